package app.ui;

import java.util.List;

import app.onboarding.LanguageOnboardingKt;
import app.onboarding.OnboardingLanguageOption;

/**
 * The native-language chips of LanguageOnboardingKt.LanguageOnboardingStep (its FlowRow content): one
 * option per language, the current one selected. Choosing the language that is also the one to learn
 * moves the one to learn to the first other learnable language, so the two never match.
 */
public final class ContentLambda implements ub.q_2 {
    public final List options;
    public final String nativeLanguage;
    public final ub.l_2 onNativeLanguageChange;
    public final String targetLanguage;
    public final List targetOptions;
    public final ub.l_2 onTargetLanguageChange;

    public ContentLambda(List options, String nativeLanguage, ub.l_2 onNativeLanguageChange, String targetLanguage, List targetOptions,
            ub.l_2 onTargetLanguageChange) {
        this.options = options;
        this.nativeLanguage = nativeLanguage;
        this.onNativeLanguageChange = onNativeLanguageChange;
        this.targetLanguage = targetLanguage;
        this.targetOptions = targetOptions;
        this.onTargetLanguageChange = onTargetLanguageChange;
    }

    /** A tap on one option. */
    static final class Choose implements ub.a_2 {
        final ContentLambda content;
        final String code;

        Choose(ContentLambda content, String code) {
            this.content = content;
            this.code = code;
        }

        @Override
        public final Object invoke() {
            this.content.onNativeLanguageChange.invoke(this.code);
            if (this.code.equals(this.content.targetLanguage)) {
                for (Object target : this.content.targetOptions) {
                    String other = ((OnboardingLanguageOption) target).getCode();
                    if (!other.equals(this.code)) {
                        this.content.onTargetLanguageChange.invoke(other);
                        break;
                    }
                }
            }
            return fb.z_2.a;
        }
    }

    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        y0.p_2 composer = (y0.p_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            for (Object item : this.options) {
                OnboardingLanguageOption option = (OnboardingLanguageOption) item;
                String code = option.getCode();
                LanguageOnboardingKt.drawLanguageOption(0, option.getLabel(), "onboarding.native." + code, new Choose(this, code), composer,
                        code.equals(this.nativeLanguage));
            }
        } else {
            composer.Z();
        }
        return fb.z_2.a;
    }
}
