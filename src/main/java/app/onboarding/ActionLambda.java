package app.onboarding;

/** LanguageOnboardingKt's click blocks (kind 1 the back button, kind 2 a language option): each calls the captured callback. */
public final class ActionLambda implements ub.a_2 {
    public final ub.a_2 callback;

    public ActionLambda(ub.a_2 callback, int kind) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
