/*
 * Replays a BattleCards.compactProgressBar call when invoked with a composer and an Integer. It
 * passes the stored progress, modifier, track and bar colours, and height.
 */
package app.battle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n1.r_2;
import app.compose.state.p_2;
import app.compose.state.q_2;

public final class FloatParamsBinder implements Function2 {
    public final double progress;
    public final r_2 modifier;
    public final long trackColor;
    public final long barColor;
    public final float height;
    /**
     * ORed with 1 before going to q_2.P, so 4 becomes 5.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument.
     */
    public final int defaults;

    public FloatParamsBinder(double progress, r_2 modifier, long trackColor, long barColor, float height, int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.trackColor = trackColor;
        this.barColor = barColor;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        BattleCards.compactProgressBar(this.progress, this.modifier, this.trackColor, this.barColor, this.height, composer, q_2.P(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
