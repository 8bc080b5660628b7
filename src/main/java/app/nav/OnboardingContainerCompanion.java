/*
 * Each serializer() call returns OnboardingContainerSerializer.INSTANCE, created once at class
 * load.
 */
package app.nav;

public final class OnboardingContainerCompanion {
    public final qc.a_2 serializer() {
        return OnboardingContainerSerializer.INSTANCE;
    }
}
