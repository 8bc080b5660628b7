/*
 * Re-invokes PracticeScreens.practiceResultScreen with every captured value, in constructor order,
 * and the composer given as obj. The second argument of invoke is ignored, and the changed value
 * is always derived from flags with bit 0 set. The type holds no state beyond these final fields,
 * so each call repeats the same arguments.
 */
package app.practice;

import java.util.List;

import app.practice2.PracticeScreens;

public final class ResultListContent implements ub.p_2 {
    public final List words;
    public final List hints;
    public final double ratio;
    public final int position;
    public final String title;
    public final int count;
    public final int padding;
    public final PracticeEntryState state;
    public final ub.a_2 onRetry;
    public final ub.l_2 onSelect;
    public final ub.a_2 onClose;
    public final n1.r_2 modifier;
    public final int flags;

    public ResultListContent(List words, List hints, double ratio, int position, String title, int count, int padding,
            PracticeEntryState state, ub.a_2 onRetry, ub.l_2 onSelect, ub.a_2 onClose, n1.r_2 modifier, int flags) {
        this.words = words;
        this.hints = hints;
        this.ratio = ratio;
        this.position = position;
        this.title = title;
        this.count = count;
        this.padding = padding;
        this.state = state;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        // flags | 1 forces the low bit on before y0.q_2.P. For example, flags 6 becomes 7, and
        // flags 7 stays 7.
        int changed = y0.q_2.P(this.flags | 1);
        PracticeScreens.practiceResultScreen(this.words, this.hints, this.ratio, this.position, this.title, this.count,
                this.padding, this.state, this.onRetry, this.onSelect, this.onClose, this.modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
