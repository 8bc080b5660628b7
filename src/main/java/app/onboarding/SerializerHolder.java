/*
 * Returns the shared OnboardingSystemDictionaryItemSerializer instance typed as qc.a_2.
 */
package app.onboarding;

public final class SerializerHolder {
    public final qc.a_2 serializer() {
        return OnboardingSystemDictionaryItemSerializer.instance;
    }
}
