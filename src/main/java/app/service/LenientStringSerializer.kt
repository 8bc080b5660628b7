/*
 * Turns any JSON primitive into plain text on read, so 3 arrives as "3" and true as "true".
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/** Reads a JSON string, number or boolean as its text (Offer.params values); writes a string. */
object LenientStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.evvetec.app.service.LenientString", PrimitiveKind.STRING)

    /**
     * Outside JSON it uses decodeString; JsonNull reads as the text "null", and an object or array
     * makes jsonPrimitive throw.
     */
    override fun deserialize(decoder: Decoder): String =
        if (decoder is JsonDecoder) decoder.decodeJsonElement().jsonPrimitive.content else decoder.decodeString()

    /**
     * Always writes a JSON string, so a value read from a number is quoted when encoded again.
     */
    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}
