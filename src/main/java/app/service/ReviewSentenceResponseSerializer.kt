/*
 * Converts ReviewSentenceAPI to and from a structure of five elements. The descriptor fixes the
 * element indices 0 to 4, and childSerializers, deserialize and serialize all depend on that
 * order. The covered_words element takes its list serializer from
 * ReviewSentenceAPI.childSerializers. Decoding records in a bitmask which elements arrived and
 * fills in defaults for the rest. Encoding leaves out elements equal to those same defaults unless
 * the format asks for defaults.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [ReviewSentenceAPI]. Elements still at their default value are
 * only written when the encoder asks for defaults.
 */
object ReviewSentenceResponseSerializer : GeneratedSerializer<ReviewSentenceAPI> {
    /**
     * Every element is optional, so input that lacks any key still decodes. The order of the
     * addElement calls gives the index that the when branches below match on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.ReviewSentenceAPI", this, 5).also {
        it.addElement("id", isOptional = true)
        it.addElement("sentence_text", isOptional = true)
        it.addElement("translation", isOptional = true)
        it.addElement("covered_words", isOptional = true)
        it.addElement("cached", isOptional = true)
    }

    /**
     * Follows the descriptor order. id and cached accept null, but sentence_text and translation
     * are plain strings, so an explicit null for either of them fails to decode.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val child = ReviewSentenceAPI.childSerializers
        return arrayOf(
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            child[3]!!.value,
            Boolean.serializer().nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ReviewSentenceAPI {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var id: String? = null
        var sentenceText: String? = null
        var translation: String? = null
        var coveredWords: List<CoveredWordAPI>? = null
        var cached: Boolean? = null
        // Bit n is set once element n has been read. For example, input holding only sentence_text
        // and cached gives 0x02 or 0x10 = 0x12, so id stays null, translation becomes "" and
        // coveredWords becomes empty.
        var bitMask = 0

        val child = ReviewSentenceAPI.childSerializers
        var done = false
        while (!done) {
            // Any index other than DECODE_DONE or 0 to 4 ends decoding with an
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> { id = input.decodeNullableSerializableElement(desc, 0, String.serializer(), id); bitMask = bitMask or 0x01 }
                1 -> { sentenceText = input.decodeStringElement(desc, 1); bitMask = bitMask or 0x02 }
                2 -> { translation = input.decodeStringElement(desc, 2); bitMask = bitMask or 0x04 }
                3 -> { coveredWords = input.decodeSerializableElement(desc, 3, child[3]!!.value as KSerializer<List<CoveredWordAPI>>, coveredWords); bitMask = bitMask or 0x08 }
                4 -> { cached = input.decodeNullableSerializableElement(desc, 4, Boolean.serializer(), cached); bitMask = bitMask or 0x10 }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after DECODE_DONE, so the decoder finishes the object before the
        // result is built.
        input.endStructure(desc)
        // Elements that were not seen get the same defaults that serialize compares against.
        return ReviewSentenceAPI(
            id = if ((bitMask and 0x01) != 0) id else null,
            sentenceText = if ((bitMask and 0x02) != 0) sentenceText!! else "",
            translation = if ((bitMask and 0x04) != 0) translation!! else "",
            coveredWords = if ((bitMask and 0x08) != 0) coveredWords!! else emptyList(),
            cached = if ((bitMask and 0x10) != 0) cached else null,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ReviewSentenceAPI) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val child = ReviewSentenceAPI.childSerializers
        // An element is written when the format encodes defaults or when the value differs from
        // its default. For example, cached = false is written, while cached = null is skipped.
        if (output.shouldEncodeElementDefault(desc, 0) || value.id != null) output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.id)
        if (output.shouldEncodeElementDefault(desc, 1) || value.sentenceText != "") output.encodeStringElement(desc, 1, value.sentenceText)
        if (output.shouldEncodeElementDefault(desc, 2) || value.translation != "") output.encodeStringElement(desc, 2, value.translation)
        if (output.shouldEncodeElementDefault(desc, 3) || value.coveredWords != emptyList<CoveredWordAPI>()) output.encodeSerializableElement(desc, 3, child[3]!!.value as KSerializer<List<CoveredWordAPI>>, value.coveredWords)
        if (output.shouldEncodeElementDefault(desc, 4) || value.cached != null) output.encodeNullableSerializableElement(desc, 4, Boolean.serializer(), value.cached)
        output.endStructure(desc)
    }
}
