/*
 * Converts QRConfirmResponse to and from two optional fields, success and message, at descriptor
 * indices 0 and 1. serialize writes a field only when it differs from its default or the format
 * asks for defaults. deserialize records the indices it saw in a bit mask and fills missing ones
 * with false and the empty string.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object QRConfirmResponseSerializer : GeneratedSerializer<QRConfirmResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.QRConfirmResponse", QRConfirmResponseSerializer, 2).apply {
            addElement("success", isOptional = true)
            addElement("message", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches element indices 0 and 1.
        return arrayOf<KSerializer<*>>(BooleanSerializer, StringSerializer)
    }

    override fun serialize(encoder: Encoder, value: QRConfirmResponse) {
        val output = encoder.beginStructure(descriptor)
        // false is skipped unless the encoder wants defaults; with defaults off, success=false
        // writes no success key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.success) {
            output.encodeBooleanElement(descriptor, 0, value.success)
        }
        // The empty message is skipped the same way.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.message != "") {
            output.encodeStringElement(descriptor, 1, value.message)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): QRConfirmResponse {
        val input = decoder.beginStructure(descriptor)
        // Bit 0 is set when success is seen, and bit 1 when message is seen.
        var bitMask0 = 0
        var success: Boolean? = null
        var message: String? = null
        while (true) {
            val element = input.decodeElementIndex(descriptor)
            // -1 means the input is finished; any index other than 0 or 1 throws
            // UnknownFieldException.
            when (element) {
                -1 -> break
                0 -> {
                    success = input.decodeBooleanElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    message = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }
                else -> throw UnknownFieldException(element)
            }
        }
        input.endStructure(descriptor)
        // For example, {"message":"ok"} sets only bit 1, which gives success=false and
        // message="ok".
        return QRConfirmResponse(
            success = if ((bitMask0 and 0x00000001) == 0) false else success ?: false,
            message = if ((bitMask0 and 0x00000002) == 0) "" else message ?: ""
        )
    }
}
