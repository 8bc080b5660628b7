/*
 * A callback that holds two colors, a shape, an alpha and a scale, and draws one of two visuals
 * with them. Variant 0 calls InvitationUi.drawPulseRing, and every other variant calls
 * AccountDeletionKt.gradientBackground. The first argument is cast to y0.p_2 and passed on; the
 * second is ignored.
 */
package app.auth;

import app.lessons.InvitationUi;
import app.ui3.AccountDeletionKt;

import kotlin.Unit;

import n1.r_2;

public final class ContentAction implements ub.p_2 {
    public final long color;
    public final long colorEnd;
    public final r_2 shape;
    public final float alpha;
    public final float scale;
    public final int variant;

    /**
     * The sixth int parameter is not stored. Only variant decides the branch in invoke.
     */
    public ContentAction(long color, long colorEnd, r_2 modifier, float alpha, float scale, int _unused, int variant) {
        this.variant = variant;
        this.color = color;
        this.colorEnd = colorEnd;
        this.shape = modifier;
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object part1, Object part2) {
        y0.p_2 p1;
        switch (this.variant) {
            case 0:
                p1 = (y0.p_2) part1;
                // 385 here and 1 in the other branch are fixed flag values, each passed through
                // y0.q_2.P.
                InvitationUi.drawPulseRing(this.color, this.colorEnd, this.shape, this.alpha, this.scale, p1, y0.q_2.P(385));
                break;
            default:
                p1 = (y0.p_2) part1;
                AccountDeletionKt.gradientBackground(this.color, this.colorEnd, this.shape, this.alpha, this.scale, p1, y0.q_2.P(1));
                break;
        }

        return Unit.INSTANCE;
    }
}
