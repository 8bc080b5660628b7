/*
 * Converts ScenarioDeleteResponse, whose single optional element is success, to and from
 * kotlinx.serialization form. Unlike the add-words response, success is written only when it is
 * true or when compositeEncoder.h(descriptor) is true. Decoding records in seenMask whether
 * success arrived and passes that mask to the constructor.
 */
package app.service;

public final class ScenarioDeleteResponseSerializer implements uc.z_2 {
    public static final ScenarioDeleteResponseSerializer INSTANCE = new ScenarioDeleteResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.service.ScenarioDeleteResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.k("success", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object object) {
        ScenarioDeleteResponse scenarioDeleteResponse = (ScenarioDeleteResponse)object;
        boolean success = scenarioDeleteResponse.success;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 compositeEncoder = encoder.b(elementDescriptor);
        // With success false and compositeEncoder.h false, the structure is opened and closed with
        // no element inside.
        if (compositeEncoder.h(elementDescriptor) || success) {
            compositeEncoder.A(elementDescriptor, 0, success);
        }
        compositeEncoder.a(elementDescriptor);
    }

    @Override
    public final qc.a_2[] b() {
        return new qc.a_2[]{uc.g_2.a};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.a_2 compositeDecoder = decoder.b(elementDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        boolean success = false;
        while (decoding) {
            int index = compositeDecoder.m(elementDescriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    success = compositeDecoder.s(elementDescriptor, 0);
                    // Plain assignment is enough: with one element the only bit is 1, so seenMask
                    // ends as 0 or 1.
                    seenMask = 1;
                    break;
                }
                // Any index other than -1 or 0 goes to oc.a_2.d, and null is returned.
                default: {
                    oc.a_2.d(index);
                    return null;
                }
            }
        }
        compositeDecoder.a(elementDescriptor);
        return new ScenarioDeleteResponse(seenMask, success);
    }
}
