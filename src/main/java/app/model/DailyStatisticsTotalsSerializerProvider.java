/*
 * Returns the shared OnboardingArticleLocalizedSerializer singleton from serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class DailyStatisticsTotalsSerializerProvider {
    public final KSerializer serializer() { return OnboardingArticleLocalizedSerializer.INSTANCE; }
}
