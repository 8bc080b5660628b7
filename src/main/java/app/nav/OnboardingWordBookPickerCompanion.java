/*
 * Returns the single shared OnboardingWordBookPickerSerializer instance on every serializer()
 * call.
 */
package app.nav;

public final class OnboardingWordBookPickerCompanion {
    public final qc.a_2 serializer() {
        return OnboardingWordBookPickerSerializer.INSTANCE;
    }
}
