/*
 * Encodes and decodes LanguageDefaults as a structure of two string elements, named
 * native_language and learning_language in the serialized form. Writing emits both in index order.
 * Reading accepts them in whatever order the format reports, records each one in a bit mask, and
 * passes the mask to the LanguageDefaults constructor, which decides how to treat an absent
 * element. One INSTANCE and one descriptor, built in the static block, are shared by all calls.
 */
package app.model;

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

public final class LanguageDefaultsSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Declared before the static block runs, so INSTANCE already exists when the block passes it
     * to the descriptor constructor.
     */
    public static final LanguageDefaultsSerializer INSTANCE = new LanguageDefaultsSerializer();

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LanguageDefaults value = (LanguageDefaults) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.nativeLanguage);
        output.encodeStringElement(descriptor, 1, value.learningLanguage);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String nativeLanguage = null;
        String learningLanguage = null;
        boolean loop = true;
        while (loop) {
            // A return of -1 means the structure is exhausted. Indices 0 and 1 are the two
            // elements, and any other index goes to throwUnknownField and returns null.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        CoroutineErrors.throwUnknownField(index);
                        return null;
                    } else {
                        learningLanguage = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    nativeLanguage = input.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                loop = false;
            }
        }
        input.endStructure(desc);
        // Mask bits are 1 for nativeLanguage and 2 for learningLanguage. For example, input
        // holding only learning_language gives seen = 2, and nativeLanguage stays null.
        return new LanguageDefaults(seen, nativeLanguage, learningLanguage);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in descriptor index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.model.LanguageDefaults", INSTANCE, 2);
        // The false argument marks the element as not optional.
        serialDescriptor.addElement("native_language", false);
        serialDescriptor.addElement("learning_language", false);
        descriptor = serialDescriptor;
    }
}
