package app.battle;

import java.util.List;

public final class ShowListAction implements ub.p_2 {
    public final List items;
    public final double scale;
    public final boolean visible;
    public final n1.r_2 style;

    public ShowListAction(List list, double d, boolean z, n1.r_2 modifier, int changed) {
        this.items = list;
        this.scale = d;
        this.visible = z;
        this.style = modifier;
    }

    /**
     * Forwards the captured list, scale, visibility and modifier to voiceMessageBar on every call
     * and returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        y0.p_2 composer = (y0.p_2) o;
        int changed = y0.q_2.P(1);
        BattleCards.voiceMessageBar(this.items, this.scale, this.visible, this.style, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
