/*
 * Continuation for CoroutineRunner.run: k stores the resumed result, sets label's sign bit and
 * calls run again with null and zero arguments and this object.
 */
package app.common;

public final class AnimateScrollContinuation extends lb.c_2 {
    public androidx.compose.ui.input.pointer.AwaitPointerEventScope controller;
    public ub.l_2 block;
    public Object value;
    public int label;

    @Override
    public final Object k(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineRunner.run(null, 0L, null, this);
    }

    public AnimateScrollContinuation(jb.c_2 completion) {
        super(completion);
    }
}
