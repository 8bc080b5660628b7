/*
 * A kotlinx.serialization serializer for SentenceSupplementDto with a required "target_word"
 * string and two optional maps, "word_definitions" and "word_usage_explanations". The serializers
 * for the maps come from the lazy SentenceSupplementDto.childSerializers at indices 1 and 2.
 * Encoding always writes the target word, and writes each map only when it is non-null or when
 * beginStructure.h returns true. Decoding loops over element indices and builds a bit mask of what
 * it read. The mask and the values go to the constructor, with the maps in element order.
 */
package app.service;

import kotlin.Lazy;
import java.util.Map;
import app.check.ErrorMessages;
import qc.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import tc.CompositeDecoder;
import tc.CompositeEncoder;
import tc.Decoder;
import tc.Encoder;
import uc.GeneratedSerializer;
import uc.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SentenceSupplementDtoSerializer implements GeneratedSerializer {
    public static final SentenceSupplementDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SentenceSupplementDtoSerializer sentenceSupplementDtoSerializer = new SentenceSupplementDtoSerializer();
        INSTANCE = sentenceSupplementDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.SentenceSupplementDto", sentenceSupplementDtoSerializer, 3);
        // False marks target_word as required, and true marks each map as optional.
        pluginGeneratedSerialDescriptor.addElement("target_word", false);
        pluginGeneratedSerialDescriptor.addElement("word_definitions", true);
        pluginGeneratedSerialDescriptor.addElement("word_usage_explanations", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SentenceSupplementDto sentenceSupplementDto = (SentenceSupplementDto) obj;
        sentenceSupplementDto.getClass();
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(elementDescriptor);
        // The lazy array is indexed like the descriptor. Slot 0 is not read here, because the
        // target word goes through encodeStringElement.
        Lazy[] kSerializerArrayArr = SentenceSupplementDto.childSerializers;
        String str = sentenceSupplementDto.targetWord;
        // The local names cross over: map holds the usage explanations for index 2, and map2 holds
        // the definitions for index 1.
        Map map = sentenceSupplementDto.wordUsageExplanations;
        Map map2 = sentenceSupplementDto.wordDefinitions;
        beginStructure.encodeStringElement(elementDescriptor, 0, str);
        if (beginStructure.h(elementDescriptor) || map2 != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 1, (KSerializer) kSerializerArrayArr[1].getValue(), map2);
        }
        if (beginStructure.h(elementDescriptor) || map != null) {
            beginStructure.encodeNullableSerializableElement(elementDescriptor, 2, (KSerializer) kSerializerArrayArr[2].getValue(), map);
        }
        beginStructure.endStructure(elementDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] kSerializerArrayArr = SentenceSupplementDto.childSerializers;
        // Each map serializer is resolved from its lazy slot and wrapped by n8.ia_2.b. The order
        // of the returned array must match the descriptor indices.
        KSerializer nullable = n8.ia_2.b((KSerializer) kSerializerArrayArr[1].getValue());
        KSerializer nullable2 = n8.ia_2.b((KSerializer) kSerializerArrayArr[2].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, nullable, nullable2};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(elementDescriptor);
        Lazy[] kSerializerArrayArr = SentenceSupplementDto.childSerializers;
        boolean z = true;
        int i = 0;
        String str = null;
        // Here the order is reversed from serialize: map receives index 1, the definitions, and
        // map2 receives index 2, the usage explanations.
        Map map = null;
        Map map2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(elementDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(elementDescriptor, 0);
                // Mask bits: 1 for target_word, 2 for word_definitions, 4 for
                // word_usage_explanations. Input with only target_word and word_definitions gives
                // 3.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                map = (Map) beginStructure.decodeNullableSerializableElement(elementDescriptor, 1, (KSerializer) kSerializerArrayArr[1].getValue(), map);
                i |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    // An unknown index is reported through ErrorMessages, and deserialize returns
                    // null with no DTO.
                    ErrorMessages.unexpectedIndex(decodeElementIndex);
                    return null;
                }
                map2 = (Map) beginStructure.decodeNullableSerializableElement(elementDescriptor, 2, (KSerializer) kSerializerArrayArr[2].getValue(), map2);
                i |= 4;
            }
        }
        beginStructure.endStructure(elementDescriptor);
        return new SentenceSupplementDto(i, str, map, map2);
    }
}
