/*
 * Converts DictionaryResponse to and from any kotlinx.serialization format by hand, using the
 * thirteen descriptor elements built once in init. serialize walks the elements in index order and
 * writes each one only when the format asks for defaults or the value differs from its default.
 * deserialize reads elements in whatever order the input gives, records each arrival as a bit in
 * an int, and passes the values plus that bitmask to the DictionaryResponse constructor.
 * serialize, deserialize and childSerializers all share the lazily built list serializers at
 * indices 6, 8, 9 and 10 of DictionaryResponse.childSerializers.
 */
package app.study

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for DictionaryResponse with thirteen elements, each declared optional so any key may
 * be missing from the input.
 */
@OptIn(InternalSerializationApi::class)
object DictionaryResponseSerializer : GeneratedSerializer<DictionaryResponse> {
    /**
     * Assigned exactly once in init, which runs before the object is first used. Every encoder and
     * decoder call in serialize and deserialize passes this descriptor.
     */
    override val descriptor: SerialDescriptor

    init {
        // Element indices 0 to 12 follow this order, and every index used in serialize,
        // deserialize and childSerializers must follow it too.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.ui.study.DictionaryResponse", this, 13)
        // These serial names are the keys on the wire, for example partOfSpeech travels as
        // part_of_speech, so renaming one here changes the format that is read and written.
        serialDescriptor.addElement("word", true)
        serialDescriptor.addElement("source_lang", true)
        serialDescriptor.addElement("target_lang", true)
        serialDescriptor.addElement("phonetic", true)
        serialDescriptor.addElement("phonetic_audio_url", true)
        serialDescriptor.addElement("part_of_speech", true)
        serialDescriptor.addElement("definitions", true)
        serialDescriptor.addElement("cefr_level", true)
        serialDescriptor.addElement("synonyms", true)
        serialDescriptor.addElement("antonyms", true)
        serialDescriptor.addElement("examples", true)
        serialDescriptor.addElement("cached", true)
        serialDescriptor.addElement("translation", true)
        descriptor = serialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DictionaryResponse) {
        // beginStructure and endStructure must bracket all the element writes below.
        val output = encoder.beginStructure(descriptor)
        // Only indices 6, 8, 9 and 10 of this lazy array are read, and each is cast to the
        // List<String> serializer that its element expects.
        val serializers = DictionaryResponse.childSerializers

        // Every element uses the same test: it is written if the format asks for defaults or the
        // value differs from its default. For example, with defaults off, a response whose
        // phonetic is null and whose definitions list is empty emits neither key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.word != "") {
            output.encodeStringElement(descriptor, 0, value.word)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.sourceLang != "") {
            output.encodeStringElement(descriptor, 1, value.sourceLang)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.targetLang != "") {
            output.encodeStringElement(descriptor, 2, value.targetLang)
        }
        // Nullable elements go through encodeNullableSerializableElement, so a null that is
        // written because defaults are on comes out as an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.phonetic != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.phonetic)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.phoneticAudioUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.phoneticAudioUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.partOfSpeech != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.partOfSpeech)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.definitions != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 6, serializers[6].value as KSerializer<List<String>>, value.definitions)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.cefrLevel != null) {
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.cefrLevel)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.synonyms != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 8, serializers[8].value as KSerializer<List<String>>, value.synonyms)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.antonyms != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 9, serializers[9].value as KSerializer<List<String>>, value.antonyms)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.examples != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 10, serializers[10].value as KSerializer<List<String>>, value.examples)
        }
        // cached defaults to false, so with defaults off the key appears only when it is true.
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.cached) {
            output.encodeBooleanElement(descriptor, 11, value.cached)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.translation != null) {
            output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.translation)
        }
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DictionaryResponse {
        // Each local starts as null, or false for cached, and keeps that value for any key the
        // input omits.
        val input = decoder.beginStructure(descriptor)
        val serializers = DictionaryResponse.childSerializers
        var word: String? = null
        var sourceLang: String? = null
        var targetLang: String? = null
        var phonetic: String? = null
        var phoneticAudioUrl: String? = null
        var partOfSpeech: String? = null
        var definitions: List<String>? = null
        var cefrLevel: String? = null
        var synonyms: List<String>? = null
        var antonyms: List<String>? = null
        var examples: List<String>? = null
        var cached = false
        var translation: String? = null
        var shouldContinue = true
        // Bit n is set once element n has been read. With input holding only word and cached, the
        // value ends as 0x1 or 0x800 = 0x801, and it goes to the constructor with the values.
        var flags = 0

        while (shouldContinue) {
            // DECODE_DONE (-1) ends the loop. Keys may arrive in any order, and any index outside
            // 0 to 12 throws UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    // A repeated key overwrites the earlier value, and setting its bit again has
                    // no effect.
                    word = input.decodeStringElement(descriptor, 0)
                    flags = flags or 0x1
                }
                1 -> {
                    sourceLang = input.decodeStringElement(descriptor, 1)
                    flags = flags or 0x2
                }
                2 -> {
                    targetLang = input.decodeStringElement(descriptor, 2)
                    flags = flags or 0x4
                }
                3 -> {
                    // The current value is passed as the previous one, so on a repeated key the
                    // decoder receives what was read before.
                    phonetic = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), phonetic)
                    flags = flags or 0x8
                }
                4 -> {
                    phoneticAudioUrl = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), phoneticAudioUrl)
                    flags = flags or 0x10
                }
                5 -> {
                    partOfSpeech = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), partOfSpeech)
                    flags = flags or 0x20
                }
                6 -> {
                    // decodeSerializableElement is called with an untyped serializer and yields
                    // Any?, hence the unchecked cast. A null left here means the key never
                    // arrived.
                    definitions = input.decodeSerializableElement(descriptor, 6, serializers[6].value, definitions) as List<String>?
                    flags = flags or 0x40
                }
                7 -> {
                    cefrLevel = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), cefrLevel)
                    flags = flags or 0x80
                }
                8 -> {
                    synonyms = input.decodeSerializableElement(descriptor, 8, serializers[8].value, synonyms) as List<String>?
                    flags = flags or 0x100
                }
                9 -> {
                    antonyms = input.decodeSerializableElement(descriptor, 9, serializers[9].value, antonyms) as List<String>?
                    flags = flags or 0x200
                }
                10 -> {
                    examples = input.decodeSerializableElement(descriptor, 10, serializers[10].value, examples) as List<String>?
                    flags = flags or 0x400
                }
                11 -> {
                    // Strings and the boolean are decoded with the primitive element calls,
                    // without using the child serializer array.
                    cached = input.decodeBooleanElement(descriptor, 11)
                    flags = flags or 0x800
                }
                12 -> {
                    translation = input.decodeNullableSerializableElement(descriptor, 12, String.serializer(), translation)
                    flags = flags or 0x1000
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure is reached only after DECODE_DONE, so a thrown UnknownFieldException skips
        // it.
        input.endStructure(descriptor)
        // The argument order must match the constructor: flags first, then the thirteen values in
        // element index order.
        return DictionaryResponse(flags, word, sourceLang, targetLang, phonetic, phoneticAudioUrl, partOfSpeech, definitions, cefrLevel, synonyms, antonyms, examples, cached, translation)
    }

    /**
     * Returns one serializer per element in index order. Indices 3, 4, 5, 7 and 12 are wrapped as
     * nullable to match their nullable encode and decode calls, while the list elements reuse the
     * shared lazy entries.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = DictionaryResponse.childSerializers
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            serializers[6].value,
            String.serializer().nullable,
            serializers[8].value,
            serializers[9].value,
            serializers[10].value,
            Boolean.serializer(),
            String.serializer().nullable
        )
    }
}
