/*
 * Converts TTSVoiceMapResponse to and from a structure of two elements. tts_voices sits at index 0
 * as a string map whose serializer comes from TTSVoiceMapResponse.childSerializers, and updated_at
 * sits at index 1 as a nullable string. Decoding tracks in a bitmask which elements arrived and
 * fills in an empty map or null for the rest. Encoding skips elements equal to those defaults
 * unless the format asks for defaults.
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
 * Serializer for [TTSVoiceMapResponse]. Elements still at their default value are
 * only written when the encoder asks for defaults.
 */
object TTSVoiceMapResponseSerializer : GeneratedSerializer<TTSVoiceMapResponse> {
    /**
     * Both elements are optional, so an empty object decodes to an empty map and a null updatedAt.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.TTSVoiceMapResponse", this, 2).also {
        it.addElement("tts_voices", isOptional = true)
        it.addElement("updated_at", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val child = TTSVoiceMapResponse.childSerializers
        return arrayOf(child[0]!!.value, String.serializer().nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TTSVoiceMapResponse {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var ttsVoices: Map<String, String>? = null
        var updatedAt: String? = null
        // Bit 0x01 marks tts_voices as read and bit 0x02 marks updated_at. For example, input with
        // only updated_at gives 0x02, so ttsVoices becomes emptyMap().
        var bitMask = 0

        val child = TTSVoiceMapResponse.childSerializers
        var done = false
        while (!done) {
            // Any index other than DECODE_DONE, 0 or 1 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> { ttsVoices = input.decodeSerializableElement(desc, 0, child[0]!!.value as KSerializer<Map<String, String>>, ttsVoices); bitMask = bitMask or 0x01 }
                1 -> { updatedAt = input.decodeNullableSerializableElement(desc, 1, String.serializer(), updatedAt); bitMask = bitMask or 0x02 }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called only after DECODE_DONE, before the result is built.
        input.endStructure(desc)
        return TTSVoiceMapResponse(
            ttsVoices = if ((bitMask and 0x01) != 0) ttsVoices!! else emptyMap(),
            updatedAt = if ((bitMask and 0x02) != 0) updatedAt else null,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TTSVoiceMapResponse) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val child = TTSVoiceMapResponse.childSerializers
        // An empty map is left out unless defaults are requested, and a non-empty map is always
        // written.
        if (output.shouldEncodeElementDefault(desc, 0) || value.ttsVoices != emptyMap<String, String>()) output.encodeSerializableElement(desc, 0, child[0]!!.value as KSerializer<Map<String, String>>, value.ttsVoices)
        // A null updatedAt is written only when the format encodes defaults.
        if (output.shouldEncodeElementDefault(desc, 1) || value.updatedAt != null) output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.updatedAt)
        output.endStructure(desc)
    }
}
