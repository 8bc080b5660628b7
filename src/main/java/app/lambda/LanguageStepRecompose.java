/*
 * Captures every argument of one LanguageOnboardingStep call, including its changed flags and
 * defaults mask, and makes that call again when invoked with a composer. The fields are final and
 * set once in the constructor, so each replay passes the same callbacks, lists and modifier as the
 * first call.
 */
package app.lambda;

import java.util.List;

import app.onboarding.LanguageOnboardingKt;

/** Restart lambda of LanguageOnboardingKt.LanguageOnboardingStep: composes the step again with the same arguments and defaults. */
public final class LanguageStepRecompose implements ub.p_2 {
    public final String nativeLanguage;
    public final String targetLanguage;
    public final ub.l_2 onNativeLanguageChange;
    public final ub.l_2 onTargetLanguageChange;
    public final ub.a_2 onContinue;
    public final n1.r_2 modifier;
    public final List supportedLanguages;
    public final List learnLanguages;
    public final boolean demoMode;
    public final ub.a_2 onBack;
    public final int changed;
    /**
     * Unlike changed, which invoke ORs with 1, this mask is passed back exactly as it was given on
     * every replay.
     */
    public final int defaults;

    public LanguageStepRecompose(String nativeLanguage, String targetLanguage, ub.l_2 onNativeLanguageChange, ub.l_2 onTargetLanguageChange,
            ub.a_2 onContinue, n1.r_2 modifier, List supportedLanguages, List learnLanguages, boolean demoMode, ub.a_2 onBack,
            int changed, int defaults) {
        this.nativeLanguage = nativeLanguage;
        this.targetLanguage = targetLanguage;
        this.onNativeLanguageChange = onNativeLanguageChange;
        this.onTargetLanguageChange = onTargetLanguageChange;
        this.onContinue = onContinue;
        this.modifier = modifier;
        this.supportedLanguages = supportedLanguages;
        this.learnLanguages = learnLanguages;
        this.demoMode = demoMode;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // The second argument must be a non-null Integer, or the cast or the getClass call throws;
        // its value is then ignored in favour of the stored flags.
        LanguageOnboardingKt.LanguageOnboardingStep(this.nativeLanguage, this.targetLanguage, this.onNativeLanguageChange,
                this.onTargetLanguageChange, this.onContinue, this.modifier, this.supportedLanguages, this.learnLanguages,
                this.demoMode, this.onBack, (y0.p_2) composer, y0.q_2.P(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
