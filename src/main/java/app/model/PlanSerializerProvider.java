/*
 * Returns the shared OnboardingArticleSentencePairSerializer singleton from serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class PlanSerializerProvider {
    public final KSerializer serializer() { return OnboardingArticleSentencePairSerializer.INSTANCE; }
}
