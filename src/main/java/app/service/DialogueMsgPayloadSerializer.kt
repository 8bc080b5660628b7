/*
 * Encodes and decodes DialogueMsgPayload as four elements: required side and text strings, an
 * optional tr string, and an optional spans list whose items are JsonElement. serialize always
 * writes side and text, and leaves out tr or spans at their defaults unless output.h(descriptor)
 * is true. deserialize reads elements as they come, sets one mask bit per element, and builds the
 * payload from the mask and the locals.
 */
package app.service

import qc.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import tc.CompositeDecoder
import tc.Decoder
import tc.Encoder
import uc.GeneratedSerializer
import uc.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement

internal object DialogueMsgPayloadSerializer : GeneratedSerializer<DialogueMsgPayload> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.DialogueMsgPayload", this, 4,
    ).apply {
        addElement("side", isOptional = false)
        addElement("text", isOptional = false)
        addElement("tr", isOptional = true)
        addElement("spans", isOptional = true)
    }

    /**
     * Position 3 is the same DialogueMsgPayload.serializers entry that serialize and deserialize
     * use for spans.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        DialogueMsgPayload.serializers[3].value,
    )

    override fun serialize(encoder: Encoder, value: DialogueMsgPayload) {
        val output = encoder.beginStructure(descriptor)
        val serializers = DialogueMsgPayload.serializers
        output.encodeStringElement(descriptor, 0, value.side)
        output.encodeStringElement(descriptor, 1, value.text)
        // An optional element is written when defaults are encoded or when it differs from its default.
        if (output.h(descriptor) || value.tr != "") {
            output.encodeStringElement(descriptor, 2, value.tr)
        }
        // spans is compared with an empty list by content, so an empty list is left out, just as
        // an empty tr string is.
        if (output.h(descriptor) || value.spans != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 3, serializers[3].value, value.spans)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DialogueMsgPayload {
        val input = decoder.beginStructure(descriptor)
        val serializers = DialogueMsgPayload.serializers
        // For example, side, text and spans give 0x1, 0x2 and 0x8, so the mask is 0xB and tr
        // reaches the constructor as null.
        var seen = 0
        var side: String? = null
        var text: String? = null
        var tr: String? = null
        // Items are typed as JsonElement, so each span stays a JSON tree and is not mapped to a
        // Kotlin type.
        var spans: List<JsonElement>? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    side = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    text = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    tr = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    spans = input.decodeSerializableElement(descriptor, 3, serializers[3].value, spans)
                    seen = seen or 0x8
                }
                else -> oc.a_2.d(index)
            }
        }
        input.endStructure(descriptor)
        return DialogueMsgPayload(seen, side, text, tr, spans)
    }
}
