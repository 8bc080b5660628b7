/*
 * Encodes and decodes GenerationSamplePreview as a three-element kotlinx structure: kind, words
 * and scenarioName. serialize brackets GenerationSamplePreview.writeSelf with beginStructure and
 * endStructure; deserialize dispatches each decoded index to its field, builds a presence mask,
 * and passes mask and values to the marker constructor. Descriptor index order, the switch cases
 * and childSerializers order must stay in step.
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

public final class GenerationSamplePreviewSerializer implements GeneratedSerializer<GenerationSamplePreview> {

    public static final GenerationSamplePreviewSerializer INSTANCE = new GenerationSamplePreviewSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.nav.GenerationSamplePreview", INSTANCE, 3);
        // All three elements are marked optional, so encoded input may leave any of them out.
        serialDescriptor.addElement("kind", true);
        serialDescriptor.addElement("words", true);
        serialDescriptor.addElement("scenarioName", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, GenerationSamplePreview value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        GenerationSamplePreview.writeSelf(value, output, descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public GenerationSamplePreview deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();

        boolean reading = true;
        // bit mask of the fields that were read
        int seen = 0;
        String kind = null;
        String words = null;
        String scenarioName = null;
        CompositeDecoder input = decoder.beginStructure(descriptor);

        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // kind is read as a plain string, while words and scenarioName go through the
                    // nullable element path.
                    kind = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The current local is passed as the previous value for this element.
                    words = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, words);
                    seen |= 2;
                    break;
                case 2:
                    scenarioName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, scenarioName);
                    seen |= 4;
                    break;
                default:
                    oc.a_2.d(index);
                    // An index outside 0 to 2 is handed to oc.a_2.d, and this branch returns null.
                    return null;
            }
        }
        input.endStructure(descriptor);
        // Example: input with kind and scenarioName only gives seen = 1 | 4 = 5, with words still
        // null.
        return new GenerationSamplePreview(seen, kind, words, scenarioName, null);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor indexes 0 to 2; the two nullable-decoded strings both pass the
        // string serializer through n8.ia_2.b.
        return new KSerializer[]{stringSerializer, n8.ia_2.b(stringSerializer), n8.ia_2.b(stringSerializer)};
    }
}
