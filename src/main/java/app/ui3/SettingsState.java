/*
 * Holds the data for resuming sendCode. k saves the result, ORs Integer.MIN_VALUE into label, and
 * calls sendCode with null or false for every argument except this object, which it passes last.
 */
package app.ui3;

/** Coroutine resume-state for EmailBind.sendCode. */
public final class SettingsState extends lb.c_2 {
    public Object result;
    public int label;
    public boolean flag;
    public y0.u0_2 first, second;
    public y0.b1_2 third, fourth;
    public y0.u0_2 fifth, sixth;

    public SettingsState(jb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return EmailBindScreens.sendCode(null, null, null, null, null, null, null, null, false, this);
    }
}
