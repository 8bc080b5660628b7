/*
 * Wraps one of two composable calls as a two-argument callback that returns Unit. Variant 0
 * renders OnboardingLanguageStepKt.LanguageOption and variant 1 renders AvatarEditorUi.ItemChip,
 * each with the captured title, subtitle, selection flag and click action, and with the first
 * argument cast to the composer.
 */
package app.onboarding;

import app.ui3.AvatarEditorUi;

public final class ActionDialogLambda implements ub.p_2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final ub.a_2 onClick;

    /**
     * The two constructors differ only in parameter order, and that order sets variant: title,
     * subtitle, selected gives 1, while title, selected, subtitle gives 0.
     */
    public ActionDialogLambda(String title, String subtitle, boolean selected, ub.a_2 onClick, int flags) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
    }

    public ActionDialogLambda(String title, boolean selected, String subtitle, ub.a_2 onClick, int flags) {
        this.variant = 0;
        this.title = title;
        this.selected = selected;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        if (this.variant == 0) {
            OnboardingLanguageStepKt.LanguageOption(y0.q_2.P(1), title, subtitle, onClick, (y0.p_2)object, selected);
        } else {
            AvatarEditorUi.ItemChip(y0.q_2.P(49), title, subtitle, onClick, (y0.p_2)object, selected);
        }
        return kotlin.Unit.INSTANCE;
    }
}
