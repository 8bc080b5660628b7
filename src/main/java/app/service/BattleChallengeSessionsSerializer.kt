/*
 * A kotlinx.serialization serializer for BattleChallengeSessionsDTO, which has one optional
 * element, "sessions". serialize leaves out an empty list unless the encoder asks for defaults to
 * be written. deserialize reads element indices until the end marker and records in a bit mask
 * whether sessions appeared. It then passes that mask and the possibly null list to the DTO's
 * constructor.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object BattleChallengeSessionsSerializer: GeneratedSerializer<BattleChallengeSessionsDTO> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleChallengeSessionsDTO", this, 1).apply {
            // true marks the element as optional, so input without it still decodes.
            addElement("sessions", true)
        }

    /**
     * Element 0 uses the DTO's shared serializer table, the same entry that serialize and
     * deserialize use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BattleChallengeSessionsDTO.childSerializers[0].value)

    override fun serialize(encoder: Encoder, value: BattleChallengeSessionsDTO) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val sessions = value.sessions
        val childSerializers = BattleChallengeSessionsDTO.childSerializers
        // Example: with sessions empty and defaults not forced, nothing is written, so JSON output
        // is {}.
        if (composite.shouldEncodeElementDefault(desc, 0) || sessions != emptyList<BattleHistorySessionDTO>())
            composite.encodeSerializableElement(desc, 0, childSerializers[0].value, sessions)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): BattleChallengeSessionsDTO {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val childSerializers = BattleChallengeSessionsDTO.childSerializers
        var shouldContinue = true
        var indexBitmap = 0
        var sessions: List<BattleHistorySessionDTO>? = null
        while (shouldContinue) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            when (val elementIndex = composite.decodeElementIndex(desc)) {
                -1 -> shouldContinue = false
                0 -> {
                    // The previous value is passed in, so a repeated key is handled the way the
                    // format decides.
                    sessions = composite.decodeSerializableElement(desc, 0, childSerializers[0].value, sessions)
                    // Bit 0 means sessions was present; for input without it, the mask stays 0 and
                    // sessions stays null.
                    indexBitmap = indexBitmap or 0x1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Must follow the loop so the decoder can finish the structure.
        composite.endStructure(desc)
        return BattleChallengeSessionsDTO(indexBitmap, sessions)
    }
}
