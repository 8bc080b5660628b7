/*
 * Holds the suspended state of StudyScreens.awaitPointerGesture. On resume, k stores the result,
 * sets the sign bit of flags and calls that method again with this object.
 */
package app.study;

public final class AwaitFirstItemContinuation extends lb.c_2 {

    public Object input;

    public int flags;

    public androidx.compose.ui.input.pointer.AwaitPointerEventScope state;

    public AwaitFirstItemContinuation(jb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object k(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return StudyScreens.awaitPointerGesture(null, this);
    }

}
