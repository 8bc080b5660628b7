/*
 * Reads and writes a sentence history item as an 11-element kotlinx.serialization structure.
 * deserialize loops over the element indices the decoder reports and fills local variables. It
 * builds a SentenceItem only after endStructure, and fails if id or sentence_text never appeared.
 * serialize always writes id and the sentence text, and writes every other element only when it
 * differs from its default or the encoder asks for defaults. The descriptor, childSerializers,
 * deserialize and serialize all use the same index for the same field, so their order must change
 * together.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SentenceHistoryItemSerializer : GeneratedSerializer<SentenceItem> {
    /**
     * The order of addElement calls fixes indices 0 to 10 used everywhere below; only id and
     * sentence_text are marked required, so every other key may be absent on input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.SentenceGenerationService.SentenceHistoryResponse.Item",
        this, 11
    ).apply {
        addElement("id", isOptional = false)
        addElement("source", isOptional = true)
        addElement("sentence_text", isOptional = false)
        addElement("translation", isOptional = true)
        addElement("target_word", isOptional = true)
        addElement("word_definition", isOptional = true)
        addElement("word_usage_explanation", isOptional = true)
        addElement("scenario_name", isOptional = true)
        addElement("is_used", isOptional = true)
        addElement("created_at", isOptional = true)
        addElement("pattern", isOptional = true)
    }

    /**
     * Per-index serializers in descriptor order, which a format may inspect for element types;
     * deserialize and serialize name their serializers directly rather than reading this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),             // 0: id
        String.serializer(),             // 1: source
        String.serializer(),             // 2: sentenceText
        String.serializer(),             // 3: translation
        String.serializer().nullable,    // 4: targetWord
        String.serializer().nullable,    // 5: wordDefinition
        String.serializer().nullable,    // 6: wordUsageExplanation
        String.serializer().nullable,    // 7: scenarioName
        Boolean.serializer(),            // 8: isUsed
        String.serializer().nullable,    // 9: createdAt
        kotlinx.serialization.json.JsonElementSerializer.nullable,    // 10: pattern
    )

    /**
     * Elements may arrive in any order, and each index writes only its own variable, so a repeated
     * key overwrites the earlier value; the nullable elements pass their current value as the
     * previous one.
     */
    override fun deserialize(decoder: Decoder): SentenceItem {
        val dec = decoder.beginStructure(descriptor)
        var id: String? = null
        var source: String? = null
        var sentenceText: String? = null
        var translation: String? = null
        var targetWord: String? = null
        var wordDefinition: String? = null
        var wordUsageExplanation: String? = null
        var scenarioName: String? = null
        // When a key is absent, is_used stays false and the nullable fields stay null, while
        // source and translation become empty strings when the item is built below.
        var isUsed = false
        var createdAt: String? = null
        var pattern: vc.m_2? = null
        loop@ while (true) {
            // DECODE_DONE ends the loop once the input has no more elements; any index outside
            // 0..10 raises UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = dec.decodeStringElement(descriptor, 0)
                1 -> source = dec.decodeStringElement(descriptor, 1)
                2 -> sentenceText = dec.decodeStringElement(descriptor, 2)
                3 -> translation = dec.decodeStringElement(descriptor, 3)
                4 -> targetWord = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), targetWord)
                5 -> wordDefinition = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), wordDefinition)
                6 -> wordUsageExplanation = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), wordUsageExplanation)
                7 -> scenarioName = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), scenarioName)
                8 -> isUsed = dec.decodeBooleanElement(descriptor, 8)
                9 -> createdAt = dec.decodeNullableSerializableElement(descriptor, 9, String.serializer(), createdAt)
                10 -> pattern = dec.decodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.json.JsonElementSerializer, pattern)
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // A missing id or sentence_text throws MissingFieldException naming the key and the
        // descriptor's serial name. For example, input without sentence_text fails even when every
        // other key is present.
        return SentenceItem(
            id = id ?: throw MissingFieldException("id", descriptor.serialName),
            source = source.orEmpty(),
            sentenceText = sentenceText ?: throw MissingFieldException("sentence_text", descriptor.serialName),
            translation = translation.orEmpty(),
            targetWord = targetWord,
            wordDefinition = wordDefinition,
            wordUsageExplanation = wordUsageExplanation,
            scenarioName = scenarioName,
            isUsed = isUsed,
            createdAt = createdAt,
            pattern = pattern,
        )
    }

    /**
     * Elements are written in index order. An item with empty source and translation, null
     * optional strings and isUsed false produces only id and sentence_text unless the encoder
     * requests defaults.
     */
    override fun serialize(encoder: Encoder, value: SentenceItem) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.id)
        // Source defaults to the empty string, so it is written when non-empty or when defaults
        // are requested; translation below follows the same rule.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.source != "") {
            enc.encodeStringElement(descriptor, 1, value.source)
        }
        enc.encodeStringElement(descriptor, 2, value.sentenceText)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.translation != "") {
            enc.encodeStringElement(descriptor, 3, value.translation)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.targetWord != null) {
            enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.targetWord)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.wordDefinition != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.wordDefinition)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.wordUsageExplanation != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.wordUsageExplanation)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.scenarioName != null) {
            enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.scenarioName)
        }
        // isUsed defaults to false, so true is always written and false only when defaults are
        // requested.
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.isUsed) {
            enc.encodeBooleanElement(descriptor, 8, value.isUsed)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.createdAt != null) {
            enc.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.createdAt)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.pattern != null) {
            enc.encodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.json.JsonElementSerializer, value.pattern)
        }
        enc.endStructure(descriptor)
    }
}
