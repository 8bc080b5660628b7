/*
 * Serializer for BattleHistoryDayDTO as a structure of a date string and a list of session DTOs,
 * both optional. serialize leaves out each field that equals its default unless the format asks
 * for defaults. deserialize accepts the fields in any order and substitutes an empty string or
 * empty list for whichever is absent. An empty object therefore decodes to a day with no date and
 * no sessions.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BattleHistoryDaySerializer : GeneratedSerializer<BattleHistoryDayDTO> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleHistoryDayDTO", this, 2).also {
            it.addElement("date", true)
            it.addElement("sessions", true)
        }

    // BattleHistoryDayDTO exposes no table of child serializers, so it is built here once, for
    // childSerializers, serialize and deserialize: slot 1 is the sessions list.
    private val childSerializers = Array(2) { lazy { ListSerializer(BattleHistorySessionDTO.serializer()) } }

    /**
     * Element 0 uses the string serializer and element 1 the lazily built list serializer,
     * matching the descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            childSerializers[1].value,
        )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: BattleHistoryDayDTO) {
        val serialDesc = descriptor
        val serializers = childSerializers
        val compositeOutput = encoder.beginStructure(serialDesc)
        val date = value.date
        val sessions = value.sessions
        // An empty date counts as the default and is skipped unless the encoder requires defaults.
        if (!compositeOutput.shouldEncodeElementDefault(serialDesc, 0) && date == "") {
            Unit
        } else {
            compositeOutput.encodeStringElement(serialDesc, 0, date)
        }
        // The list is compared by content, so any empty list, not only the same instance, counts
        // as the default and is omitted.
        if (!compositeOutput.shouldEncodeElementDefault(serialDesc, 1) && sessions == emptyList<BattleHistorySessionDTO>()) {
            Unit
        } else {
            compositeOutput.encodeSerializableElement(
                serialDesc,
                1,
                serializers[1].value as KSerializer<List<BattleHistorySessionDTO>>,
                sessions,
            )
        }
        compositeOutput.endStructure(serialDesc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): BattleHistoryDayDTO {
        val serialDesc = descriptor
        val compositeInput = decoder.beginStructure(serialDesc)
        val serializers = childSerializers
        var date: String? = null
        var sessions: List<BattleHistorySessionDTO>? = null
        var seen = 0
        var decoding = true
        while (decoding) {
            when (val index = compositeInput.decodeElementIndex(serialDesc)) {
                -1 -> decoding = false
                0 -> {
                    date = compositeInput.decodeStringElement(serialDesc, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The list decoded so far is passed as the previous value, which the element
                    // serializer may build on when sessions appears more than once.
                    sessions = compositeInput.decodeSerializableElement(
                        serialDesc,
                        1,
                        serializers[1].value as KSerializer<List<BattleHistorySessionDTO>>,
                        sessions,
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(serialDesc)
        // Missing fields fall back to the same defaults that serialize skips: an empty date and an
        // empty list.
        return BattleHistoryDayDTO(date ?: "", sessions ?: emptyList())
    }
}
