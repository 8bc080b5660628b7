/*
 * Returns the shared OnboardingSystemDictionaryListResponseSerializer.instance; no serializer is
 * created per call.
 */
package app.onboarding;

import kotlinx.serialization.KSerializer;

public final class IntakeChannelCompanion {
    public final KSerializer serializer() {
        return OnboardingSystemDictionaryListResponseSerializer.instance;
    }
}
