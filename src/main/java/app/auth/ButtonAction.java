/*
 * A two-argument callback that captures the settings of one digit cell and, on each call, forwards
 * them to InvitationUi.drawDigitCell with the first argument cast to y0.p_2. The second argument
 * is ignored and the call returns Unit.INSTANCE.
 */
package app.auth;

import app.lessons.InvitationUi;

import kotlin.Unit;

import n1.r_2;

public final class ButtonAction implements ub.p_2 {
    public final String $text;
    public final boolean $enabled;
    public final int $$changed;
    public final long $backgroundColor;
    public final long $textColor;
    public final r_2 $labelColor;
    public final long $iconColor;
    public final boolean $checkmarkVisible;

    /**
     * The parameter order differs from the field order. Callers must pass checkmarkVisible third
     * and labelColor seventh, after the three long colors.
     */
    public ButtonAction(String $text, boolean $enabled, boolean $checkmarkVisible, long $backgroundColor, long $textColor, long $iconColor, r_2 $labelColor, int $$changed) {
        this.$text = $text;
        this.$enabled = $enabled;
        this.$checkmarkVisible = $checkmarkVisible;
        this.$backgroundColor = $backgroundColor;
        this.$textColor = $textColor;
        this.$iconColor = $iconColor;
        this.$labelColor = $labelColor;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        y0.p_2 p11 = (y0.p_2) p1;
        // Sets the lowest bit of the captured flags before they go through y0.q_2.P. For example,
        // a $$changed of 6 becomes 7, and 7 stays 7.
        int $dirty1 = 1 | this.$$changed;
        InvitationUi.drawDigitCell(this.$text, this.$enabled, this.$checkmarkVisible, this.$backgroundColor, this.$textColor, this.$iconColor, this.$labelColor, p11, y0.q_2.P($dirty1));
        return Unit.INSTANCE;
    }
}
