/*
 * A hand-written kotlinx.serialization serializer for FrameInfo with four string elements: id and
 * frame are required, while function and meaning are optional. The descriptor fixes the element
 * indices 0–3, and childSerializers, deserialize and serialize all rely on that same order.
 * Decoding collects whatever elements arrive into nullable locals and a presence bit mask, then
 * passes both to FrameInfo's constructor. Encoding always writes id and frame, and writes the
 * optional two only when needed.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * PatternTagsResponse.Info 的序列化器。"function" 与 "meaning" 为可选字段，默认空串。
 */
object PatternTagsInfoSerializer : GeneratedSerializer<FrameInfo> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.PatternTagsResponse.Info", this, 4).apply {
        addElement("id", false)
        addElement("frame", false)
        addElement("function", true)
        addElement("meaning", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): FrameInfo {
        val structureDecoder = decoder.beginStructure(descriptor)
        // Bit 0x1 marks id, 0x2 frame, 0x4 function and 0x8 meaning; for example,
        // {"id":"a","frame":"b"} yields mask 0x3, with function and meaning still null.
        var mask = 0
        var id: String? = null
        var frame: String? = null
        var function: String? = null
        var meaning: String? = null
        var readAll = true
        while (readAll) {
            // Elements may arrive in any order, and an index outside 0–3 throws
            // UnknownFieldException.
            when (val index = structureDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> { id = structureDecoder.decodeStringElement(descriptor, 0); mask = mask or 0x1 }
                1 -> { frame = structureDecoder.decodeStringElement(descriptor, 1); mask = mask or 0x2 }
                2 -> { function = structureDecoder.decodeStringElement(descriptor, 2); mask = mask or 0x4 }
                3 -> { meaning = structureDecoder.decodeStringElement(descriptor, 3); mask = mask or 0x8 }
                else -> throw UnknownFieldException(index)
            }
        }
        structureDecoder.endStructure(descriptor)
        return FrameInfo(mask, id, frame, function, meaning)
    }

    override fun serialize(encoder: Encoder, value: FrameInfo) {
        val structureEncoder = encoder.beginStructure(descriptor)
        val id = value.id
        val meaning = value.meaning
        val function = value.function
        structureEncoder.encodeStringElement(descriptor, 0, id)
        structureEncoder.encodeStringElement(descriptor, 1, value.frame)
        // An empty value is omitted unless the format asks for defaults; for example, function ""
        // with meaning "x" writes only elements 0, 1 and 3.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 2) || function != "") {
            structureEncoder.encodeStringElement(descriptor, 2, function)
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 3) || meaning != "") {
            structureEncoder.encodeStringElement(descriptor, 3, meaning)
        }
        structureEncoder.endStructure(descriptor)
    }
}
