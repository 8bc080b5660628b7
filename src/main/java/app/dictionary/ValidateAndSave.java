/*
 * Handles each value collected from a flow by reading shared states, never the value itself. While
 * StatusComponents.isLoading(arg0) holds, the call returns at once. Otherwise, if arg1 is true,
 * only arg2 is set to true. StatusComponents.save runs only when both checks pass.
 */
package app.dictionary;

/**
 * Flow collector: does nothing while busy, marks a pending request while the second state is
 * set, and otherwise saves.
 */
public final class ValidateAndSave implements ic.f_2 {
    public final y0.u0_2 arg0;
    public final y0.u0_2 arg1;
    public final y0.u0_2 arg2;
    public final y0.u0_2 arg3;
    public final y0.u0_2 arg4;
    public final y0.u0_2 arg5;
    public final y0.u0_2 arg6;
    public final y0.u0_2 arg7;
    public final y0.u0_2 arg8;
    public final y0.u0_2 arg9;
    public final y0.u0_2 arg10;
    public final String arg11;
    public final y0.u0_2 arg12;
    public final y0.u0_2 arg13;
    public final y0.u0_2 arg14;
    public final y0.u0_2 arg15;
    public final y0.u0_2 arg16;
    public final y0.u0_2 arg17;

    public ValidateAndSave(y0.u0_2 arg0, y0.u0_2 arg1, y0.u0_2 arg2, y0.u0_2 arg3, y0.u0_2 arg4, y0.u0_2 arg5, y0.u0_2 arg6, y0.u0_2 arg7, y0.u0_2 arg8, y0.u0_2 arg9, y0.u0_2 arg10, String arg11, y0.u0_2 arg12, y0.u0_2 arg13, y0.u0_2 arg14, y0.u0_2 arg15, y0.u0_2 arg16, y0.u0_2 arg17) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
        this.arg15 = arg15;
        this.arg16 = arg16;
        this.arg17 = arg17;
    }

    @Override
    public final Object c(Object value, jb.c_2 continuation) {
        // The loading check runs first, so a busy arg0 also leaves arg2 untouched.
        if (StatusComponents.isLoading(arg0)) {
            return kotlin.Unit.INSTANCE;
        }
        // With arg1 true the save is skipped and arg2 becomes true instead. arg2 is never reset in
        // this method.
        if ((Boolean) arg1.getValue()) {
            arg2.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        // arg1 and arg2 are not passed to save. arg0 takes the first slot and arg3 to arg17 follow
        // in order.
        StatusComponents.save(arg0, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17);
        return kotlin.Unit.INSTANCE;
    }
}
