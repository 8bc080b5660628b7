/*
 * Reads and writes OnboardingWordBookPicker through a descriptor with one string element named
 * learningLanguageCode. Decoding walks element indices until -1, and encoding hands the fields to
 * OnboardingWordBookPicker.writeSelf between opening and closing a composite.
 */
package app.nav;

public final class OnboardingWordBookPickerSerializer implements uc.z_2 {
    public static final OnboardingWordBookPickerSerializer INSTANCE = new OnboardingWordBookPickerSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final qc.a_2[] b() {
        // One entry, matching the single string element registered in the static block.
        return new qc.a_2[]{kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = d();
        tc.a_2 composite = decoder.b(descriptor);
        String languageCode = null;
        // Bit 0 records that element 0 was read, and the mask goes to the constructor; input
        // without the element yields seenMask 0 and a null languageCode.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.m(d());
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                languageCode = composite.t(d(), 0);
                seenMask |= 1;
            } else {
                // Any index other than -1 or 0 is passed to oc.a_2.d, and decoding returns null
                // without calling composite.a.
                oc.a_2.d(index);
                return null;
            }
        }
        composite.a(descriptor);
        return new OnboardingWordBookPicker(seenMask, languageCode, null);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object value) {
        OnboardingWordBookPicker onboardingWordBookPicker = (OnboardingWordBookPicker) value;
        // Throws NullPointerException on a null value before the encoder is touched.
        onboardingWordBookPicker.getClass();
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = d();
        tc.b_2 composite = encoder.b(descriptor);
        OnboardingWordBookPicker.writeSelf(onboardingWordBookPicker, composite, descriptor);
        composite.a(descriptor);
    }

    static {
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.nav.OnboardingWordBookPicker", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.k("learningLanguageCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
