/*
 * Composable lambda that draws a tagged item list with a modifier: variant 0 calls
 * ChatFlowKt.ItemListSection, and any other variant calls ItemListCard.
 */
package app.study;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutAction
        implements Function2 {
    public final int $variant;
    public final Object $items;
    public final n1.r_2 $modifier;
    public final String $tag;

    public LayoutAction(String tag, List items, n1.r_2 modifier, int flags, int variant) {
        this.$variant = variant;
        this.$tag = tag;
        this.$items = items;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.$variant;
        // arg1 is the composer. arg2 is only null-checked; the flags passed on come from
        // y0.q_2.P(1), not from it.
        y0.p_2 composer = (y0.p_2)arg1;
        ((Integer)arg2).getClass();
        int changed;
        switch(variant) {
            case 0:
                changed = y0.q_2.P(1);
                ChatFlowKt.ItemListSection(this.$tag, (List)this.$items, this.$modifier, composer, changed);
                break;
            // Every value other than 0, negative values included, lands on the card.
            default:
                changed = y0.q_2.P(1);
                ChatFlowKt.ItemListCard(this.$tag, (List)this.$items, this.$modifier, composer, changed);
        }

        return Unit.INSTANCE;
    }
}
