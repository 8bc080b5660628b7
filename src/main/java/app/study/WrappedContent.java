/*
 * Replays StudyCardRenderer.patternSection with the captured pattern, width, two colours and click
 * callback. It passes flags, with bit 0 set, through y0.q_2.P.
 */
package app.study;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrappedContent implements ub.p_2 {
    public final StudyCardPattern style;
    public final float width;
    public final long startColor;
    public final long endColor;
    public final Function0 onClick;
    public final int flags;

    public WrappedContent(StudyCardPattern studyCardPattern, float f, long j, long j2, Function0 action, int i) {
        this.style = studyCardPattern;
        this.width = f;
        this.startColor = j;
        this.endColor = j2;
        this.onClick = action;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = y0.q_2.P(this.flags | 1);
        // onClick is declared as Function0 but must also be a ub.a_2, or the cast throws
        // ClassCastException.
        StudyCardRenderer.patternSection(this.style, this.width, this.startColor, this.endColor, (ub.a_2) this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
