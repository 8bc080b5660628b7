/*
 * Returns the OnboardingArticleSerializer singleton, the serializer for onboarding articles.
 */
package app.model;

public final class OnboardingArticleCompanion {
    public final qc.a_2 serializer() {
        return OnboardingArticleSerializer.INSTANCE;
    }
}
