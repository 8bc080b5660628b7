package app.battle;

import app.plan.MilestoneScreenKt;
import app.ui3.EmailBindScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n1.r_2;
import app.compose.state.p_2;
import app.compose.state.q_2;

/**
 * The three-argument constructor sets variant 0, the four-argument one sets variant 3, and the
 * five-argument one takes variant directly.
 */
public final class ParamAction implements Function2 {
    public final int variant;
    public final String label;
    public final int value;
    public final r_2 modifier;

    public ParamAction(int value, int flags, String label, r_2 modifier) {
        this.variant = 3;
        this.value = value;
        this.label = label;
        this.modifier = modifier;
    }

    public ParamAction(int value, int flags, int variant, String label, r_2 modifier) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
    }

    public ParamAction(int value, String label, r_2 modifier) {
        this.variant = 0;
        this.label = label;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();

        switch (variant) {
            case 0:
                // In variant 0, value is sent as the changed flags with its lowest bit set. The
                // other variants pass it as a plain first argument.
                BattleCards.textLabel(q_2.P(this.value | 1), this.label, this.modifier, composer);
                break;
            case 1:
                // Variants 1 and 2 both draw MilestoneRoute. The default branch, which includes
                // variant 3, draws EmailBindScreens.statRow.
                MilestoneScreenKt.MilestoneRoute(this.value, q_2.P(1), this.label, this.modifier, composer);
                break;
            case 2:
                MilestoneScreenKt.MilestoneRoute(this.value, q_2.P(1), this.label, this.modifier, composer);
                break;
            default:
                EmailBindScreens.statRow(this.value, q_2.P(1), this.label, this.modifier, composer);
                break;
        }

        return Unit.INSTANCE;
    }
}
