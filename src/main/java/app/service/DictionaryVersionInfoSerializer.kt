/*
 * Converts DictionaryVersionInfo to and from a structure whose dictionary_id element is required,
 * while version and total_words are optional with defaults of an empty string and 0. serialize and
 * deserialize address elements by the indices fixed in the descriptor, and childSerializers lists
 * the matching serializers in that same order.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object DictionaryVersionInfoSerializer : GeneratedSerializer<DictionaryVersionInfo> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.evvetec.app.service.DictionaryVersionInfo") {
        element("dictionary_id", String.serializer().descriptor, isOptional = false)
        element("version", String.serializer().descriptor, isOptional = true)
        element("total_words", Int.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: DictionaryVersionInfo) =
        encoder.encodeStructure(descriptor) {
            // dictionary_id has no default, so it is written every time, even when it is an empty
            // string.
            encodeStringElement(descriptor, 0, value.dictionaryId)
            if (shouldEncodeElementDefault(descriptor, 1) || value.version != "") {
                encodeStringElement(descriptor, 1, value.version)
            }
            // A zero count is left out unless defaults are requested, which matches the 0 that
            // decoding restores when total_words is absent.
            if (shouldEncodeElementDefault(descriptor, 2) || value.totalWords != 0) {
                encodeIntElement(descriptor, 2, value.totalWords)
            }
        }

    override fun deserialize(decoder: Decoder): DictionaryVersionInfo = decoder.decodeStructure(descriptor) {
        var dictionaryId: String? = null
        var version: String? = null
        // totalWords starts at its default 0, while dictionaryId starts as null so that its
        // absence can be detected.
        var totalWords = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> dictionaryId = decodeStringElement(descriptor, 0)
                1 -> version = decodeStringElement(descriptor, 1)
                2 -> totalWords = decodeIntElement(descriptor, 2)
                else -> throw UnknownFieldException(index)
            }
        }
        // For input {"dictionary_id":"d1"} this builds dictionaryId d1, version "" and totalWords
        // 0; without dictionary_id it throws MissingFieldException naming the field and the
        // descriptor's serial name.
        DictionaryVersionInfo(
            dictionaryId = dictionaryId ?: throw MissingFieldException("dictionary_id", descriptor.serialName),
            version = version ?: "",
            totalWords = totalWords,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), Int.serializer(),
    )
}
