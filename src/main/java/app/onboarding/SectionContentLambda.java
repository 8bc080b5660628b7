/*
 * Packs two composable lambdas into one class, and variant picks which one runs. Variant 0, built
 * by OnboardingContent, takes a WindowFrame and renders OnboardingBody with the captured size,
 * examples and hints, enabled only while the dialog state is false. Variant 1 takes a Boolean and
 * renders StepActions with the captured step, three actions and a label. The shared Object fields
 * change meaning with variant and are cast back to match.
 */
package app.onboarding;

public final class SectionContentLambda implements ub.q_2 {
    public final int variant;
    /**
     * In variant 0 these fields hold a Size2, a SenseExampleSet, the language State, the dialog
     * state and the toggle state. In variant 1 they hold a step, three actions and a String label.
     * Casting one for the wrong variant throws ClassCastException.
     */
    public final Object sizeOrStep;
    public final Object examplesOrAction;
    public final boolean hintsEnabled;
    public final Object languageOrAction;
    public final Object dialogOrAction;
    public final Object toggleOrLabel;

    public SectionContentLambda(Size2 size, SenseExampleSet examples, boolean hintsEnabled, androidx.compose.runtime.State language, y0.u0_2 showDialog, y0.u0_2 toggleState) {
        this.variant = 0;
        this.sizeOrStep = size;
        this.examplesOrAction = examples;
        this.hintsEnabled = hintsEnabled;
        this.languageOrAction = language;
        this.dialogOrAction = showDialog;
        this.toggleOrLabel = toggleState;
    }

    public SectionContentLambda(OnboardingStep2 step, ub.a_2 firstAction, ub.a_2 secondAction, ub.a_2 thirdAction, String label, boolean hintsEnabled) {
        this.variant = 1;
        this.sizeOrStep = step;
        this.examplesOrAction = firstAction;
        this.languageOrAction = secondAction;
        this.dialogOrAction = thirdAction;
        this.toggleOrLabel = label;
        this.hintsEnabled = hintsEnabled;
    }

    @Override
    public final Object b(Object object, Object object2, Object object3) {
        if (this.variant == 1) {
            // The incoming first argument is the checked Boolean here, and it is forwarded as
            // StepActions' first value.
            boolean checked = (Boolean)object;
            y0.p_2 composer = (y0.p_2)object2;
            int changed = (Integer)object3;
            if ((changed & 6) == 0) {
                changed |= composer.h(checked) ? 4 : 2;
            }
            if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                OnboardingComposables.StepActions(checked, (OnboardingStep2)this.sizeOrStep, (ub.a_2)this.examplesOrAction, (ub.a_2)this.languageOrAction, (ub.a_2)this.dialogOrAction, (String)this.toggleOrLabel, this.hintsEnabled, composer, changed & 0xe);
            } else {
                composer.Z();
            }
        } else {
            androidx.compose.runtime.State language = (androidx.compose.runtime.State)this.languageOrAction;
            androidx.compose.runtime.State showDialog = (y0.u0_2)this.dialogOrAction;
            y0.u0_2 toggleState = (y0.u0_2)this.toggleOrLabel;
            WindowFrame windowFrame = (WindowFrame)object;
            y0.p_2 composer = (y0.p_2)object2;
            int changed = (Integer)object3;
            if ((changed & 6) == 0) {
                changed |= composer.g(windowFrame) ? 4 : 2;
            }
            if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                // Keys the content on the current language so it is rebuilt when the language changes.
                composer.d0(1582870246, (String)language.getValue());
                // enabled is the negation of the dialog state, so the body stops responding while
                // the dialog is open.
                boolean enabled = !(Boolean)showDialog.getValue();
                Object action = composer.R();
                // The toggle action wrapping toggleState is created only when the empty sentinel
                // is seen and is reused on later passes.
                if (action == y0.l_2.a) {
                    action = new OnboardingStepAction(toggleState, 12);
                    composer.o0(action);
                }
                ub.a_2 onAction = (ub.a_2)action;
                OnboardingComposables.OnboardingBody(windowFrame, (Size2)this.sizeOrStep, (SenseExampleSet)this.examplesOrAction, this.hintsEnabled, enabled, onAction, composer, changed & 0xe | 0x30000);
                composer.r(false);
            } else {
                composer.Z();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
