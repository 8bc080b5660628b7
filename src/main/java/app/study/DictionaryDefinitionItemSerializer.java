/*
 * Converts dictionary definition items to and from kotlinx.serialization formats as a structure of
 * three optional nullable string fields: meaning, example and example_translation. serialize reads
 * the item's getters and writes each field in descriptor order. deserialize reads fields in
 * whatever order the decoder reports them, records which ones appeared, and passes that record to
 * the item constructor. The descriptor is built once in the static block and shared by every call.
 */
package app.study;

import qc.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import tc.CompositeDecoder;
import tc.CompositeEncoder;
import tc.Decoder;
import tc.Encoder;
import uc.GeneratedSerializer;
import uc.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DictionaryDefinitionItemSerializer implements GeneratedSerializer {
    public static final DictionaryDefinitionItemSerializer INSTANCE = new DictionaryDefinitionItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indexes 0, 1 and 2 must match the indexes used in serialize, deserialize and
        // childSerializers. The true flag marks each element optional, so input may leave any of
        // them out.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evvetec.app.ui.study.DictionaryDefinitionItem", INSTANCE, 3);
        desc.addElement("meaning", true);
        desc.addElement("example", true);
        desc.addElement("example_translation", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DictionaryDefinitionItem dictionaryDefinitionItem = (DictionaryDefinitionItem) value;
        String exampleTranslation = dictionaryDefinitionItem.getExampleTranslation();
        String example = dictionaryDefinitionItem.getExample();
        String meaning = dictionaryDefinitionItem.getRawMeaning();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // A null field is skipped unless output.h(descriptor) returns true, in which case it is
        // written even when null.
        if (output.h(descriptor2) || meaning != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, meaning);
        }
        if (output.h(descriptor2) || example != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, example);
        }
        if (output.h(descriptor2) || exampleTranslation != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, exampleTranslation);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        boolean reading = true;
        String meaning = null;
        String example = null;
        String exampleTranslation = null;
        // Bit 1 marks meaning, 2 marks example and 4 marks example_translation. For example, input
        // holding only meaning and example_translation ends with a mask of 5.
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                meaning = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, meaning);
                seenMask |= 1;
            } else if (index == 1) {
                example = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, example);
                seenMask |= 2;
            } else if (index == 2) {
                exampleTranslation = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, exampleTranslation);
                seenMask |= 4;
            } else {
                // Any other index goes to oc.a_2.d, and the method returns null without building
                // an item.
                oc.a_2.d(index);
                return null;
            }
        }
        input.endStructure(descriptor2);
        return new DictionaryDefinitionItem(seenMask, meaning, example, exampleTranslation);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in descriptor order, each made by n8.ia_2.b from the string
        // serializer.
        return new KSerializer[]{n8.ia_2.b(stringSerializer), n8.ia_2.b(stringSerializer), n8.ia_2.b(stringSerializer)};
    }
}
