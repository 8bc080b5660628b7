/*
 * Encodes and decodes NewWordBookPicker as a kotlinx structure with a single optional element,
 * languageCode. serialize wraps NewWordBookPicker.writeSelf in beginStructure and endStructure;
 * deserialize reads element indexes until the end marker, keeps the decoded code and a presence
 * flag, then passes both to the marker constructor. The static descriptor keeps names and indexes
 * shared between both directions.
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

public final class NewWordBookPickerSerializer implements GeneratedSerializer<NewWordBookPicker> {

    public static final NewWordBookPickerSerializer INSTANCE = new NewWordBookPickerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.NewWordBookPicker", INSTANCE, 1);
        // true marks languageCode optional, so encoded input may omit it entirely.
        serialDescriptor.addElement("languageCode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, NewWordBookPicker value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        NewWordBookPicker.writeSelf(value, output, descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public NewWordBookPicker deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();

        boolean reading = true;
        int seen = 0;
        String languageCode = null;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        NewWordBookPicker result;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // Decoded through the nullable element path, so an encoded null is accepted;
                    // the current local is passed as the previous value.
                    languageCode = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, languageCode);
                    seen = 1;
                } else {
                    oc.a_2.d(index);
                    result = null;
                    break;
                }
            } else {
                // -1 ends the loop; if it comes first, languageCode stays null and seen stays 0.
                reading = false;
            }

            if (!reading) {
                // The structure is closed before the object is built from the collected values.
                input.endStructure(descriptor);
                result = new NewWordBookPicker(seen, languageCode, null);
                break;
            }
        }

        return result;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The single slot matches index 0; the string serializer is passed through n8.ia_2.b.
        KSerializer languageCodeSerializer = n8.ia_2.b(StringSerializer.INSTANCE);
        return new KSerializer[]{languageCodeSerializer};
    }
}
