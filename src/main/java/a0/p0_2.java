package a0;

import app.service.LanguageRepository;
import app.service.PatternRepository;

/**
 * R8's merged click lambdas, with the kind the project builds: 22 is the language onboarding's
 * done (the root's languageOnboarding route): step 2 marks the language setup finished, as a
 * stored language preference does (LanguageRepository.fetchLanguagePreference); the word-book
 * step's back (StartupTaskInvoker 0) undoes it. 25 is the locked pattern library's unlock button
 * (PatternScreenContentDispatcher 6): the upgrade ask of a locked pattern tap, from the library.
 */
public final class p0_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public p0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                LanguageRepository.INSTANCE.setLanguageOnboardingStep(2);
                LanguageRepository.INSTANCE.setHasCompletedLanguageSetup(true);
                break;
            case 25:
                PatternRepository.INSTANCE.trackPatternLockedTap("pattern_library");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
