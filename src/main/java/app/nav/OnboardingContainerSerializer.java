/*
 * Converts OnboardingContainer route values to and from a single boolean element, isTutorialMode,
 * at index 0. The static INSTANCE owns a descriptor that the static block builds once. Encoding
 * passes the value to OnboardingContainer.writeSelf between encoder.b and output.a; decoding reads
 * indexes until -1 and then builds a new OnboardingContainer.
 */
package app.nav;

// Serializer for the OnboardingContainer route.
public final class OnboardingContainerSerializer implements uc.z_2 {
    public static final OnboardingContainerSerializer INSTANCE = new OnboardingContainerSerializer();

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginClass = new uc.s0("com.evvetec.app.nav.OnboardingContainer", INSTANCE, 1);
        pluginClass.k("isTutorialMode", true);
        descriptor = pluginClass;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final qc.a_2[] b() {
        // The one element serializer here is uc.g_2.a instead of a String serializer, matching the
        // boolean read by input.s below.
        return new qc.a_2[] {uc.g_2.a};
    }

    @Override
    public final void a(tc.d_2 encoder, Object value) {
        OnboardingContainer self = (OnboardingContainer) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        tc.b_2 output = encoder.b(serialDesc);
        OnboardingContainer.writeSelf(self, output, serialDesc);
        output.a(serialDesc);
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        tc.a_2 input = decoder.b(serialDesc);
        // Stays false if index 0 never arrives, so a missing element gives the same value as an
        // explicit false and differs only in the flag, 0 instead of 1.
        boolean isTutorialMode = false;
        boolean seenIsTutorialMode = false;
        // Element index -1 marks the end of the structure.
        while (true) {
            int element = input.m(serialDesc);
            if (element == -1) {
                break;
            }
            if (element == 0) {
                isTutorialMode = input.s(serialDesc, 0);
                seenIsTutorialMode = true;
            } else {
                // Any other index, e.g. 1, is passed to oc.a_2.d and decoding stops with null
                // before input.a runs.
                oc.a_2.d(element);
                return null;
            }
        }
        input.a(serialDesc);
        return new OnboardingContainer(seenIsTutorialMode ? 1 : 0, isTutorialMode, null);
    }
}
