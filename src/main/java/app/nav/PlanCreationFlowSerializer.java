/*
 * Reads and writes PlanCreationFlow, whose single element languageCode is optional and may hold
 * null. Writing goes through PlanCreationFlow.writeSelf inside beginStructure and endStructure.
 * Reading loops until the end marker, then passes a seen bit and the decoded code to the
 * constructor.
 */
package app.nav;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlanCreationFlowSerializer implements GeneratedSerializer {
    public static final PlanCreationFlowSerializer INSTANCE = new PlanCreationFlowSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.PlanCreationFlow", INSTANCE, 1);
        // true marks languageCode as optional, so the input may leave it out entirely.
        pluginGeneratedSerialDescriptor.addElement("languageCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlanCreationFlow planCreationFlow = (PlanCreationFlow) value;
        SerialDescriptor descriptor = PlanCreationFlowSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        PlanCreationFlow.writeSelf(planCreationFlow, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // languageCode may be null
        return new KSerializer[]{n8.ia_2.b(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PlanCreationFlowSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int decoding = 1;
        int seen = 0;
        // Stays null when the element is missing.
        String languageCode = null;
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The current languageCode is passed as the previous value, and this call
                    // accepts a null element, unlike decodeStringElement.
                    languageCode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, languageCode);
                    // seen is set even when the decoded value is null, so an explicit null gives
                    // seen 1 while a missing element gives seen 0.
                    seen = 1;
                    continue;
                }
                // rejects an element index this descriptor does not know
                oc.a_2.d(index);
                return null;
            }
            // -1 from decodeElementIndex ends the loop.
            decoding = 0;
        }
        compositeDecoder.endStructure(descriptor);
        return new PlanCreationFlow(seen, languageCode, null);
    }
}
