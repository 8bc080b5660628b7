/*
 * Reads and writes OnboardingArticle with kotlinx.serialization as a structure of four elements:
 * targetCode, text, highlightedWords and localized. The descriptor fixes each element's name and
 * index, and serialize, childSerializers and deserialize all address elements by those same
 * indices, taking the list and map serializers from the shared lazy table. serialize leaves out
 * targetCode only when it holds its default and the format does not ask for defaults. deserialize
 * accepts elements in any order the decoder reports, marks each one in a bitmask, and throws if
 * text, highlightedWords or localized is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Element order here must match serializers below, where indices 2 and 3 hold the list and map
 * serializers.
 */
object OnboardingArticleSerializer : GeneratedSerializer<OnboardingArticle> {
    // OnboardingArticle declares no table of child serializers, so it is built here once, for
    // serialize, childSerializers and deserialize.
    @Suppress("UNCHECKED_CAST")
    private val serializers = arrayOf(
        lazy { StringSerializer },
        lazy { StringSerializer },
        lazy { ListSerializer(StringSerializer) },
        lazy { MapSerializer(StringSerializer, OnboardingArticleLocalized.serializer()) },
    ) as Array<Lazy<KSerializer<Any?>>>

    /**
     * Only targetCode (index 0) is marked optional, so a decoder may omit it while the other three
     * must appear; the count 4 here must match the four addElement calls and the four positions in
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.model.OnboardingArticle", this, 4).apply {
            addElement("targetCode", true)
            addElement("text", false)
            addElement("highlightedWords", false)
            addElement("localized", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: OnboardingArticle,
    ) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val self = value

        // targetCode is skipped when it equals the default that deserialize also falls back to,
        // unless the encoder's configuration asks for defaults to be written; in that case the
        // first element written is text.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.targetCode != "") {
            output.encodeStringElement(descriptor, 0, self.targetCode)
        }

        // The remaining three elements are always written, in index order, through the same lazy
        // serializers that deserialize reads with, so both directions agree on the element types.
        output.encodeStringElement(descriptor, 1, self.text)
        output.encodeSerializableElement(descriptor, 2, serializers[2].value, self.highlightedWords)
        output.encodeSerializableElement(descriptor, 3, serializers[3].value, self.localized)
        // endStructure must follow the last element, closing the structure that beginStructure
        // opened.
        output.endStructure(descriptor)
    }

    /**
     * The format reads element types from this array by position, so its order must stay the same
     * as the addElement calls in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            serializers[2].value,
            serializers[3].value,
        )
    }

    override fun deserialize(decoder: Decoder): OnboardingArticle {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Bit n is set once element n has been read.
        var seen = 0
        // The decoded values start as null and are trusted only after their bit in seen is set,
        // which the mask check further down confirms.
        var decodedTargetCode = null as String?
        var decodedText = null as String?
        var decodedHighlightedWords = null as List<String>?
        var decodedLocalized = null as Map<String, OnboardingArticleLocalized>?

        while (reading) {
            // -1 means the structure has no more elements and ends the loop; any index outside
            // 0..3 reaches the else branch and throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                    continue
                }

                0 -> {
                    decodedTargetCode = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                    continue
                }

                1 -> {
                    decodedText = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                    continue
                }

                2 -> {
                    // The current value is passed as previousValue, which the decoder may use if
                    // the element shows up more than once; the cast relies on serializers[2]
                    // producing a List<String>.
                    decodedHighlightedWords = input.decodeSerializableElement(descriptor, 2, serializers[2].value, decodedHighlightedWords) as List<String>
                    seen = seen or 4
                    continue
                }

                3 -> {
                    decodedLocalized = input.decodeSerializableElement(descriptor, 3, serializers[3].value, decodedLocalized) as Map<String, OnboardingArticleLocalized>
                    seen = seen or 8
                    continue
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs before the required-field check, so a missing element is reported only
        // after the whole structure has been read.
        input.endStructure(descriptor)
        // text, highlightedWords and localized (bits 1-3) are required.
        if (14 != (seen and 14)) {
            // Example: input with only text and highlightedWords gives seen = 2 or 4 = 6, and 6
            // and 14 = 6, which differs from 14, so localized (bit 3) is reported missing and an
            // exception is thrown.
            throwMissingFieldException(seen, 14, descriptor)
        }
        // targetCode takes its default when bit 0 is clear; the !! on the other three cannot fail,
        // because the mask check guarantees that each of them was assigned.
        return OnboardingArticle(
            if ((seen and 1) == 0) "" else decodedTargetCode!!,
            decodedText!!,
            decodedHighlightedWords!!,
            decodedLocalized!!,
        )
    }
}
