/*
 * Resumption object for PatternComposables.retryWithDelays. k keeps the resumed value in result,
 * sets the sign bit of label, and re-enters retryWithDelays with two null arguments and this
 * object.
 */
package app.error;

public final class SampleContinuation extends lb.c_2 {
    public s1.s_2 scope;
    public androidx.compose.ui.platform.SoftwareKeyboardController state;
    public long[] values;
    public int index;
    public int size;
    public Object result;
    public int label;

    public SampleContinuation(jb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return PatternComposables.retryWithDelays(null, null, this);
    }
}
