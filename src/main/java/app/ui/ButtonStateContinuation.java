/*
 * Holds saved values for a resumable call of PatternsUi.loadPatternDetail. k records the incoming
 * result, marks label and then calls that method again with this object in place of its eleven
 * null arguments.
 */
package app.ui;

import app.service.PatternStat;

public final class ButtonStateContinuation extends lb.c_2 {
    public y0.u0_2 borderState;
    public y0.u0_2 colorsState;
    public y0.u0_2 contentState;
    public PatternStat config;
    public y0.u0_2 elevationState;
    public y0.u0_2 enabledState;
    public y0.u0_2 focusState;
    public int label;
    public Object result;
    public androidx.compose.runtime.snapshots.SnapshotStateList scrollState;
    public y0.u0_2 shapeState;
    public y0.u0_2 sizeState;

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower bits of label unchanged, so a label of 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return PatternsUi.loadPatternDetail(null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public ButtonStateContinuation(jb.c_2 continuation) {
        super(continuation);
    }
}
