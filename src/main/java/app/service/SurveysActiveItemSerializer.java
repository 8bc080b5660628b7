/*
 * Converts SurveysActiveItem with two elements. key is registered with false and always written.
 * definition goes through SurveyDefinitionSerializer and is written only when non-null or when
 * compositeEncoder.h(descriptor) is true. Decoding collects the seen elements in a bit mask and
 * hands mask, key and definition to the SurveysActiveItem constructor, with key null when the
 * input had none.
 */
package app.service;

public final class SurveysActiveItemSerializer implements uc.z_2 {
    public static final SurveysActiveItemSerializer INSTANCE = new SurveysActiveItemSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        uc.s0 pluginGeneratedSerialDescriptor = new uc.s0("com.evvetec.app.service.SurveysActiveResponse.Item", INSTANCE, 2);
        // key is index 0 and definition is index 1; a, b and e all rely on that order.
        pluginGeneratedSerialDescriptor.k("key", false);
        pluginGeneratedSerialDescriptor.k("definition", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(tc.d_2 encoder, Object object) {
        SurveysActiveItem item = (SurveysActiveItem)object;
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.b_2 compositeEncoder = encoder.b(elementDescriptor);
        String key = item.key;
        Definition definition = item.definition;
        // key is written with no default check, unlike definition.
        compositeEncoder.y(elementDescriptor, 0, key);
        if (compositeEncoder.h(elementDescriptor) || definition != null) {
            compositeEncoder.s(elementDescriptor, 1, SurveyDefinitionSerializer.INSTANCE, definition);
        }
        compositeEncoder.a(elementDescriptor);
    }

    @Override
    public final qc.a_2[] b() {
        // Only the definition entry goes through n8.ia_2.b; key keeps the plain StringSerializer.
        qc.a_2 kSerializer = n8.ia_2.b(SurveyDefinitionSerializer.INSTANCE);
        return new qc.a_2[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kSerializer};
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final Object e(tc.c_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor elementDescriptor = descriptor;
        tc.a_2 compositeDecoder = decoder.b(elementDescriptor);
        String key = null;
        boolean decoding = true;
        // Bit 1 means key arrived and bit 2 means definition did; input with only definition ends
        // with seenMask 2 and key null.
        int seenMask = 0;
        Definition definition = null;
        while (decoding) {
            int index = compositeDecoder.m(elementDescriptor);
            switch (index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    key = compositeDecoder.t(elementDescriptor, 0);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    // The definition decoded so far is passed back in as the last argument.
                    definition = (Definition)compositeDecoder.h(elementDescriptor, 1, SurveyDefinitionSerializer.INSTANCE, definition);
                    seenMask |= 2;
                    break;
                }
                // Indices other than -1, 0 and 1 go to oc.a_2.d, and e returns null.
                default: {
                    oc.a_2.d(index);
                    return null;
                }
            }
        }
        compositeDecoder.a(elementDescriptor);
        return new SurveysActiveItem(seenMask, key, definition);
    }
}
