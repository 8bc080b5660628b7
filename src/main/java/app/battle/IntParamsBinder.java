/*
 * Draws one labelled composable when invoked: variant 0 draws BattleCards.sectionTitle and any
 * other variant draws PaywallUiKt.PaywallCaption. Each one gets the label and q_2.P of changed
 * with its lowest bit set.
 */
package app.battle;

import app.compat.PaywallUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.state.p_2;
import app.compose.state.q_2;

public final class IntParamsBinder implements Function2 {
    public final int variant;
    public final String label;
    public final int changed;

    /**
     * Argument order differs from field order: changed comes first, then variant, then label.
     */
    public IntParamsBinder(int changed, int variant, String label) {
        this.variant = variant;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                BattleCards.sectionTitle(this.label, composer, q_2.P(this.changed | 1));
                break;
            default:
                PaywallUiKt.PaywallCaption(this.label, composer, q_2.P(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
