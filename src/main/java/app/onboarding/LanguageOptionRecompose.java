/*
 * Stores the arguments one language option was drawn with. Invoking it with a composer draws that
 * option again with the same label, selection, test tag and click action.
 */
package app.onboarding;

/** Restart lambda of LanguageOnboardingKt.drawLanguageOption: draws the option again with the same arguments. */
public final class LanguageOptionRecompose implements ub.p_2 {
    public final String label;
    public final boolean selected;
    public final String testTag;
    public final ub.a_2 onClick;
    public final int changed;

    public LanguageOptionRecompose(String label, boolean selected, String testTag, ub.a_2 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.testTag = testTag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // The incoming flags are only null-checked. The stored changed value is or-ed with 1
        // before being passed on.
        LanguageOnboardingKt.drawLanguageOption(y0.q_2.P(this.changed | 1), this.label, this.testTag, this.onClick, (y0.p_2) composer, this.selected);
        return kotlin.Unit.INSTANCE;
    }
}
