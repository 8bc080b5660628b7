/*
 * Converts BindWordbookItem to and from a six-element structure through the kotlinx.serialization
 * encoder and decoder APIs. The static block builds the single instance and the descriptor that
 * fixes element names and indices 0 to 5, and serialize, deserialize and childSerializers all rely
 * on those same indices. Encoding always writes id and name, and writes each of the four optional
 * elements only when output.h(descriptor) is true or the value differs from its default. Decoding
 * takes elements in whatever order the decoder yields them, records each index it sees in a bit
 * mask, and passes that mask with the values to the BindWordbookItem constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BindWordbookItemSerializer implements GeneratedSerializer {

    public static final BindWordbookItemSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        BindWordbookItemSerializer serializer = new BindWordbookItemSerializer();
        INSTANCE = serializer;

        // The count 6 must equal the number of addElement calls below; the boolean marks an
        // element as optional, so id and name are required and the last four may be absent.
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("com.evvetec.app.service.BindWordbookItem", serializer, 6);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("language", true);
        // These serial names are the keys in the encoded form, so the bookType field travels as
        // book_type and wordCount as word_count.
        pluginDescriptor.addElement("book_type", true);
        pluginDescriptor.addElement("word_count", true);
        pluginDescriptor.addElement("updated_at", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BindWordbookItem self = (BindWordbookItem) value;
        // getClass() throws NullPointerException on a null value before any structure is begun.
        self.getClass();

        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.id);
        output.encodeStringElement(descriptor, 1, self.name);
        // An optional element is skipped while it holds its default unless output.h(descriptor) is
        // true; for example a null language with h false leaves "language" out entirely.
        if (output.h(descriptor) || self.language != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.language);
        }
        if (output.h(descriptor) || self.bookType != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.bookType);
        }
        // wordCount defaults to 0, so a count of 0 reaches output.D only when output.h(descriptor)
        // is true, while a count of 12 is always passed with index 4.
        if (output.h(descriptor) || self.wordCount != 0) {
            output.D(4, self.wordCount, descriptor);
        }
        if (output.h(descriptor) || self.updatedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, self.updatedAt);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array follows element order: two plain strings, nullable language and book type, an
        // int, then nullable updated_at.
        KSerializer nullableLanguage = JsonSerializerFactory.nullable(StringSerializer.INSTANCE);
        KSerializer nullableBookType = JsonSerializerFactory.nullable(StringSerializer.INSTANCE);
        KSerializer nullableUpdatedAt = JsonSerializerFactory.nullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullableLanguage, nullableBookType, IntSerializer.INSTANCE, nullableUpdatedAt};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);

        String id = null;
        String name = null;
        String language = null;
        String bookType = null;
        int wordCount = 0;
        String updatedAt = null;
        int index;
        boolean reading = true;
        // Bit n is set when element n is read; input holding only id and name leaves bits = 3
        // (binary 000011).
        int bits = 0;

        while (reading) {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE),
                // which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    bits |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    bits |= 2;
                    break;
                case 2:
                    // The current value is passed back as the previous value, which only matters
                    // if index 2 appears more than once.
                    language = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, language);
                    bits |= 4;
                    break;
                case 3:
                    bookType = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, bookType);
                    bits |= 8;
                    break;
                case 4:
                    wordCount = input.decodeIntElement(descriptor, 4);
                    bits |= 16;
                    break;
                case 5:
                    updatedAt = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, updatedAt);
                    bits |= 32;
                    break;
                // Any index outside 0 to 5 is reported to AssertionLogger.reportUnknownIndex and
                // null is returned without calling endStructure.
                default:
                    AssertionLogger.reportUnknownIndex(index);
                    return null;
            }
        }

        input.endStructure(descriptor);
        // Unlike RoutingRuleSerializer, this method makes no missing-field check of its own; id
        // and name stay null if absent, and the mask goes to the constructor.
        return new BindWordbookItem(bits, id, name, language, bookType, wordCount, updatedAt);
    }
}
