/*
 * Converts DictionaryWordsCacheData to and from a kotlinx.serialization format using five optional
 * elements: a list of SystemDictionaryWord, two strings, a Long and a nullable string. serialize
 * drops each element equal to its default unless the format forces defaults, and deserialize fills
 * any absent element with that same default, so a value round-trips even when keys were skipped.
 * Each call builds its own lazy list serializer, and element positions must agree across the
 * descriptor, childSerializers and both methods.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object DictionaryWordsCacheDataSerializer : GeneratedSerializer<DictionaryWordsCacheData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.DictionaryWordsCacheData", this, 5).apply {
        addElement("words", isOptional = true)
        addElement("dictionary_id", isOptional = true)
        addElement("version", isOptional = true)
        addElement("cached_at", isOptional = true)
        addElement("native_language", isOptional = true)
    }
    /**
     * Example with defaults off: words empty, dictionaryId "d1", version "v2", cachedAt 0 and
     * nativeLanguage null writes only dictionary_id and version.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: DictionaryWordsCacheData) {
        val output = encoder.beginStructure(descriptor)
        // A one-slot array of lazy serializers made per call, so
        // ListSerializer(SystemDictionaryWordSerializer) is built only when words is actually
        // written.
        val typeSerial0 = arrayOf(lazy { ListSerializer(SystemDictionaryWordSerializer) })
        // Optional: encode only if explicitly needed / non-default
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.words != emptyList<SystemDictionaryWord>()) {
            output.encodeSerializableElement(descriptor, 0, typeSerial0[0].value as KSerializer<List<SystemDictionaryWord>>, value.words)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.dictionaryId != "") {
            output.encodeStringElement(descriptor, 1, value.dictionaryId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.version != "") {
            output.encodeStringElement(descriptor, 2, value.version)
        }
        // cachedAt is a primitive Long, so a stored value of 0 is omitted unless defaults are
        // forced, and it decodes back to 0 either way.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.cachedAt != 0L) {
            output.encodeLongElement(descriptor, 3, value.cachedAt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.nativeLanguage != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.nativeLanguage)
        }
        output.endStructure(descriptor)
    }
    /**
     * The order must match the descriptor: the list first, then two plain strings, the Long, and
     * nativeLanguage as the only nullable entry.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeSerial0 = arrayOf(lazy { ListSerializer(SystemDictionaryWordSerializer) })
        return arrayOf<KSerializer<*>>(
            typeSerial0[0].value,
            StringSerializer,
            StringSerializer,
            LongSerializer,
            StringSerializer.nullable,
        )
    }
    /**
     * Accepts any subset of the five keys, including an empty object, which yields exactly the
     * fallback values given in the constructor call below.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): DictionaryWordsCacheData {
        val input = decoder.beginStructure(descriptor)
        val typeSerial0 = arrayOf(lazy { ListSerializer(SystemDictionaryWordSerializer) })
        // bit i is set once element i has been read
        var seenMask = 0
        var v0_words: List<SystemDictionaryWord>? = null
        var v0_dictionaryId: String? = null
        var v0_version: String? = null
        // cachedAt is a primitive that starts at 0 rather than null, and that starting value also
        // serves as its default when the key is missing.
        var v0_cachedAt: Long = 0
        var v0_nativeLanguage: String? = null
        var loop = true
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    v0_words = input.decodeSerializableElement(descriptor, 0, typeSerial0[0].value as KSerializer<List<SystemDictionaryWord>>, v0_words)
                    seenMask = seenMask or (1 shl 0)
                }
                1 -> {
                    v0_dictionaryId = input.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or (1 shl 1)
                }
                2 -> {
                    v0_version = input.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or (1 shl 2)
                }
                3 -> {
                    v0_cachedAt = input.decodeLongElement(descriptor, 3)
                    seenMask = seenMask or (1 shl 3)
                }
                4 -> {
                    v0_nativeLanguage = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, v0_nativeLanguage)
                    seenMask = seenMask or (1 shl 4)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The ?: fallbacks match the defaults that serialize compares against, so encoding and
        // then decoding restores every skipped element.
        return DictionaryWordsCacheData(
            words = v0_words ?: emptyList(),
            dictionaryId = v0_dictionaryId ?: "",
            version = v0_version ?: "",
            cachedAt = v0_cachedAt,
            nativeLanguage = v0_nativeLanguage,
        )
    }
}
