/*
 * Serializes MarkUsedResponse as a structure with one integer element, marked_count. The static
 * block builds INSTANCE and the descriptor once, and serialize, deserialize and getDescriptor all
 * share them. deserialize records in a bit mask whether marked_count was present and hands that
 * mask, with the count, to the MarkUsedResponse constructor.
 */
package app.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarkUsedResponseSerializer implements GeneratedSerializer {
    public static final MarkUsedResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MarkUsedResponseSerializer markUsedResponseSerializer = new MarkUsedResponseSerializer();
        INSTANCE = markUsedResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.SentenceGenerationService.MarkUsedResponse", markUsedResponseSerializer, 1);
        // marked_count is optional, so input without it still decodes: markedCount stays 0 and the
        // mask bit stays clear.
        pluginGeneratedSerialDescriptor.addElement("marked_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MarkUsedResponse markUsedResponse = (MarkUsedResponse) obj;
        markUsedResponse.getClass();
        int i = markUsedResponse.markedCount;
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(elementDescriptor);
        // A zero count is left out unless defaults are encoded, so a zero count can produce an empty
        // structure.
        if (beginStructure.shouldEncodeElementDefault(elementDescriptor, 0) || i != 0) {
            beginStructure.encodeIntElement(elementDescriptor, 0, i);
        }
        beginStructure.endStructure(elementDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(elementDescriptor);
        boolean decoding = true;
        // i becomes 1 once marked_count is read; e.g. an empty object gives i = 0 and markedCount
        // = 0.
        int i = 0;
        int markedCount = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(elementDescriptor);
            // -1 from decodeElementIndex means no elements remain, which ends the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else {
                // Index 0 is the only element. Any other index goes to oc.a_2.d, and deserialize
                // then returns null.
                if (decodeElementIndex != 0) {
                    oc.a_2.d(decodeElementIndex);
                    return null;
                }
                // If marked_count appears more than once, the last value read wins.
                markedCount = beginStructure.decodeIntElement(elementDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(elementDescriptor);
        return new MarkUsedResponse(i, markedCount);
    }
}
