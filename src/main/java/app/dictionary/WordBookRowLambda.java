package app.dictionary;

// Restartable Compose lambda for a labelled word-book row.
public final class WordBookRowLambda
        implements ub.p_2 {
    public final boolean enabled;
    public final String label;
    public final int flags;
    public final ub.a_2 action;
    public final androidx.compose.ui.graphics.vector.ImageVector graphics;
    public final long id;
    public final n1.r_2 style;

    /**
     * Arguments are stored by position, not by name: the ImageVector goes to graphics, the boolean
     * goes to enabled, the long goes to id, and the modifier goes to style.
     */
    public WordBookRowLambda(androidx.compose.ui.graphics.vector.ImageVector accessibilityMode, String contentDescription, boolean checked, long enabled, ub.a_2 onCheckedChange, n1.r_2 startPadding, int flags) {
        this.graphics = accessibilityMode;
        this.label = contentDescription;
        this.enabled = checked;
        this.id = enabled;
        this.action = onCheckedChange;
        this.style = startPadding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object params) {
        y0.p_2 composer2 = (y0.p_2) composer;
        // Re-runs drawLabelText with the stored values. Bit 1 is ORed into the stored flags and
        // passed through y0.q_2.P; the field itself is left unchanged.
        AddWordsContent.drawLabelText(this.graphics, this.label, this.enabled, this.id, this.action, this.style, composer2, y0.q_2.P(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
