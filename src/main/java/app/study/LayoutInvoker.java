/*
 * Composable body that redraws a chat panel: invoke casts its first argument to the Composer and
 * calls ChatFlowKt.renderPanel with the stored modifier, origin and messages.
 */
package app.study;

import kotlin.Unit;
import ub.Function2;
import app.compose.state.Composer;

public final class LayoutInvoker implements Function2 {
    public final n1.r_2 modifier;
    public final float originX;
    public final float originY;
    public final g1.e_2 messages;

    public LayoutInvoker(n1.r_2 modifier, float originX, float originY, g1.e_2 messages, int changed) {
        this.modifier = modifier;
        this.originX = originX;
        this.originY = originY;
        this.messages = messages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags passed on are fixed at y0.q_2.P(3505).
        int changed = y0.q_2.P(3505);
        ChatFlowKt.renderPanel(this.modifier, this.originX, this.originY, this.messages, composer, changed);
        return Unit.INSTANCE;
    }
}
