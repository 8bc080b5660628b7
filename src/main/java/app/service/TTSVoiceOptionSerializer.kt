/*
 * Maps a TTSVoiceOption to and from a seven-element structure whose only required element is id;
 * the rest are strings, an is_default flag and a nullable preview_url. Decoding reads elements in
 * any order until decodeElementIndex signals the end, marks each arrival as a bit in a mask, and
 * hands the mask and the raw values to the constructor. Encoding always writes id first. It writes
 * each other element only when that element differs from an empty string, false or null, or when
 * the format asks for defaults. The indices in the descriptor, in childSerializers and in both
 * methods must stay in step.
 */
package app.service

import app.check.AssertionLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TTSVoiceOptionSerializer : GeneratedSerializer<TTSVoiceOption> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.evvetec.app.service.TTSVoiceOption",
        generatedSerializer = this,
        elementsCount = 7,
    ).apply {
        addElement("id", isOptional = false)
        addElement("label", isOptional = true)
        addElement("description", isOptional = true)
        addElement("gender", isOptional = true)
        addElement("accent", isOptional = true)
        addElement("is_default", isOptional = true)
        addElement("preview_url", isOptional = true)
    }

    /**
     * Slot order follows the descriptor: five strings, the Boolean flag, then a nullable string
     * for preview_url.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, BooleanSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): TTSVoiceOption {
        val input = decoder.beginStructure(descriptor)
        // Element i sets bit 1 shl i, so id alone gives 0x1 and all seven elements give 0x7F.
        var bitField = 0
        var id: String? = null
        var label: String? = null
        var description: String? = null
        var gender: String? = null
        var accent: String? = null
        // false is the starting value here, and it is also the value serialize treats as the
        // default.
        var isDefault: Boolean = false
        var previewUrl: String? = null
        // The labelled loop ends through break@loop when decodeElementIndex returns -1, the
        // library's done marker.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0   -> { id = input.decodeStringElement(descriptor, 0); bitField = bitField or 0x1 }
                1   -> { label = input.decodeStringElement(descriptor, 1); bitField = bitField or 0x2 }
                2   -> { description = input.decodeStringElement(descriptor, 2); bitField = bitField or 0x4 }
                3   -> { gender = input.decodeStringElement(descriptor, 3); bitField = bitField or 0x8 }
                4   -> { accent = input.decodeStringElement(descriptor, 4); bitField = bitField or 0x10 }
                5   -> { isDefault = input.decodeBooleanElement(descriptor, 5); bitField = bitField or 0x20 }
                // An explicit null preview_url is accepted and sets bit 0x40, while an absent one
                // leaves the bit clear.
                6   -> { previewUrl = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, previewUrl); bitField = bitField or 0x40 }
                else -> AssertionLogger.unknownElement(index)
            }
        }
        input.endStructure(descriptor)
        return TTSVoiceOption(bitField, id, label, description, gender, accent, isDefault, previewUrl)
    }

    override fun serialize(encoder: Encoder, value: TTSVoiceOption) {
        val output = encoder.beginStructure(descriptor)
                // id is written with no condition, in keeping with its non-optional element.
                output.encodeStringElement(descriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.label != "") { output.encodeStringElement(descriptor, 1, value.label) }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.description != "") { output.encodeStringElement(descriptor, 2, value.description) }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.gender != "") { output.encodeStringElement(descriptor, 3, value.gender) }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.accent != "") { output.encodeStringElement(descriptor, 4, value.accent) }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.isDefault != false) { output.encodeBooleanElement(descriptor, 5, value.isDefault) }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.previewUrl != null) { output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.previewUrl) }
        output.endStructure(descriptor)
    }
}
