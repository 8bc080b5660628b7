/*
 * Invoking it draws ShareSheetParts.statusToast with the stored label and scrim colour, then
 * returns Unit.
 */
package app.share;

/** The content of ContentComposables.AnimatedLabel's AnimatedVisibility (kind 0): the toast. */
public final class AnimatedLabelContent implements ub.q_2 {
    public final long scrimColor;
    public final String label;

    public AnimatedLabelContent(int kind, long scrimColor, String label) {
        this.scrimColor = scrimColor;
        this.label = label;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        // The scope and flags arguments are ignored, and zero is passed on as the flags.
        ShareSheetParts.statusToast(this.label, this.scrimColor, (y0.p_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
