/*
 * Converts GeneratedArticle to and from a structured format over seven elements: two strings, a
 * word list, a word-to-definition map, a list of sentence pairs, an optional list of paragraph
 * break indices and an optional schema number. The private typeSerializers table supplies the
 * collection serializers, by element index, to childSerializers, serialize and deserialize alike.
 * Writing skips each element that equals its default. Reading accepts elements in any order and
 * fills absent ones with those same defaults before calling the constructor.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object GeneratedArticleSerializer : GeneratedSerializer<GeneratedArticle> {
    override val descriptor: SerialDescriptor

    // GeneratedArticle declares no table of child serializers, so it is built here once, for
    // childSerializers, serialize and deserialize. Entries 2 to 5 must be non-null.
    private val typeSerializers = arrayOf(
        null, null,
        lazy { ListSerializer(String.serializer()) },
        lazy { MapSerializer(String.serializer(), String.serializer()) },
        lazy { ListSerializer(ArticleSentencePair.serializer()) },
        lazy { ListSerializer(Int.serializer()) },
        null
    )

    /**
     * Entry i describes element i to the descriptor. Element 5 reuses the list serializer from
     * slot 5 wrapped in nullable, because paragraphBreaksAfter may be null while the collections
     * at 2, 3 and 4 may not.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        StringSerializer,
        StringSerializer,
        typeSerializers[2]!!.value,
        typeSerializers[3]!!.value,
        typeSerializers[4]!!.value,
        (typeSerializers[5]!!.value as KSerializer<Any>).nullable,
        IntSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: GeneratedArticle) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val typeser = typeSerializers
        // Both strings default to the empty string. An article with an empty englishText therefore
        // writes no english_text element unless defaults are encoded.
        if (output.shouldEncodeElementDefault(desc, 0) || value.englishText != "") {
            output.encodeStringElement(desc, 0, value.englishText)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.chineseTranslation != "") {
            output.encodeStringElement(desc, 1, value.chineseTranslation)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.highlightedWords != emptyList<Any?>()) {
            output.encodeSerializableElement(
                desc, 2, typeser[2]!!.value as KSerializer<List<String>>,
                value.highlightedWords
            )
        }
        // Map equality is by content, so any empty map is skipped, just like the empty lists.
        if (output.shouldEncodeElementDefault(desc, 3) || value.wordDefinitions != emptyMap<Any?, Any?>()) {
            output.encodeSerializableElement(
                desc, 3, typeser[3]!!.value as KSerializer<Map<String, String>>,
                value.wordDefinitions
            )
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.sentencePairs != emptyList<Any?>()) {
            output.encodeSerializableElement(
                desc, 4, typeser[4]!!.value as KSerializer<List<ArticleSentencePair>>,
                value.sentencePairs
            )
        }
        // paragraphBreaksAfter and rawSchemaVersion default to null. A null value is written only
        // when the format encodes defaults, and then as an explicit null.
        if (output.shouldEncodeElementDefault(desc, 5) || value.paragraphBreaksAfter != null) {
            output.encodeNullableSerializableElement(
                desc, 5, typeser[5]!!.value as KSerializer<List<Int>>,
                value.paragraphBreaksAfter
            )
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.rawSchemaVersion != null) {
            output.encodeNullableSerializableElement(
                desc, 6, IntSerializer, value.rawSchemaVersion
            )
        }
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): GeneratedArticle {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val typeser = typeSerializers
        // init per-prop locals
        var propMask = 0
        // All locals start null. An element that never arrives leaves its local null after the
        // loop, and the constructor call below turns that null into the default.
        var local0: String? = null
        var local1: String? = null
        var local2: List<String>? = null
        var local3: Map<String, String>? = null
        var local4: List<ArticleSentencePair>? = null
        var local5: List<Int>? = null
        var local6: Int? = null
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    local0 = input.decodeStringElement(desc, 0)
                    propMask = propMask or (1 shl 0)
                }
                1 -> {
                    local1 = input.decodeStringElement(desc, 1)
                    propMask = propMask or (1 shl 1)
                }
                2 -> {
                    local2 = input.decodeSerializableElement(
                        desc, 2, typeser[2]!!.value as KSerializer<List<String>>, local2
                    )
                    propMask = propMask or (1 shl 2)
                }
                3 -> {
                    local3 = input.decodeSerializableElement(
                        desc, 3, typeser[3]!!.value as KSerializer<Map<String, String>>, local3
                    )
                    propMask = propMask or (1 shl 3)
                }
                4 -> {
                    local4 = input.decodeSerializableElement(
                        desc, 4, typeser[4]!!.value as KSerializer<List<ArticleSentencePair>>, local4
                    )
                    propMask = propMask or (1 shl 4)
                }
                5 -> {
                    // Here an explicit null in the input and a missing key give the same result,
                    // null.
                    local5 = input.decodeNullableSerializableElement(
                        desc, 5, typeser[5]!!.value as KSerializer<List<Int>>, local5
                    )
                    propMask = propMask or (1 shl 5)
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement(
                        desc, 6, IntSerializer, local6
                    )
                    propMask = propMask or (1 shl 6)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // The fallbacks mirror the comparisons in serialize: empty strings, an empty list and map,
        // and null for the last two. Writing and then reading an article with all defaults
        // therefore gives back the same values. Example: input with only english_text "Hi" yields
        // chineseTranslation "", highlightedWords empty and paragraphBreaksAfter null.
        return GeneratedArticle(
            englishText = local0 ?: "",
            chineseTranslation = local1 ?: "",
            highlightedWords = local2 ?: emptyList(),
            wordDefinitions = local3 ?: emptyMap(),
            sentencePairs = local4 ?: emptyList(),
            paragraphBreaksAfter = local5,
            rawSchemaVersion = local6
        )
    }

    /**
     * Serial names are snake_case, and rawSchemaVersion is read and written as "schema_version".
     * All seven elements are marked optional, so any of them may be absent from the input.
     */
    init {
        val result = PluginGeneratedSerialDescriptor(
            "com.evvetec.app.service.GeneratedArticle", this, 7
        )
        result.addElement("english_text", true)
        result.addElement("chinese_translation", true)
        result.addElement("highlighted_words", true)
        result.addElement("word_definitions", true)
        result.addElement("sentence_pairs", true)
        result.addElement("paragraph_breaks_after", true)
        result.addElement("schema_version", true)
        descriptor = result
    }
}
