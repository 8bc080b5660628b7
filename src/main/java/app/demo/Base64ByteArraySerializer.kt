package app.demo

import a2.g0_2

import a9.m_2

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

import app.compat.r6_2

/**
 * Writes a ByteArray as one Base64 string; reading also accepts a JSON array of integers.
 */
object Base64ByteArraySerializer : KSerializer<ByteArray> {

    override val descriptor: SerialDescriptor = n8.ve.a("com.evvetec.app.data.Base64ByteArray", sc.d_2.j)

    override fun serialize(encoder: Encoder, value: ByteArray) {
        val base64 = rb.c_2.e
        val length = value.size
        r6_2.a(0, length, value.size)
        val capacity = base64.b(length)
        val output = ByteArray(capacity)
        r6_2.a(0, length, value.size)
        val needed = base64.b(length)
        // A negative capacity, or a needed size above capacity, ends in the error calls below
        // instead of encoding.
        if (capacity >= 0) {
            if (needed >= 0 && needed <= capacity) {
                val encodeMap = if (base64.a) rb.d_2.c else rb.d_2.a
                val lineLimit = if (base64.b) base64.d else Int.MAX_VALUE
                var sourceIndex = 0
                var destIndex = 0
                var next: Int
                // Three input bytes become four output characters, with a line separator after each full line.
                while (true) {
                    // Stops once fewer than three bytes remain; e.g. 5 bytes encode one group and
                    // leave 2 for the padded tail.
                    next = sourceIndex + 2
                    if (next >= length) {
                        break
                    }
                    // Capping groups at lineLimit puts a separator after each full line; with no
                    // line limit no separator is written.
                    val groups = Math.min((length - sourceIndex) / 3, lineLimit)
                    for (group in 0 until groups) {
                        val byte1 = value[sourceIndex].toInt() and 0xff
                        val byte2 = value[sourceIndex + 1].toInt() and 0xff
                        val byte3 = value[sourceIndex + 2].toInt() and 0xff
                        sourceIndex += 3
                        // Packs three bytes into 24 bits read as four 6-bit indices: 01 02 03
                        // gives 0x010203, indices 0, 16, 8, 3.
                        val bits = (byte2 shl 8) or (byte1 shl 16) or byte3
                        output[destIndex] = encodeMap[bits ushr 18]
                        output[destIndex + 1] = encodeMap[(bits ushr 12) and 0x3f]
                        output[destIndex + 2] = encodeMap[(bits ushr 6) and 0x3f]
                        output[destIndex + 3] = encodeMap[bits and 0x3f]
                        destIndex += 4
                    }
                    // No separator follows the last line.
                    if (groups == lineLimit && sourceIndex != length) {
                        val separator = rb.c_2.f
                        output[destIndex] = separator[0]
                        output[destIndex + 1] = separator[1]
                        destIndex += 2
                    }
                }
                // The last one or two bytes are padded with '=' (61).
                val remaining = length - sourceIndex
                if (remaining != 1) {
                    if (remaining == 2) {
                        val byte1 = value[sourceIndex].toInt() and 0xff
                        // Two bytes shifted left by 2 fill 18 bits for three characters: FF FF
                        // gives 0x3FFFC, indices 63, 63, 60.
                        val bits = ((value[sourceIndex + 1].toInt() and 0xff) shl 2) or (byte1 shl 10)
                        output[destIndex] = encodeMap[bits ushr 12]
                        output[destIndex + 1] = encodeMap[(bits ushr 6) and 0x3f]
                        output[destIndex + 2] = encodeMap[bits and 0x3f]
                        output[destIndex + 3] = 61
                        // next equals length here, since the loop left exactly two bytes.
                        sourceIndex = next
                    }
                } else {
                    // One byte shifted left by 4 fills 12 bits for two characters: FF gives 0xFF0,
                    // indices 63, 48.
                    val bits = (value[sourceIndex].toInt() and 0xff) shl 4
                    output[destIndex] = encodeMap[bits ushr 6]
                    output[destIndex + 1] = encodeMap[bits and 0x3f]
                    output[destIndex + 2] = 61
                    output[destIndex + 3] = 61
                    sourceIndex++
                }
                // Empty input skips both tail branches and still reaches this check.
                if (sourceIndex == length) {
                    encoder.encodeString(String(output, cc.a_2.d))
                    return
                }
                oc.a_2.p("Check failed.")
                return
            }
            m_2.s(
                g0_2.g(
                    capacity, needed,
                    "The destination array does not have enough capacity, destination offset: 0, destination size: ",
                    ", capacity needed: "
                )
            )
            return
        }
        m_2.s(g0_2.h(capacity, "destination offset: 0, destination size: "))
    }

    override fun deserialize(decoder: Decoder): ByteArray {
        val jsonDecoder = decoder as? JsonDecoder
            ?: return rb.c_2.a(rb.c_2.e, decoder.decodeString(), 0, 6)

        return when (val element = jsonDecoder.decodeJsonElement()) {
            is JsonPrimitive -> if (element.isString) rb.c_2.a(rb.c_2.e, element.content, 0, 6) else ByteArray(0)
            is JsonArray -> {
                val size = element.size
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val primitive = element[index].jsonPrimitive
                    val number = try {
                        primitive.long
                    } catch (e: wc.i_2) {
                        throw NumberFormatException(e.message)
                    }
                    // Values outside Int are rejected; inside it toByte keeps the low 8 bits, so
                    // 300 becomes 44 and 255 becomes -1.
                    if (Int.MIN_VALUE.toLong() > number || number > Int.MAX_VALUE.toLong()) {
                        throw NumberFormatException(primitive.content + " is not an Int")
                    }
                    bytes[index] = number.toInt().toByte()
                }
                bytes
            }

            // JsonNull and JSON objects both give an empty array.
            JsonNull -> ByteArray(0)
            else -> ByteArray(0)
        }
    }
}
