/*
 * Composable lambda that draws one segment through StudyScreenKt.drawSegment, using the stored
 * size and duration and change flags from y0.q_2.P(1).
 */
package app.study;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedAction
        implements Function2 {
    public final long $duration;
    public final float $size;

    public SizedAction(long duration, float size, int flags) {
        this.$duration = duration;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        y0.p_2 composer = (y0.p_2)arg1;
        ((Integer)arg2).getClass();
        int changed = y0.q_2.P(1);
        StudyScreenKt.drawSegment(this.$size, changed, this.$duration, composer);
        return Unit.INSTANCE;
    }
}
