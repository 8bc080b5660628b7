package app.battle;

import app.plan.MilestoneScreenKt;
import kotlin.Unit;
import n1.r_2;
import app.compose.state.p_2;
import app.compose.state.q_2;

/**
 * The three-argument constructor sets variant 0, the four-argument one sets variant 3, and the
 * five-argument one takes variant directly.
 */
public final class ParamAction implements ub.p_2 {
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
                // Nothing constructs variant 0; BattleCards.textLabel, which it drew with value as
                // the changed flags (lowest bit set), left no other trace.
                break;
            case 1:
                // Variants 1 and 2 both draw MilestoneRoute.
                MilestoneScreenKt.MilestoneRoute(this.value, q_2.P(1), this.label, this.modifier, composer);
                break;
            case 2:
                MilestoneScreenKt.MilestoneRoute(this.value, q_2.P(1), this.label, this.modifier, composer);
                break;
            default:
                // Nothing constructs variant 3 (the four-argument form); EmailBindScreens.statRow,
                // which it drew, left no other trace.
                break;
        }

        return Unit.INSTANCE;
    }
}
