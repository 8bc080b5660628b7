/*
 * Encodes and decodes VocabScan as a kotlinx structure with one optional element, languageCode.
 * serialize lets VocabScan.writeSelf emit the field between beginStructure and endStructure;
 * deserialize loops over element indexes until the decoder reports the end, storing the decoded
 * code and setting a flag, then builds the object through its marker constructor with both.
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

public final class VocabScanSerializer implements GeneratedSerializer<VocabScan> {

    public static final VocabScanSerializer INSTANCE = new VocabScanSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.VocabScan", INSTANCE, 1);
        // true makes languageCode optional, so it may be missing from the input.
        serialDescriptor.addElement("languageCode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, VocabScan value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        VocabScan.writeSelf(value, output, descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public VocabScan deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();

        boolean reading = true;
        int seen = 0;
        String languageCode = null;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        VocabScan result;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // Nullable element path: an encoded null is accepted and the current local is
                    // passed as the previous value.
                    languageCode = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, languageCode);
                    seen = 1;
                } else {
                    oc.a_2.d(index);
                    result = null;
                    break;
                }
            } else {
                // -1 ends reading; when it comes first, seen stays 0 and languageCode stays null.
                reading = false;
            }

            if (!reading) {
                // The structure is closed before the object is created.
                input.endStructure(descriptor);
                result = new VocabScan(seen, languageCode, null);
                break;
            }
        }

        return result;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Single slot for index 0; the string serializer is passed through n8.ia_2.b.
        KSerializer languageCodeSerializer = n8.ia_2.b(StringSerializer.INSTANCE);
        return new KSerializer[]{languageCodeSerializer};
    }
}
