/*
 * Converts a byte array to and from a standard Base64 string. Through a JSON decoder it also
 * accepts a JSON array of integers. Non-string primitives and objects give an empty array instead
 * of failing, but bad Base64 text or a bad array element still throws.
 */
package app.demo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

import kotlin.io.encoding.Base64
import kotlinx.serialization.SerializationException

object Base64ByteArraySerializer : KSerializer<ByteArray> {

    override val descriptor: SerialDescriptor = n8.ve.a("com.evvetec.app.data.Base64ByteArray", sc.d_2.j)

    override fun serialize(encoder: Encoder, value: ByteArray) {
        // R8 inlined Base64.encode here, down to the encoder's private tables; its public call does the same.
        encoder.encodeString(Base64.Default.encode(value))
    }

    override fun deserialize(decoder: Decoder): ByteArray {
        // Outside JSON only the string form is read, so the integer-array form can only be decoded
        // by a JSON decoder.
        val jsonDecoder = decoder as? JsonDecoder
            ?: return Base64.Default.decode(decoder.decodeString())

        return when (val element = jsonDecoder.decodeJsonElement()) {
            is JsonPrimitive -> if (element.isString) Base64.Default.decode(element.content) else ByteArray(0)
            is JsonArray -> {
                val size = element.size
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val primitive = element[index].jsonPrimitive
                    val number = try {
                        primitive.long
                    } catch (e: SerializationException) { // the JSON lexer's internal JsonDecodingException
                        throw NumberFormatException(e.message)
                    }
                    // Each element must fit in an Int before it is narrowed, so 3000000000 fails
                    // here while 300 passes.
                    if (Int.MIN_VALUE.toLong() > number || number > Int.MAX_VALUE.toLong()) {
                        throw NumberFormatException(primitive.content + " is not an Int")
                    }
                    // toByte keeps only the low 8 bits, so 255 becomes -1 and 300 becomes 44.
                    bytes[index] = number.toInt().toByte()
                }
                bytes
            }

            JsonNull -> ByteArray(0)
            else -> ByteArray(0)
        }
    }
}
