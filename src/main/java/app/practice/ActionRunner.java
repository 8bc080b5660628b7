/*
 * Zero-argument callback that advances a practice drill by handing the captured snapshot list and
 * the two state holders to PracticeScreens.advanceDrill, then returning kotlin.Unit.INSTANCE. The
 * mode value fixed at construction selects a switch branch, but mode 0 and every other value make
 * the same call with the same three arguments in the same order.
 */
package app.practice;

import app.practice2.PracticeScreens;

public final class ActionRunner implements ub.a_2 {
    public final int mode;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list;
    public final y0.b1_2 counterState;
    public final y0.u0_2 valueState;

    public ActionRunner(androidx.compose.runtime.snapshots.SnapshotStateList list, y0.b1_2 counterState, y0.u0_2 valueState, int mode) {
        this.mode = mode;
        this.list = list;
        this.counterState = counterState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    y0.b1_2 counter = this.counterState;
                    y0.u0_2 value = this.valueState;
                    PracticeScreens.advanceDrill(this.list, counter, value);
                    break;
                }
            default:
                {
                    y0.b1_2 counter = this.counterState;
                    y0.u0_2 value = this.valueState;
                    PracticeScreens.advanceDrill(this.list, counter, value);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
