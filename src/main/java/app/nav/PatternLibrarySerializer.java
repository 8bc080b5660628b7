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

/**
 * Serializer for PatternLibrary with one optional string element, "source".
 */
public final class PatternLibrarySerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    public static final PatternLibrarySerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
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
        int i7 = 0;
        // Loops until decodeElementIndex returns -1. A repeated index 0 keeps the last value read.
        while (z6) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z6 = false;
            } else {
                // Only index 0 exists. Other indices go to throwUnknownIndex.
                if (decodeElementIndex != 0) {
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                str = beginStructure.decodeStringElement(descriptor2, 0);
                // Bit 0 marks that source was read. Because the element is optional, it may be
                // absent and leave the mask at 0.
                i7 |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // When source is missing, the constructor receives mask 0 and a null str.
        return new PatternLibrary(i7, str, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PatternLibrary patternLibrary = (PatternLibrary) obj;
        patternLibrary.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        PatternLibrary.writeSelf(patternLibrary, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    static {
        PatternLibrarySerializer patternLibrarySerializer = new PatternLibrarySerializer();
        INSTANCE = patternLibrarySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.PatternLibrary", patternLibrarySerializer, 1);
        // true marks "source" as optional, unlike the required elements of the other route
        // serializers here.
        pluginGeneratedSerialDescriptor.addElement("source", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
