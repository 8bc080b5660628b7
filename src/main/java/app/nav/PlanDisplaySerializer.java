/*
 * Reads and writes PlanDisplay as a structure with one required string element, planId. Writes are
 * delegated to PlanDisplay.writeSelf. The decoded result is built from a seen bit and the decoded
 * planId.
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

public final class PlanDisplaySerializer implements GeneratedSerializer {
    public static final PlanDisplaySerializer INSTANCE = new PlanDisplaySerializer();
    /**
     * Index 0 is planId, and false makes it required.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.PlanDisplay", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("planId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // writeSelf runs between beginStructure and endStructure on the same descriptor.
        PlanDisplay planDisplay = (PlanDisplay) value;
        SerialDescriptor descriptor = PlanDisplaySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        PlanDisplay.writeSelf(planDisplay, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A StringSerializer for planId, the only element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PlanDisplaySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int decoding = 1;
        int seen = 0;
        String planId = null;
        while (decoding != 0) {
            // decodeElementIndex returns element indices until -1, the end marker that stops the
            // loop.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    planId = compositeDecoder.decodeStringElement(descriptor, 0);
                    // seen 1 means planId was decoded; with no planId in the input, the
                    // constructor gets seen 0 and a null planId.
                    seen = 1;
                    continue;
                }
                // rejects an element index this descriptor does not know
                oc.a_2.d(index);
                return null;
            }
            decoding = 0;
        }
        compositeDecoder.endStructure(descriptor);
        return new PlanDisplay(seen, planId, null);
    }
}
