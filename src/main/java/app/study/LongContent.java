/*
 * Re-invokes StudyScreens.generateArticleFromWords with the captured weight, colour, modifier and
 * end index. It passes startIndex, with bit 0 set, through y0.q_2.P as the flags argument.
 */
package app.study;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongContent implements Function2 {
    public final int weight;
    public final long color;
    public final n1.r_2 font;
    public final int startIndex;
    public final int endIndex;

    public LongContent(int i, long j, n1.r_2 modifier, int i2, int i3) {
        this.weight = i;
        this.color = j;
        this.font = modifier;
        this.startIndex = i2;
        this.endIndex = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Number) obj2).intValue();
        // startIndex feeds the flags argument and endIndex the last argument; keep that order when
        // changing the call.
        int updateChangedFlags = y0.q_2.P(this.startIndex | 1);
        StudyScreens.generateArticleFromWords(this.weight, this.color, this.font, composer, updateChangedFlags, this.endIndex);
        return Unit.INSTANCE;
    }
}
