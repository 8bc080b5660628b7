/*
 * Replays a BattleCards.progressBar call when invoked with a composer and an Integer. It passes
 * the stored progress, modifier, step count, two colours and size. The constructor's flags
 * argument is not kept; invoke always passes q_2.P(196609) instead.
 */
package app.battle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import n1.r_2;
import app.compose.state.p_2;
import app.compose.state.q_2;

public final class DoubleParamsBinder implements Function2 {
    public final double progress;
    public final r_2 modifier;
    public final int steps;
    public final long trackColor;
    public final long barColor;
    public final float width;
    public final float height;

    public DoubleParamsBinder(double progress, r_2 modifier, int steps, long trackColor, long barColor, float width, float height, int flags) {
        this.progress = progress;
        this.modifier = modifier;
        this.steps = steps;
        this.trackColor = trackColor;
        this.barColor = barColor;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        BattleCards.progressBar(this.progress, this.modifier, this.steps, this.trackColor, this.barColor, this.width, this.height, composer, q_2.P(196609));
        return Unit.INSTANCE;
    }
}
