/*
 * Tap action that calls StatusComponents.toggleSelectAll with the captured flag and the two
 * states. Every kind value leads to the same call with the same arguments, so the result depends
 * only on flag, state0 and state1.
 */
package app.dictionary;

public final class SetFlagAction implements ub.a_2 {
    public final int kind;
    public final boolean flag;
    public final y0.u0_2 state0;
    public final y0.u0_2 state1;

    public SetFlagAction(boolean z, y0.u0_2 mutableState, y0.u0_2 mutableState2, int kind) {
        this.kind = kind;
        this.flag = z;
        this.state0 = mutableState;
        this.state1 = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StatusComponents.toggleSelectAll(this.flag, this.state0, this.state1);
                break;
            default:
                StatusComponents.toggleSelectAll(this.flag, this.state0, this.state1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
