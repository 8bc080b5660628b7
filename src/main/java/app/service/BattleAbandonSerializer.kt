/*
 * Serializer for BattleAbandonDTO that maps it to a two-element structure under a fixed serial
 * name. Element 0, id, is required and always written; element 1, status, is optional with an
 * empty-string default. deserialize reads the elements in whatever order the decoder yields them
 * and records in a bit mask which ones arrived. It then builds the DTO, failing when id never
 * appeared.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BattleAbandonSerializer : GeneratedSerializer<BattleAbandonDTO> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleAbandonDTO", this, 2).also {
            it.addElement("id", false)
            it.addElement("status", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer)
    }

    override fun serialize(encoder: Encoder, value: BattleAbandonDTO) {
        val serialDesc = descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        val id = value.id
        val status = value.status
        compositeOutput.encodeStringElement(serialDesc, 0, id)
        // The status is skipped when it holds its default and defaults are not encoded.
        if (!compositeOutput.shouldEncodeElementDefault(serialDesc, 1) && status == "") {
            Unit
        } else {
            compositeOutput.encodeStringElement(serialDesc, 1, status)
        }
        compositeOutput.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): BattleAbandonDTO {
        val serialDesc = descriptor
        val compositeInput = decoder.beginStructure(serialDesc)
        var id: String? = null
        var status: String? = null
        // Bit 1 marks id and bit 2 marks status as seen; for example, input holding only id leaves
        // seen at 1.
        var seen = 0
        var decoding = true
        while (decoding) {
            // decodeElementIndex returns -1 once the structure has no more elements; any index
            // besides 0 and 1 is rejected.
            when (val index = compositeInput.decodeElementIndex(serialDesc)) {
                -1 -> decoding = false
                0 -> {
                    id = compositeInput.decodeStringElement(serialDesc, 0)
                    seen = seen or 1
                }
                1 -> {
                    status = compositeInput.decodeStringElement(serialDesc, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(serialDesc)
        // id is mandatory: when it is missing, this throws instead of building a DTO.
        if (seen and 1 == 0 || id == null) {
            throw SerializationException("Field 'id' is required for type with serial name '${serialDesc.serialName}', but it was missing")
        }
        // An absent status becomes the empty string, the same value serialize omits.
        return BattleAbandonDTO(id, status ?: "")
    }
}
