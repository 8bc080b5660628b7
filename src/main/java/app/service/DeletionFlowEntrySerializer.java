/*
 * Reads and writes TitledEntry values, each with an optional nullable title and subtitle, through
 * a two-element descriptor. Decoding collects whichever of the two keys the input carries, marks
 * each in a bit mask and passes the mask and strings to the TitledEntry constructor. Encoding
 * skips a null field unless the format asks for default values. The shared instance and descriptor
 * come from the static block.
 */
package app.service;

import app.check.AssertionLogger;
import app.lessons.JsonSerializerFactory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// Kotlin serializer for one account-deletion flow title/subtitle entry.
public final class DeletionFlowEntrySerializer implements GeneratedSerializer {
    public static final DeletionFlowEntrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements use the nullable string form, so an explicit null is accepted for either
        // key.
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                JsonSerializerFactory.nullable(stringSerializer),
                JsonSerializerFactory.nullable(stringSerializer)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        final CompositeDecoder input = decoder.beginStructure(desc);
        String title = null;
        String subtitle = null;
        // 0x1 marks title and 0x2 subtitle; an empty object gives 0 with both strings null, and
        // input with only a title gives 0x1.
        int bits = 0;
        boolean loop = true;
        while (loop) {
            final int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 signals that the structure has no more elements.
                case -1:
                    loop = false;
                    break;
                case 0:
                    title = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                    bits |= 0x1;
                    break;
                case 1:
                    subtitle = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitle);
                    bits |= 0x2;
                    break;
                // Any other index is reported, and the method returns null rather than a
                // TitledEntry.
                default:
                    AssertionLogger.failUnknownField(index);
                    return null;
            }
        }
        input.endStructure(desc);
        return new TitledEntry(bits, title, subtitle);
    }

    @Override
    public final void serialize(final Encoder encoder,
                                final Object obj) {
        final TitledEntry value = (TitledEntry) obj;
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder output = encoder.beginStructure(desc);
        final String title = value.title;
        final String subtitle = value.subtitle;
        // A null title or subtitle is left out unless defaults are requested, so an entry with
        // both null can encode as an empty object.
        if (output.shouldEncodeElementDefault(desc, 0)
                || title != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
        }
        if (output.shouldEncodeElementDefault(desc, 1)
                || subtitle != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitle);
        }
        output.endStructure(desc);
    }

    static {
        final DeletionFlowEntrySerializer serializer = new DeletionFlowEntrySerializer();
        INSTANCE = serializer;
        final PluginGeneratedSerialDescriptor descriptorBuilder =
                new PluginGeneratedSerialDescriptor("com.evvetec.app.service.DeletionFlowConfig.Entry", serializer, 2);
        // Both elements are marked optional, which is why decoding accepts input that lacks either
        // key.
        descriptorBuilder.addElement("title", true);
        descriptorBuilder.addElement("subtitle", true);
        descriptor = descriptorBuilder;
    }
}
