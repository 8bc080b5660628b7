/*
 * Converts SystemDictionaryImportFlow values to and from kotlinx.serialization formats. Each value
 * is a structure with one required, non-null string element named dictionaryId. The static block
 * creates INSTANCE and then the one-element descriptor that all methods read. deserialize gathers
 * the string and a presence mask before calling SystemDictionaryImportFlow's constructor.
 * serialize delegates the fields to SystemDictionaryImportFlow.writeSelf between beginStructure
 * and endStructure.
 */
package app.nav;

import app.check.CoroutineErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SystemDictionaryImportFlowSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final SystemDictionaryImportFlowSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        // A single non-null String serializer that must stay aligned with element 0, dictionaryId.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z6 = true;
        String str = null;
        // Presence mask: 1 after dictionaryId is read, 0 when the input held no elements.
        int i7 = 0;
        while (z6) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if (decodeElementIndex == -1) {
                z6 = false;
            } else {
                if (decodeElementIndex != 0) {
                    // Only index 0 is known; others go to CoroutineErrors.throwUnknownIndex, and
                    // endStructure is not reached on that path.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                // Returns a non-null String; with a repeated key the last one read wins.
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i7 |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Without dictionaryId in the input, str is null and the mask is 0 here.
        return new SystemDictionaryImportFlow(i7, str, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SystemDictionaryImportFlow systemDictionaryImportFlow = (SystemDictionaryImportFlow) obj;
        // Throws NullPointerException on a null obj before the encoder is used.
        systemDictionaryImportFlow.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        SystemDictionaryImportFlow.writeSelf(systemDictionaryImportFlow, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    static {
        SystemDictionaryImportFlowSerializer systemDictionaryImportFlowSerializer = new SystemDictionaryImportFlowSerializer();
        INSTANCE = systemDictionaryImportFlowSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.SystemDictionaryImportFlow", systemDictionaryImportFlowSerializer, 1);
        // false marks dictionaryId as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("dictionaryId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
