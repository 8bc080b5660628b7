/*
 * Converts a PromoSignatureResponse to and from a four-element structure of key_id, nonce,
 * signature and timestamp, all of them optional. Decoding reads each element by its descriptor
 * index into a local and builds the object directly from those locals. An absent string becomes an
 * empty string, and an absent timestamp stays 0L. Encoding mirrors this: each element is written
 * only if it differs from that same fallback or the format asks for defaults, so an omitted
 * element decodes back to the value it was compared with.
 */
package app.service

import app.check.AssertionLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PromoSignatureResponseSerializer : GeneratedSerializer<PromoSignatureResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.evvetec.app.service.PromoSignatureResponse",
        generatedSerializer = this,
        elementsCount = 4,
    ).apply {
        addElement("key_id", isOptional = true)
        addElement("nonce", isOptional = true)
        addElement("signature", isOptional = true)
        addElement("timestamp", isOptional = true)
    }

    /**
     * Slot order matches the descriptor: three strings, then the Long timestamp.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, LongSerializer)

    override fun deserialize(decoder: Decoder): PromoSignatureResponse {
        val input = decoder.beginStructure(descriptor)
        var bitField = 0
        var keyId: String? = null
        var nonce: String? = null
        var signature: String? = null
        // 0L is both the fallback for an absent timestamp and the value serialize treats as the
        // default.
        var timestamp: Long = 0L
        var loop = true
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> { loop = false }
                0   -> { keyId = input.decodeStringElement(descriptor, 0); bitField = bitField or 0x1 }
                1   -> { nonce = input.decodeStringElement(descriptor, 1); bitField = bitField or 0x2 }
                2   -> { signature = input.decodeStringElement(descriptor, 2); bitField = bitField or 0x4 }
                3   -> { timestamp = input.decodeLongElement(descriptor, 3); bitField = bitField or 0x8 }
                else -> AssertionLogger.unknownElement(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only a nonce and timestamp 5 yields that nonce, timestamp 5, and
        // empty strings for keyId and signature.
        return PromoSignatureResponse(keyId ?: "", nonce ?: "", signature ?: "", timestamp)
    }

    override fun serialize(encoder: Encoder, value: PromoSignatureResponse) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.keyId != "") { output.encodeStringElement(descriptor, 0, value.keyId) }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.nonce != "") { output.encodeStringElement(descriptor, 1, value.nonce) }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.signature != "") { output.encodeStringElement(descriptor, 2, value.signature) }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.timestamp != 0L) { output.encodeLongElement(descriptor, 3, value.timestamp) }
        output.endStructure(descriptor)
    }
}
