/*
 * Four result grades, from best to worst, each mapped to a localized label under the key
 * battle.grade.<name>.
 */
package app.battle;

import app.check.CoroutineErrors;
import app.compat.LocalizedStrings;

public enum Grade {
    excellent, good, pass, fail;

    /**
     * One SpeechRepository, created when the enum class first loads and shared through the enum.
     */
    public static final SpeechRepository parser = new SpeechRepository();

    public final String localizedLabel() {
        // Relies on declaration order, so reordering the constants changes which key each grade
        // gets.
        switch (ordinal()) {
            case 0:
                return LocalizedStrings.getString("battle.grade.excellent");
            case 1:
                return LocalizedStrings.getString("battle.grade.good");
            case 2:
                return LocalizedStrings.getString("battle.grade.pass");
            case 3:
                return LocalizedStrings.getString("battle.grade.fail");
            default:
                CoroutineErrors.unreachable();

                return null;
        }
    }
}
