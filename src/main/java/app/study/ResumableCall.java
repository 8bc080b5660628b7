/*
 * k stores its argument in result, sets the top bit of label while keeping its low 31 bits, and
 * calls CompletionScreens.runSessionTimer again with two nulls and this object.
 */
package app.study;

public final class ResumableCall extends lb.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CompletionScreens.runSessionTimer(null, null, this);
    }

    public ResumableCall(jb.c_2 continuation) {
        super(continuation);
    }
}
