/*
 * Encodes and decodes SupportedLanguage as three string elements: code, name and the language's
 * own name for itself. Serialization writes them from the object's fields in index order.
 * Deserialization reads them in whatever order the format yields and sets one bit per element in a
 * mask. It then hands the mask and the three values to the SupportedLanguage constructor, which
 * handles any element that was absent. The descriptor built in the static block fixes the serial
 * names.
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

public final class SupportedLanguageSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final SupportedLanguageSerializer INSTANCE = new SupportedLanguageSerializer();

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SupportedLanguage value = (SupportedLanguage) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.code);
        output.encodeStringElement(descriptor, 1, value.name);
        // nameNative is written under the serial name "name_native", not under its field name.
        output.encodeStringElement(descriptor, 2, value.nameNative);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String code = null;
        String name = null;
        // Filled from element index 2 and passed as the constructor's last argument.
        String nativeName = null;
        boolean loop = true;
        while (loop) {
            // A return of -1 ends the loop. Indices 0, 1 and 2 are the three strings, and any
            // other index goes to throwUnknownField and returns null without reaching
            // endStructure.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            CoroutineErrors.throwUnknownField(index);
                            return null;
                        } else {
                            nativeName = input.decodeStringElement(desc, 2);
                            seen |= 4;
                        }
                    } else {
                        name = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    code = input.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                loop = false;
            }
        }
        input.endStructure(desc);
        // Mask bits are 1 for code, 2 for name and 4 for the native name. Input carrying only code
        // and name_native gives seen = 5, and name stays null.
        return new SupportedLanguage(seen, code, name, nativeName);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Three string serializers, one per descriptor element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.model.SupportedLanguage", INSTANCE, 3);
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("name", false);
        // The serial name differs from the field name, so input must spell this key name_native.
        serialDescriptor.addElement("name_native", false);
        descriptor = serialDescriptor;
    }
}
