/*
 * Converts BattleHistorySessionDTO to and from a nine-field structure keyed by snake_case names.
 * The descriptor fixes each field's index and key, and childSerializers gives the element
 * serializer for each index. deserialize and serialize address elements by those same indices, so
 * all four must keep the same order. Decoding gathers fields in whatever order the input supplies
 * and builds the DTO at the end. Encoding always writes id and skips fields still at their
 * defaults unless the encoder asks for defaults.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object BattleHistorySessionDTOSerializer : GeneratedSerializer<BattleHistorySessionDTO> {
    /**
     * Only id (index 0) is non-optional, so the other eight keys may be missing from input; the
     * names here are the wire keys, e.g. duration_seconds for durationSeconds.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleHistorySessionDTO", this, 9).apply {
            addElement("id", false)
            addElement("kind", true)
            addElement("title", true)
            addElement("grade", true)
            addElement("difficulty", true)
            addElement("round", true)
            addElement("duration_seconds", true)
            addElement("status", true)
            addElement("created_at", true)
        }

    /**
     * Entries follow descriptor indices 0 to 8; the nullable wrappers mark title, durationSeconds
     * and createdAt as the only fields that accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): BattleHistorySessionDTO {
        val dec = decoder.beginStructure(descriptor)
        // Nullable locals let the code tell an absent key from a decoded one after the loop; round
        // alone starts at its fallback value 0.
        var id: String? = null
        var kind: String? = null
        var title: String? = null
        var grade: String? = null
        var difficulty: String? = null
        var round = 0
        var durationSeconds: Int? = null
        var status: String? = null
        var createdAt: String? = null
        // Reads element indices until DECODE_DONE; a repeated key reassigns its local.
        loop@ while (true) {
            // Any index other than DECODE_DONE and 0 to 8 raises UnknownFieldException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = dec.decodeStringElement(descriptor, 0)
                1 -> kind = dec.decodeStringElement(descriptor, 1)
                2 -> title = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, title)
                3 -> grade = dec.decodeStringElement(descriptor, 3)
                4 -> difficulty = dec.decodeStringElement(descriptor, 4)
                5 -> round = dec.decodeIntElement(descriptor, 5)
                6 -> durationSeconds = dec.decodeNullableSerializableElement(descriptor, 6, IntSerializer, durationSeconds)
                7 -> status = dec.decodeStringElement(descriptor, 7)
                8 -> createdAt = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, createdAt)
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Fallbacks for absent keys are applied here: a missing id throws MissingFieldException
        // naming the descriptor's serial name, kind becomes "challenge", grade, difficulty and
        // status become "", and the nullable fields stay null. For example, {"id":"s1","round":3}
        // yields kind "challenge", round 3 and durationSeconds null.
        return BattleHistorySessionDTO(
            id = id ?: throw MissingFieldException("id", descriptor.serialName),
            kind = kind ?: "challenge",
            title = title,
            grade = grade ?: "",
            difficulty = difficulty ?: "",
            round = round,
            durationSeconds = durationSeconds,
            status = status ?: "",
            createdAt = createdAt,
        )
    }

    override fun serialize(encoder: Encoder, value: BattleHistorySessionDTO) {
        val enc = encoder.beginStructure(descriptor)
        // id has no default, so it is written unconditionally.
        enc.encodeStringElement(descriptor, 0, value.id)
        // Each optional field is written only when the encoder requests defaults or the value
        // differs from the fallback used in deserialize. With defaults off, kind "challenge",
        // round 0 and a null durationSeconds emit none of those three keys.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.kind != "challenge") {
            enc.encodeStringElement(descriptor, 1, value.kind)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.title)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.grade != "") {
            enc.encodeStringElement(descriptor, 3, value.grade)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.difficulty != "") {
            enc.encodeStringElement(descriptor, 4, value.difficulty)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.round != 0) {
            enc.encodeIntElement(descriptor, 5, value.round)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.durationSeconds != null) {
            enc.encodeNullableSerializableElement(descriptor, 6, IntSerializer, value.durationSeconds)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.status != "") {
            enc.encodeStringElement(descriptor, 7, value.status)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.createdAt != null) {
            enc.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.createdAt)
        }
        enc.endStructure(descriptor)
    }
}
