/*
 * Converts AttributionResult to and from kotlinx.serialization formats through a descriptor with
 * one optional string element, status. Encoding writes status only when it is non-empty or when
 * the format asks for defaults. Decoding loops over element indices until the end marker and fails
 * on any unknown index. It then passes a presence bit mask and the value it read to the
 * AttributionResult constructor.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AttributionResultSerializer : GeneratedSerializer<AttributionResult> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.AttributionResult", this, 1
    ).apply {
        addElement("status", true)
    }

    override fun serialize(encoder: Encoder, value: AttributionResult) {
        encoder.beginStructure(descriptor).run {
            val s = value.status
            // An empty status is left out unless the encoder is set to write defaults.
            if (shouldEncodeElementDefault(descriptor, 0) || s != "") encodeStringElement(descriptor, 0, s)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): AttributionResult {
        var s: String? = null
        decoder.beginStructure(descriptor).run {
            var index: Int
            var mask = 0
            var reading = true
            while (reading) {
                index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        s = decodeStringElement(descriptor, 0)
                        // Bit 0 records that status was present; if it never arrives, mask stays 0
                        // and s stays null.
                        mask = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            return@deserialize AttributionResult(mask, s)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
