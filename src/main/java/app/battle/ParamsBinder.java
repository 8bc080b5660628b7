/*
 * Replays a BattleCards.progressBars call with thirteen captured values when invoked with a
 * composer and an Integer. Fields are passed in constructor order, with the composer inserted
 * after onClick. changed is ORed with 1 and wrapped by q_2.P, and defaults goes last unchanged.
 */
package app.battle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import n1.r_2;
import app.compose.state.p_2;
import app.compose.state.q_2;

public final class ParamsBinder implements Function2 {
    public final String label;
    public final boolean enabled;
    public final String subtitle;
    public final CardState state;
    public final long color;
    public final boolean selected;
    public final r_2 modifier;
    public final String caption;
    public final CardStyle style;
    public final boolean showAction;
    public final Function0 onClick;
    /**
     * Its lowest bit is forced on before q_2.P, so 0 becomes 1 and 2 becomes 3.
     */
    public final int changed;
    /**
     * Passed unchanged as the final argument.
     */
    public final int defaults;

    public ParamsBinder(String label, boolean enabled, String subtitle, CardState state, long color, boolean selected, r_2 modifier, String caption, CardStyle style, boolean showAction, Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.state = state;
        this.color = color;
        this.selected = selected;
        this.modifier = modifier;
        this.caption = caption;
        this.style = style;
        this.showAction = showAction;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // Argument order must match progressBars exactly. Several neighbouring parameters share a
        // type, such as label and subtitle, so a swap would still compile.
        BattleCards.progressBars(this.label, this.enabled, this.subtitle, this.state, this.color, this.selected, this.modifier, this.caption, this.style, this.showAction, this.onClick, composer, q_2.P(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
