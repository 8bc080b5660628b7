/*
 * Converts ArticleTargetSpan to and from any kotlinx.serialization format through a five-element
 * descriptor: surface, lemma, definition, phonetic and audio_url. deserialize takes elements in
 * whatever order the decoder reports them. It keeps each one in a local and records its presence
 * in a bit mask, which goes to the constructor together with the values. serialize always writes
 * surface and lemma, then writes each of the other three only when it differs from a fixed value
 * or the format asks for defaults. All three methods share the descriptor's element indexes, so
 * they must stay in step.
 */
package app.service

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object ArticleTargetSpanSerializer : kotlinx.serialization.internal.GeneratedSerializer<ArticleTargetSpan> {
    /**
     * Built once in init; positions 0 to 4 are the indexes that deserialize matches on and
     * serialize writes with.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        val serialDesc = buildClassSerialDescriptor("com.evvetec.app.service.ArticleTargetSpan") {
            element("surface", String.serializer().descriptor, isOptional = false)
            element("lemma", String.serializer().descriptor, isOptional = false)
            element("definition", String.serializer().descriptor, isOptional = true)
            element("phonetic", String.serializer().nullable.descriptor, isOptional = true)
            element("audio_url", String.serializer().nullable.descriptor, isOptional = true)
        }
        descriptor = serialDesc
    }
    /**
     * Entry i must be the serializer for descriptor element i; phonetic and audio_url use the
     * nullable string form.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
        val stringSerializer = String.serializer()
        return kotlin.arrayOf<kotlinx.serialization.KSerializer<*>>(stringSerializer, stringSerializer, stringSerializer, stringSerializer.nullable, stringSerializer.nullable)
    }
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ArticleTargetSpan {
        val serialDesc = descriptor
        
        var surface: String? = null
        var lemma: String? = null
        var definition: String? = null
        var phonetic: String? = null
        var audioUrl: String? = null
        var flag = true
        // Bit mask of the elements that were present in the input
        var index = 0
        
        val compositeDecoder = decoder.beginStructure(serialDesc)
        while (flag) {
            val elementIndex = compositeDecoder.decodeElementIndex(serialDesc)
            // decodeElementIndex yields -1 (DECODE_DONE) when the object ends, and any index above
            // 4 throws UnknownFieldException. Indexes 0 to 4 each set one bit, e.g. input with
            // only surface and phonetic gives 1 or 8 = 9.
            when (elementIndex) {
                -1 -> flag = false
                0 -> {
                    surface = compositeDecoder.decodeStringElement(serialDesc, 0)
                    index = index or 1
                }
                1 -> {
                    lemma = compositeDecoder.decodeStringElement(serialDesc, 1)
                    index = index or 2
                }
                2 -> {
                    definition = compositeDecoder.decodeStringElement(serialDesc, 2)
                    index = index or 4
                }
                3 -> {
                    // A null in the input leaves phonetic null but still sets bit 8, so being
                    // present and being non-null are separate facts.
                    phonetic = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), phonetic)
                    index = index or 8
                }
                4 -> {
                    audioUrl = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), audioUrl)
                    index = index or 16
                }
                else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
            }
        }
        
        // endStructure must come after the loop so the decoder finishes the object before the
        // constructor runs.
        compositeDecoder.endStructure(serialDesc)
        // Locals for absent elements are still null here; the mask is passed as the first argument
        // alongside them.
        return ArticleTargetSpan(index, surface, lemma, definition, phonetic, audioUrl)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ArticleTargetSpan) {
        val serialDesc = descriptor
        
        val compositeEncoder = encoder.beginStructure(serialDesc)
        compositeEncoder.encodeStringElement(serialDesc, 0, value.surface)
        compositeEncoder.encodeStringElement(serialDesc, 1, value.lemma)
        // An empty definition is omitted unless shouldEncodeElementDefault returns true; any other
        // text is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || value.definition != "") {
            compositeEncoder.encodeStringElement(serialDesc, 2, value.definition)
        }
        // phonetic and audio_url are left out when null, unless the format encodes defaults, in
        // which case an explicit null is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || value.phonetic != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.phonetic)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 4) || value.audioUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.audioUrl)
        }
        compositeEncoder.endStructure(serialDesc)
    }
}
