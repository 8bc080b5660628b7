/*
 * Reads and writes a PatternsWordbookResponse as a two-element structure, language then items,
 * both optional. The descriptor fixes the element order, and deserialize and serialize use the
 * same indices, both into the descriptor and into PatternsWordbookResponse.childSerializers, where
 * slot 1 holds the items list serializer. Decoding records in a bit mask which elements arrived,
 * then hands that mask and the values, which may be null, to the constructor. Encoding leaves out
 * an element whose value equals its empty form, unless the format asks for defaults.
 */
package app.service

import app.check.AssertionLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PatternsWordbookResponseSerializer : GeneratedSerializer<PatternsWordbookResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.evvetec.app.service.PatternsWordbookResponse",
        generatedSerializer = this,
        elementsCount = 2,
    ).apply {
        addElement("language", isOptional = true)
        addElement("items", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, PatternsWordbookResponse.childSerializers[1].value)

    override fun deserialize(decoder: Decoder): PatternsWordbookResponse {
        val input = decoder.beginStructure(descriptor)
        // Reading element i sets bit i: input with only language gives 0x1, and input with both
        // elements gives 0x3.
        var bitField = 0
        var language: String? = null
        var items: List<PatternsMeResponse.Item>? = null
        val childSerializers = PatternsWordbookResponse.childSerializers
        var loop = true
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> { loop = false }
                0   -> { language = input.decodeStringElement(descriptor, 0); bitField = bitField or 0x1 }
                1   -> { items = input.decodeSerializableElement(descriptor, 1, childSerializers[1].value, items); bitField = bitField or 0x2 }
                else -> AssertionLogger.unknownElement(index)
            }
        }
        input.endStructure(descriptor)
        return PatternsWordbookResponse(bitField, language, items)
    }

    override fun serialize(encoder: Encoder, value: PatternsWordbookResponse) {
        val output = encoder.beginStructure(descriptor)
        val childSerializers = PatternsWordbookResponse.childSerializers
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.language != "") { output.encodeStringElement(descriptor, 0, value.language) }
        // An element is written when the format asks for defaults or when its value differs from
        // its empty form, so an empty items list is left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.items != emptyList<PatternsMeResponse.Item>()) { output.encodeSerializableElement(descriptor, 1, childSerializers[1].value, value.items) }
        output.endStructure(descriptor)
    }
}
