/*
 * Converts BattlePrepDTO to and from kotlinx.serialization formats using a seven-element
 * descriptor. Its indices 0 to 6 tie together the descriptor, the encode and decode branches and
 * childSerializers. Encoding always writes id and drops any other field equal to its default
 * unless the format requests defaults. Decoding reads elements in whatever order the input gives,
 * sets one presence bit per element in a mask, and passes that mask with the values it read to the
 * BattlePrepDTO constructor.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BattlePrepDtoSerializer : GeneratedSerializer<BattlePrepDTO> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.BattlePrepDTO", this, 7
    ).apply {
        // id is the only element marked not optional, so the descriptor treats it as required; the
        // rest may be absent from input.
        addElement("id", false)
        addElement("title", true)
        addElement("sub", true)
        addElement("stage", true)
        addElement("persona", true)
        addElement("best_grade", true)
        addElement("difficulties", true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: BattlePrepDTO) {
        encoder.beginStructure(descriptor).run {
            val stringSerializer = String.serializer()
            // Element 6's serializer comes from the DTO's lazy childSerializers array, indexed by
            // element position, and is cast to a map serializer.
            val lazies = BattlePrepDTO.childSerializers
            val dto: BattlePrepDTO = value
            val difficulties: Map<String, Any?> = dto.difficulties
            val bestGrade: String? = dto.bestGrade
            val persona: BattlePersonaDto = dto.persona
            val stage: BattleStageRefDTO = dto.stage
            val sub: String? = dto.sub
            val title: String = dto.title
            val id: String = dto.id
            // id is written unconditionally because the descriptor marks it required.
            encodeStringElement(descriptor, 0, id)
            if (shouldEncodeElementDefault(descriptor, 1) || title != "") encodeStringElement(descriptor, 1, title)
            if (shouldEncodeElementDefault(descriptor, 2) || sub != null) encodeNullableSerializableElement(descriptor, 2, stringSerializer, sub)
            // stage and persona are compared with equals against a newly constructed default
            // instance; an equal value is left out unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 3) || stage != BattleStageRefDTO()) encodeSerializableElement(descriptor, 3, BattleStageRefDTOSerializer, stage)
            if (shouldEncodeElementDefault(descriptor, 4) || persona != BattlePersonaDto()) encodeSerializableElement(descriptor, 4, BattlePersonaDtoSerializer, persona)
            if (shouldEncodeElementDefault(descriptor, 5) || bestGrade != null) encodeNullableSerializableElement(descriptor, 5, stringSerializer, bestGrade)
            // An empty difficulties map is skipped under the same rule.
            if (shouldEncodeElementDefault(descriptor, 6) || difficulties != emptyMap<String, Any?>()) {
                encodeSerializableElement(descriptor, 6, lazies[6].value as KSerializer<Map<String, Any?>>, difficulties)
            }
            endStructure(descriptor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): BattlePrepDTO {
        val lazies = BattlePrepDTO.childSerializers
        decoder.beginStructure(descriptor).run {
            var index: Int
            // Each element read sets its own bit (element n sets 1 shl n); for input holding only
            // id and best_grade the mask ends as 0x01 or 0x20 = 0x21, which goes to the
            // constructor with the values.
            var mask = 0
            var id: String? = null
            var title: String? = null
            var sub: String? = null
            var stage: BattleStageRefDTO? = null
            var persona: BattlePersonaDto? = null
            var bestGrade: String? = null
            var map: Map<String, Any?>? = null
            var reading = true
            while (reading) {
                index = decodeElementIndex(descriptor)
                when (index) {
                    -1 -> reading = false
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        mask = mask or 1
                    }
                    1 -> {
                        title = decodeStringElement(descriptor, 1)
                        mask = mask or 2
                    }
                    2 -> {
                        sub = decodeNullableSerializableElement(descriptor, 2, String.serializer(), sub)
                        mask = mask or 4
                    }
                    3 -> {
                        // The value read so far is passed back as the previous value, which is
                        // non-null only if the key repeats in the input.
                        stage = decodeSerializableElement(descriptor, 3, BattleStageRefDTOSerializer, stage)
                        mask = mask or 8
                    }
                    4 -> {
                        persona = decodeSerializableElement(descriptor, 4, BattlePersonaDtoSerializer, persona)
                        mask = mask or 0x10
                    }
                    5 -> {
                        bestGrade = decodeNullableSerializableElement(descriptor, 5, String.serializer(), bestGrade)
                        mask = mask or 0x20
                    }
                    6 -> {
                        map = decodeSerializableElement(descriptor, 6, lazies[6].value as KSerializer<Map<String, Any?>>, map)
                        mask = mask or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            return@deserialize BattlePrepDTO(mask, id, title, sub, stage, persona, bestGrade, map)
        }
    }

    /**
     * The order must match descriptor indices 0 to 6; sub and best_grade use nullable string
     * serializers to match their nullable fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazies = BattlePrepDTO.childSerializers
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer.nullable, BattleStageRefDTOSerializer, BattlePersonaDtoSerializer, stringSerializer.nullable, lazies[6].value)
    }
}
