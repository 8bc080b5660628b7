/*
 * Converts ArticleSentencePair objects to and from a four-element structure through the
 * kotlinx.serialization encoder and decoder interfaces. A static descriptor fixes each element's
 * name, its index and whether it is optional: sentence is 0, translation 1, word_definitions 2 and
 * spans 3. serialize, deserialize and childSerializers all address elements by those indices. The
 * map and list serializers come from the lazily held childSerializers array on
 * ArticleSentencePair, which all three methods share. Deserialization records which elements
 * arrived in a bit mask and hands that mask to the constructor along with the values.
 */
package app.service;

import app.check.CoroutineErrors;
import java.util.List;
import java.util.Map;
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
import app.lessons.JsonSerializerFactory;

public final class ArticleSentencePairSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its owner.
     */
    public static final ArticleSentencePairSerializer INSTANCE = new ArticleSentencePairSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.ArticleSentencePair", INSTANCE, 4);
        // The false flag marks sentence and translation as required, while the last two elements
        // are optional.
        pluginGeneratedSerialDescriptor.addElement("sentence", false);
        pluginGeneratedSerialDescriptor.addElement("translation", false);
        pluginGeneratedSerialDescriptor.addElement("word_definitions", true);
        pluginGeneratedSerialDescriptor.addElement("spans", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ArticleSentencePair articleSentencePair = (ArticleSentencePair) obj;
        // Throws a NullPointerException when obj is null, before anything is written.
        articleSentencePair.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        Lazy[] childSerializers = ArticleSentencePair.childSerializers;
        String sentence = articleSentencePair.sentence;
        List list = articleSentencePair.spans;
        Map map = articleSentencePair.wordDefinitions;
        beginStructure.encodeStringElement(serialDesc, 0, sentence);
        beginStructure.encodeStringElement(serialDesc, 1, articleSentencePair.translation);
        // The map is written only when h returns true or the map is non-null, so a null map is
        // otherwise left out.
        if (beginStructure.h(serialDesc) || map != null) {
            // Entry 2 of childSerializers must line up with element index 2 in the descriptor, and
            // entry 3 with spans.
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), map);
        }
        if (beginStructure.h(serialDesc) || list != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, (KSerializer) childSerializers[3].getValue(), list);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ArticleSentencePair.childSerializers;
        // Both collection serializers go through JsonSerializerFactory.nullable, matching the
        // nullable encode and decode calls used for these two elements.
        KSerializer wordDefinitionsSerializer = JsonSerializerFactory.nullable((KSerializer) childSerializers[2].getValue());
        KSerializer spansSerializer = JsonSerializerFactory.nullable((KSerializer) childSerializers[3].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor: two string elements, then word definitions, then
        // spans.
        return new KSerializer[]{stringSerializer, stringSerializer, wordDefinitionsSerializer, spansSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        Lazy[] childSerializers = ArticleSentencePair.childSerializers;
        List list = null;
        Map map = null;
        String sentence = null;
        String translation = null;
        // Bit n is set once element n is read, so input holding only sentence and spans gives 1 |
        // 8 = 9.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // An index of -1 means the decoder has no more elements, which ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                sentence = beginStructure.decodeStringElement(serialDesc, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                translation = beginStructure.decodeStringElement(serialDesc, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                // The value read so far is passed in, so a repeated key hands the decoder the
                // earlier result.
                map = (Map) beginStructure.decodeNullableSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), map);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                list = (List) beginStructure.decodeNullableSerializableElement(serialDesc, 3, (KSerializer) childSerializers[3].getValue(), list);
                mask |= 8;
            } else {
                // Indices outside 0 to 3 go to CoroutineErrors.throwUnknownField, and no object is
                // built.
                CoroutineErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDesc);
        // The constructor takes the elements in their order: map (word definitions), then list (spans).
        return new ArticleSentencePair(mask, sentence, translation, map, list);
    }
}
