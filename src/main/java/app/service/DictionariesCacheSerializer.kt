/*
 * Converts DictionariesCache to and from a structured format, using four optional elements:
 * dictionaries, cached_at, language and native_language. serialize, childSerializers and
 * deserialize all rely on the same element indices 0–3 set in the descriptor. The defaults are an
 * empty list, 0L, "" and null. serialize omits an element equal to its default unless the format
 * encodes defaults, and deserialize fills absent elements with the same values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.service

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DictionariesCacheSerializer : GeneratedSerializer<DictionariesCache> {
    /**
     * The count 4 must match the number of addElement calls below, and every element is marked
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.DictionariesCacheData", this, 4).apply {
            addElement("dictionaries", true)
            addElement("cached_at", true)
            addElement("language", true)
            addElement("native_language", true)
        }

    override fun serialize(encoder: Encoder, value: DictionariesCache) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val nativeLanguage = value.nativeLanguage
        val language = value.language
        val cachedAt = value.cachedAt
        val dictionaries = value.dictionaries
        // The list serializer comes from slot 0 of DictionariesCache.serializers, the same one
        // that childSerializers and deserialize use.
        val serializers = DictionariesCache.serializers
        if (output.shouldEncodeElementDefault(desc, 0) || dictionaries != emptyList<String>()) {
            output.encodeSerializableElement(desc, 0, serializers[0].value as SerializationStrategy<Any?>, dictionaries)
        }
        // cached_at is a Long with default 0L. A value of 0 is skipped by a format that omits
        // defaults, and it reads back as 0 because cachedAt starts at 0L in deserialize.
        if (output.shouldEncodeElementDefault(desc, 1) || cachedAt != 0L) {
            output.encodeLongElement(desc, 1, cachedAt)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || language != "") {
            output.encodeStringElement(desc, 2, language)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || nativeLanguage != null) {
            output.encodeNullableSerializableElement(desc, 3, String.serializer(), nativeLanguage)
        }
        output.endStructure(desc)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = DictionariesCache.serializers
        val string = String.serializer()
        // The order follows the element indices: the list, then Long, String and nullable String.
        return arrayOf(serializers[0].value as KSerializer<Any?>, Long.serializer(), string, string.nullable)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): DictionariesCache {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val serializers = DictionariesCache.serializers
        // dictionaries and language start at null so an absent element can be swapped for its
        // default after the loop.
        var dictionaries: List<String>? = null
        var cachedAt = 0L
        var language: String? = null
        var nativeLanguage: String? = null
        var decoding = true
        // The loop runs until DECODE_DONE, and any index other than 0–3 throws
        // UnknownFieldException.
        while (decoding) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 ->
                    dictionaries =
                        input.decodeSerializableElement(
                            desc,
                            0,
                            serializers[0].value as DeserializationStrategy<Any?>,
                            dictionaries,
                        ) as List<String>
                1 ->
                    cachedAt = input.decodeLongElement(desc, 1)
                2 ->
                    language = input.decodeStringElement(desc, 2)
                3 ->
                    nativeLanguage = input.decodeNullableSerializableElement(desc, 3, String.serializer(), nativeLanguage) as String?
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // Example: input holding only language "en" gives an empty dictionaries list, cachedAt 0,
        // language "en" and a null nativeLanguage.
        return DictionariesCache(
            dictionaries = dictionaries ?: emptyList(),
            cachedAt = cachedAt,
            language = language ?: "",
            nativeLanguage = nativeLanguage,
        )
    }
}
