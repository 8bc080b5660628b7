/*
 * Converts CachedExtractedWord to and from any kotlinx.serialization format as a structure of four
 * string elements, and only word is required. deserialize reads elements by index in whatever
 * order the decoder reports them. It fills absent optional elements with fixed fallbacks, and
 * serialize leaves out optional values equal to those same fallbacks. The descriptor's element
 * order, childSerializers and the index numbers in both methods must stay in step.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CachedExtractedWordSerializer : GeneratedSerializer<CachedExtractedWord> {
    /**
     * The element order sets the indices 0 to 3 that deserialize and serialize use. isOptional
     * marks the three elements that may be absent.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.evvetec.app.service.CachedExtractedWord") {
        element<String>("word")
        element<String>("definition", isOptional = true)
        element<String>("cefrLevel", isOptional = true)
        element<String>("partOfSpeech", isOptional = true)
    }

    /**
     * One serializer per element, in descriptor order; all four are plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): CachedExtractedWord = decoder.decodeStructure(descriptor) {
        var word: String? = null
        var definition: String? = null
        var cefrLevel: String? = null
        var partOfSpeech: String? = null

        // Loops until DECODE_DONE. An element seen twice keeps its last value, and any index other
        // than 0 to 3 throws UnknownFieldException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> word = decodeStringElement(descriptor, 0)
                1 -> definition = decodeStringElement(descriptor, 1)
                2 -> cefrLevel = decodeStringElement(descriptor, 2)
                3 -> partOfSpeech = decodeStringElement(descriptor, 3)
                else -> throw UnknownFieldException(index)
            }
        }

        // For example, input holding only word "run" yields definition "", cefrLevel "B1" and
        // partOfSpeech "n.". Input without word throws MissingFieldException.
        CachedExtractedWord(
            word = word ?: throw MissingFieldException("word", descriptor.serialName),
            definition = definition ?: "",
            cefrLevel = cefrLevel ?: "B1",
            partOfSpeech = partOfSpeech ?: "n."
        )
    }

    // Optional elements are written only when they differ from their defaults, unless the format asks for defaults
    override fun serialize(encoder: Encoder, value: CachedExtractedWord) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.word)
        // A definition of "" is skipped here and comes back as "" on decode, so the round trip
        // keeps the value.
        if (shouldEncodeElementDefault(descriptor, 1) || value.definition != "") encodeStringElement(descriptor, 1, value.definition)
        if (shouldEncodeElementDefault(descriptor, 2) || value.cefrLevel != "B1") encodeStringElement(descriptor, 2, value.cefrLevel)
        if (shouldEncodeElementDefault(descriptor, 3) || value.partOfSpeech != "n.") encodeStringElement(descriptor, 3, value.partOfSpeech)
    }
}
