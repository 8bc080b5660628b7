/*
 * Converts BattleReviewDTO to and from a structure of three optional string elements, you, better
 * and why, at indices 0 to 2 that serialize, deserialize and childSerializers all rely on. Empty
 * strings are the defaults: encoding drops them unless the format asks for defaults, and decoding
 * fills any absent element back with an empty string, so the two directions round-trip.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object BattleReviewDTOSerializer : GeneratedSerializer<BattleReviewDTO> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.evvetec.app.service.BattleReviewDTO") {
        element("you", String.serializer().descriptor, isOptional = true)
        element("better", String.serializer().descriptor, isOptional = true)
        element("why", String.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: BattleReviewDTO) =
        encoder.encodeStructure(descriptor) {
            // An element is written when it is non-empty or when the format's encode-defaults
            // setting asks for it; for example, you = "" and why = "ok" writes only why under the
            // default JSON setting.
            if (shouldEncodeElementDefault(descriptor, 0) || value.you != "") {
                encodeStringElement(descriptor, 0, value.you)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.better != "") {
                encodeStringElement(descriptor, 1, value.better)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.why != "") {
                encodeStringElement(descriptor, 2, value.why)
            }
        }

    override fun deserialize(decoder: Decoder): BattleReviewDTO = decoder.decodeStructure(descriptor) {
        var you: String? = null
        var better: String? = null
        var why: String? = null
        // Reads elements in whatever order the input gives them until DECODE_DONE; a repeated key
        // overwrites the earlier value, and any index outside 0 to 2 throws UnknownFieldException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> you = decodeStringElement(descriptor, 0)
                1 -> better = decodeStringElement(descriptor, 1)
                2 -> why = decodeStringElement(descriptor, 2)
                else -> throw UnknownFieldException(index)
            }
        }
        BattleReviewDTO(
            you = you ?: "",
            better = better ?: "",
            why = why ?: "",
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(),
    )
}
