/*
 * Reads and writes PatternSentencesResponse.Item through an eight-element descriptor in which only
 * id is marked required. deserialize pulls elements in decoder order into nullable locals and ORs
 * one bit per element into a presence mask. It then hands the mask and the values to the Item
 * constructor. serialize writes id unconditionally and writes each other element only when it
 * differs from a fixed value or the encoder asks for defaults. spans is carried as an untyped
 * JsonElement, so its inner shape is not checked here. Descriptor positions, childSerializers
 * order and the when branches all share one index numbering.
 */
package app.service

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonElement

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PatternSentenceItemSerializer : kotlinx.serialization.internal.GeneratedSerializer<PatternSentencesResponse.Item> {
    /**
     * Element names here are the wire keys, e.g. target_word and seen_at, while the Item
     * properties use camel case.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        val serialDesc = buildClassSerialDescriptor("com.evvetec.app.service.PatternSentencesResponse.Item") {
            element("id", String.serializer().descriptor, isOptional = false)
            // Elements 1 to 7 may be absent from the input; their bits then stay clear in the
            // mask.
            element("text", String.serializer().descriptor, isOptional = true)
            element("translation", String.serializer().descriptor, isOptional = true)
            element("word", String.serializer().descriptor, isOptional = true)
            element("target_word", String.serializer().nullable.descriptor, isOptional = true)
            element("word_definition", String.serializer().nullable.descriptor, isOptional = true)
            element("spans", JsonElement.serializer().nullable.descriptor, isOptional = true)
            element("seen_at", String.serializer().nullable.descriptor, isOptional = true)
        }
        descriptor = serialDesc
    }
    /**
     * Entry i must match descriptor element i: four plain strings, two nullable strings, a
     * nullable JsonElement, then a nullable string.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        val stringSerializer = String.serializer()
        return kotlin.arrayOf<kotlinx.serialization.KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, JsonElement.serializer().nullable, stringSerializer.nullable)
    }
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PatternSentencesResponse.Item {
        val serialDesc = descriptor
        
        var id: String? = null
        var text: String? = null
        var translation: String? = null
        var word: String? = null
        var targetWord: String? = null
        var wordDefinition: String? = null
        var spans: JsonElement? = null
        var seenAt: String? = null
        var flag = true
        // Bit mask of the elements that were present in the input
        var index = 0
        
        val compositeDecoder = decoder.beginStructure(serialDesc)
        while (flag) {
            // Each element sets bit 1 shl elementIndex, e.g. a payload with id, text and spans
            // gives 1 or 2 or 64 = 67. An index of 8 or more throws UnknownFieldException, and -1
            // ends the loop.
            val elementIndex = compositeDecoder.decodeElementIndex(serialDesc)
            when (elementIndex) {
                -1 -> flag = false
                0 -> {
                    id = compositeDecoder.decodeStringElement(serialDesc, 0)
                    index = index or 1
                }
                1 -> {
                    text = compositeDecoder.decodeStringElement(serialDesc, 1)
                    index = index or 2
                }
                2 -> {
                    translation = compositeDecoder.decodeStringElement(serialDesc, 2)
                    index = index or 4
                }
                3 -> {
                    word = compositeDecoder.decodeStringElement(serialDesc, 3)
                    index = index or 8
                }
                4 -> {
                    targetWord = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), targetWord)
                    index = index or 16
                }
                5 -> {
                    wordDefinition = compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), wordDefinition)
                    index = index or 32
                }
                6 -> {
                    // spans accepts any JSON value, whether array, object or primitive. A JSON
                    // null decodes to null while still setting bit 64.
                    spans = compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, JsonElement.serializer(), spans)
                    index = index or 64
                }
                7 -> {
                    seenAt = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), seenAt)
                    index = index or 128
                }
                else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
            }
        }
        
        compositeDecoder.endStructure(serialDesc)
        // Elements never seen keep their null locals and clear bits, e.g. a mask of 1 means only
        // id arrived.
        return PatternSentencesResponse.Item(index, id, text, translation, word, targetWord, wordDefinition, spans, seenAt)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PatternSentencesResponse.Item) {
        val serialDesc = descriptor
        
        val compositeEncoder = encoder.beginStructure(serialDesc)
        // id has no skip check, so it is written even when empty.
        compositeEncoder.encodeStringElement(serialDesc, 0, value.id)
        // text, translation and word are compared with the empty string; an empty value is left
        // out unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || value.text != "") {
            compositeEncoder.encodeStringElement(serialDesc, 1, value.text)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || value.translation != "") {
            compositeEncoder.encodeStringElement(serialDesc, 2, value.translation)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || value.word != "") {
            compositeEncoder.encodeStringElement(serialDesc, 3, value.word)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 4) || value.targetWord != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.targetWord)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 5) || value.wordDefinition != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.wordDefinition)
        }
        // spans, like the other nullable elements, is omitted when null. When
        // shouldEncodeElementDefault is true, a null is written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 6) || value.spans != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 6, JsonElement.serializer(), value.spans)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 7) || value.seenAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), value.seenAt)
        }
        // endStructure closes the object opened by beginStructure, and every encode call above
        // must fall between the two.
        compositeEncoder.endStructure(serialDesc)
    }
}
