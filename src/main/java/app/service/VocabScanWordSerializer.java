/*
 * Converts VocabScanWord to and from a four-element structure: id and word strings at indices 0
 * and 1, then an optional nullable cefr_level string and an optional nullable int index. One
 * shared instance and its descriptor are built at class load, and element indices line up across
 * childSerializers, deserialize and serialize. Decoding collects the values and a seen-elements
 * mask, checks that id and word both arrived, and calls the four-argument VocabScanWord
 * constructor. Encoding always writes id and word and writes the other two conditionally.
 */
package app.service;

import app.check.CoroutineErrors;
import app.lessons.JsonSerializerFactory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VocabScanWordSerializer implements GeneratedSerializer {

    public static final VocabScanWordSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions 0 and 1 use the plain StringSerializer; position 2 takes a nullable String and
        // position 3 a nullable Int.
        return new KSerializer[]{stringSerializer, stringSerializer, JsonSerializerFactory.nullable(stringSerializer), JsonSerializerFactory.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        VocabScanWordSerializer vocabScanWordSerializer = new VocabScanWordSerializer();
        INSTANCE = vocabScanWordSerializer;
        // The count 4 must equal the addElement calls; only cefr_level and index are added as
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.VocabScanWord", vocabScanWordSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("word", false);
        pluginGeneratedSerialDescriptor.addElement("cefr_level", true);
        pluginGeneratedSerialDescriptor.addElement("index", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public VocabScanWord deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(elementDescriptor);
        String word = null;
        boolean reading = true;
        // i holds one bit per element read (1, 2, 4, 8); the check after the loop reads only the
        // low two bits.
        int i = 0;
        String id = null;
        String cefrLevel = null;
        Integer index = null;
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(elementDescriptor);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    id = compositeDecoder.decodeStringElement(elementDescriptor, 0);
                    i |= 1;
                } else if (elementIndex == 1) {
                    word = compositeDecoder.decodeStringElement(elementDescriptor, 1);
                    i |= 2;
                } else if (elementIndex == 2) {
                    // A repeat of cefr_level or index replaces the earlier value, which is passed
                    // in as the old value.
                    cefrLevel = (String) compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 2, StringSerializer.INSTANCE, cefrLevel);
                    i |= 4;
                } else {
                    if (elementIndex != 3) {
                        // Indices beyond 3 go to CoroutineErrors.unknownField, and null is
                        // returned.
                        CoroutineErrors.unknownField(elementIndex);
                        return null;
                    }
                    index = (Integer) compositeDecoder.decodeNullableSerializableElement(elementDescriptor, 3, IntSerializer.INSTANCE, index);
                    i |= 8;
                }
            } else {
                reading = false;
            }
        }
        // endStructure runs before the mask check. Example: input with only word makes i = 2, and
        // 2 & 3 = 2 fails the check; id and word together give 3 and pass.
        compositeDecoder.endStructure(elementDescriptor);
        // id and word are required: a missing one throws MissingFieldException.
        if ((i & 3) != 3) PluginExceptionsKt.throwMissingFieldException(i, 3, elementDescriptor);
        // The mask is not passed on, so an absent cefr_level or index reaches the constructor as
        // null.
        return new VocabScanWord(id, word, cefrLevel, index);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VocabScanWord scanWord = (VocabScanWord) value;
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(elementDescriptor);
        String id = scanWord.id;
        // index and cefrLevel are read through getters, while id and word are read as fields.
        Integer index = scanWord.getIndex();
        String cefrLevel = scanWord.getCefrLevel();
        compositeEncoder.encodeStringElement(elementDescriptor, 0, id);
        compositeEncoder.encodeStringElement(elementDescriptor, 1, scanWord.word);
        // With h false, a word whose cefrLevel and index are both null makes element calls only
        // for indices 0 and 1.
        if (compositeEncoder.h(elementDescriptor) || cefrLevel != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 2, StringSerializer.INSTANCE, cefrLevel);
        }
        if (compositeEncoder.h(elementDescriptor) || index != null) {
            compositeEncoder.encodeNullableSerializableElement(elementDescriptor, 3, IntSerializer.INSTANCE, index);
        }
        compositeEncoder.endStructure(elementDescriptor);
    }
}
