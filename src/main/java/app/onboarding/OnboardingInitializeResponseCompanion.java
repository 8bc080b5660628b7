/*
 * Returns the single OnboardingInitializeResponseSerializer.INSTANCE rather than creating a
 * serializer.
 */
package app.onboarding;

import kotlinx.serialization.KSerializer;

public final class OnboardingInitializeResponseCompanion {
    public final KSerializer serializer() {
        return OnboardingInitializeResponseSerializer.INSTANCE;
    }
}
