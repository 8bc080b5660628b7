/*
 * The fields carry the state for resuming verifyEmail. k stores the result and ORs
 * Integer.MIN_VALUE into label, which makes it negative while keeping its low bits. It then calls
 * verifyEmail with null or false everywhere except the last argument, this object.
 */
package app.ui3;

/** Coroutine resume-state for EmailBind.verifyEmail. */
public final class SheetState extends lb.c_2 {
    public ub.a_2 onDismiss;
    public y0.u0_2 first, second, third;
    public fc.y_2 sheet;
    public p.c_2 scope;
    public y0.u0_2 fourth, fifth, sixth;
    public boolean flag;
    public Object result;
    public int label;

    public SheetState(jb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return EmailBindScreens.verifyEmail(null, null, false, null, null, null, null, null, null, null, null, null, this);
    }
}
