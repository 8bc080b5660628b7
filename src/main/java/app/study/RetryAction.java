/*
 * Replays one of two composable calls, depending on which constructor ran: switchId 0 calls
 * StudyScreens.introOverlay and switchId 1 calls PracticeScreens.wrongAnswerRow. The Object fields
 * first and second hold different types in each mode. The typed helpers cast them back before
 * forwarding them along with the Composer passed to invoke.
 */
package app.study;

import kotlin.Unit;
import app.practice2.PracticeScreens;
import androidx.compose.ui.Modifier;
import app.practice.PracticeQuestionOutcome;
import app.practice.ThemeColors;
import ub.Function0;
import ub.Function2;
import app.compose.state.Composer;

public final class RetryAction implements Function2 {
    public final int switchId;
    public final Function0 callback;
    public final Object second;
    /**
     * A Function0 in mode 0, passed as introOverlay's third argument; a PracticeQuestionOutcome in
     * mode 1.
     */
    public final Object first;
    public final boolean flagA;
    public final boolean flagB;
    public final int count;

    public RetryAction(PracticeQuestionOutcome first, ThemeColors second, boolean flagA, boolean flagB, Function0 callback, int count) {
        switchId = 1;
        this.first = first;
        this.second = second;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
        this.count = count;
    }

    public RetryAction(Function0 callback, Modifier second, Function0 first, boolean flagA, int count, boolean flagB, int changed) {
        switchId = 0;
        this.callback = callback;
        this.second = second;
        this.first = first;
        this.flagA = flagA;
        this.count = count;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch(switchId){
            case 0:
                return invoke((Composer) o1, ((Integer) o2).intValue());
            case 1:
            // Any switchId other than 0 reaches wrongAnswerRow, though only the mode-1 constructor
            // fills the fields it casts.
            default:
                return invoke2((Composer) o1, ((Integer) o2).intValue());
        }
    }
    public final Unit invoke(Composer composer, int i) {
        // In mode 0, count is data for introOverlay, so P gets the constant 1; invoke2 instead
        // passes count with bit 1 set.
        int P0 = y0.q_2.P(1);
        StudyScreens.introOverlay(this.callback, (Modifier) this.second, (Function0) this.first, this.flagA, this.count, this.flagB, composer, P0);
        return Unit.INSTANCE;
    }
    public final Unit invoke2(Composer composer, int i) {
        int P = y0.q_2.P(count | 1);
        PracticeScreens.wrongAnswerRow((PracticeQuestionOutcome) first, (ThemeColors) second, flagA, flagB, callback, composer, P);
        return Unit.INSTANCE;
    }
}
