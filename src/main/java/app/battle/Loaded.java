/*
 * A loaded result that pairs a BattleResultModel with its transcript list. Two values are equal
 * when both parts are equal.
 */
package app.battle;

import java.util.ArrayList;

public final class Loaded extends OnboardingWordBookPickerData {
    public final ArrayList transcript;
    public final BattleResultModel model;

    /**
     * Arguments arrive in the order model, then transcript.
     */
    public Loaded(BattleResultModel loadData, ArrayList battleData) {
        this.model = loadData;
        this.transcript = battleData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof Loaded)) {
            Loaded loading = (Loaded)other;
            if (this.model.equals(loading.model) && this.transcript.equals(loading.transcript)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Example: a model hash of 2 and a transcript hash of 5 give 5 + 2 * 31 = 67.
        return this.transcript.hashCode() + this.model.hashCode() * 31;
    }

    public final String toString() {
        return "Loaded(model=" + this.model + ", transcript=" + this.transcript + ")";
    }
}
