/*
 * LoadState holding a loaded BattleResultModel and its transcript list, with equality over both.
 */
package app.battle;

import java.util.ArrayList;

public final class LoadedResult extends LoadState {
    public final BattleResultModel model;
    public final ArrayList transcript;

    public LoadedResult(BattleResultModel model, ArrayList transcript) {
        this.model = model;
        this.transcript = transcript;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both parts are compared with equals, so equal models and element-wise equal transcripts
        // match; a null field throws.
        if (!(other instanceof LoadedResult) || !this.model.equals(((LoadedResult) other).model) || !this.transcript.equals(((LoadedResult) other).transcript)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times the model's hash plus the transcript's hash, consistent with equals.
        return (this.model.hashCode() * 31) + this.transcript.hashCode();
    }

    @Override
    public String toString() {
        return "Loaded(model=" + this.model + ", transcript=" + this.transcript + ")";
    }
}
