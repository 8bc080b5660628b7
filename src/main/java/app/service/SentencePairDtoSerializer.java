/*
 * Converts SentencePairDto values to and from a structure of three elements: original and
 * translation strings, plus an optional, nullable wordDefinitions map. The map serializer is not
 * built here. Both directions and childSerializers take it from element 2 of
 * SentencePairDto.childSerializers, a Lazy array, so it is created on first use and then reused.
 * Decoding accepts elements in any order and passes an arrival mask to the DTO constructor.
 */
package app.service;

import java.util.Map;
import app.check.AssertionLogger;
import app.lessons.JsonSerializerFactory;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SentencePairDtoSerializer implements GeneratedSerializer {
    public static final SentencePairDtoSerializer instance = new SentencePairDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.SentencePairDto", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("original", false);
        pluginGeneratedSerialDescriptor.addElement("translation", false);
        // Only this element is marked optional.
        pluginGeneratedSerialDescriptor.addElement("wordDefinitions", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SentencePairDto pair = (SentencePairDto) value;
        // A null value throws NullPointerException here, before anything is written.
        pair.getClass();
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] childSerializers = SentencePairDto.childSerializers;
        String original = pair.original;
        Map wordDefinitions = pair.wordDefinitions;
        output.encodeStringElement(serialDesc, 0, original);
        output.encodeStringElement(serialDesc, 1, pair.translation);
        // A null map is written only when output.h(serialDesc) returns true; a non-null map is
        // always written.
        if (output.h(serialDesc) || wordDefinitions != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), wordDefinitions);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 2 is wrapped as nullable here, which matches the encode and decode calls that
        // accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, JsonSerializerFactory.nullable((KSerializer) SentencePairDto.childSerializers[2].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] childSerializers = SentencePairDto.childSerializers;
        String original = null;
        Map map = null;
        boolean reading = true;
        String translation = null;
        // Arrival mask: 1 for original, 2 for translation, 4 for wordDefinitions; a record without
        // the map gives 3.
        int i = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                original = input.decodeStringElement(serialDesc, 0);
                i |= 1;
            } else if (index == 1) {
                translation = input.decodeStringElement(serialDesc, 1);
                i |= 2;
            } else if (index == 2) {
                // The previously decoded map is passed as the previous value, so a repeated
                // element is decoded with the earlier value available.
                map = (Map) input.decodeNullableSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), map);
                i |= 4;
            } else {
                // Any other index goes to AssertionLogger.unknownField, and the method returns
                // null.
                AssertionLogger.unknownField(index);
                return null;
            }
        }
        input.endStructure(serialDesc);
        return new SentencePairDto(i, original, translation, map);
    }
}
