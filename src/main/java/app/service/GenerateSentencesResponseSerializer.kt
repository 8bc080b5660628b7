/*
 * Converts GenerateSentencesResponse to and from three optional elements: word, a sentences list
 * of APISentence and a nullable cached flag. The list element goes through the lazily created list
 * serializer at slot 1, which the descriptor, both directions and childSerializers all read.
 * Defaults are an empty word, an empty list and a null cached. Encoding omits a field that holds
 * its default unless the format requests defaults, and decoding restores the default for every
 * absent field.
 */
package app.service

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The sentences element uses the serializer at lazySerializers index 1. UNCHECKED_CAST covers
 * casting that entry to the List<APISentence> strategy both ways.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object GenerateSentencesResponseSerializer : GeneratedSerializer<GenerateSentencesResponse> {
    // The companion of GenerateSentencesResponse is empty, so the table is built here, ahead of
    // the descriptor that reads it: slot 1 is the sentences list.
    private val lazySerializers = Array(3) { lazy { ListSerializer(APISentence.serializer()) } }

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.evvetec.app.service.GenerateSentencesResponse") {
        element("word", String.serializer().descriptor, isOptional = true)
        // Reading value here forces slot 1's list serializer to be created while the descriptor is
        // built.
        element("sentences", lazySerializers[1].value.descriptor, isOptional = true)
        element("cached", Boolean.serializer().nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: GenerateSentencesResponse) =
        encoder.encodeStructure(descriptor) {
            val localChildSerializers = lazySerializers
            if (shouldEncodeElementDefault(descriptor, 0) || value.word != "") {
                encodeStringElement(descriptor, 0, value.word)
            }
            // The comparison is by content, so any empty list, not only the emptyList instance,
            // counts as the default and is omitted.
            if (shouldEncodeElementDefault(descriptor, 1) || value.sentences != emptyList<APISentence>()) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    localChildSerializers[1].value as SerializationStrategy<List<APISentence>>,
                    value.sentences,
                )
            }
            // cached is written only when it is true or false, unless defaults are requested, in
            // which case a null is written through the nullable element call.
            if (shouldEncodeElementDefault(descriptor, 2) || value.cached != null) {
                encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.cached)
            }
        }

    override fun deserialize(decoder: Decoder): GenerateSentencesResponse = decoder.decodeStructure(descriptor) {
        val localChildSerializers = lazySerializers
        var word: String? = null
        var sentences: List<APISentence>? = null
        var cached: Boolean? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> word = decodeStringElement(descriptor, 0)
                1 -> sentences = decodeSerializableElement(
                    descriptor,
                    1,
                    localChildSerializers[1].value as DeserializationStrategy<List<APISentence>>,
                    sentences,
                )
                // Both an absent key and an explicit null leave cached as null, so decoding cannot
                // tell them apart.
                2 -> cached = decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), cached)
                else -> throw UnknownFieldException(index)
            }
        }
        // For input {"word":"go"} this yields word go, an empty sentences list and cached null.
        GenerateSentencesResponse(
            word = word ?: "",
            sentences = sentences ?: emptyList<APISentence>(),
            cached = cached,
        )
    }

    /**
     * The order matches descriptor indices 0 to 2, with the list serializer taken from the same
     * slot 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), lazySerializers[1].value, Boolean.serializer().nullable,
    )
}
