/*
 * Serializes and deserializes BattleStageDTO through kotlinx.serialization's composite encoder and
 * decoder, with seven optional elements. Decoding reads keys in any order into locals, then builds
 * the DTO with defaults for whatever was absent. Encoding skips a value equal to that same default
 * unless the format asks for defaults, so an omitted value decodes back to what was written. The
 * descriptor, childSerializers and both methods must agree on element indices 0 to 6.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer of [BattleStageDTO]; every field is optional and only non-default values are written. */
@OptIn(InternalSerializationApi::class)
object BattleStageDTOSerializer : GeneratedSerializer<BattleStageDTO> {
    /**
     * Each element's index is its position among the addElement calls. Deserialize's when branches
     * and serialize's encode calls use those indices directly.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleStageDTO", this, 7).apply {
            // Marking every element optional lets decoding finish when its key is missing.
            addElement("stage_index", isOptional = true)
            addElement("name", isOptional = true)
            addElement("state", isOptional = true)
            addElement("learned", isOptional = true)
            addElement("total", isOptional = true)
            addElement("challenges", isOptional = true)
            addElement("summary", isOptional = true)
        }

    /**
     * Must list serializers in descriptor order; challenges is a list of BattleChallengeDTO, read
     * and written with the same list serializer in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        ListSerializer(BattleChallengeDtoSerializer),
        BattleStageSummarySerializer.nullable,
    )

    /**
     * Each element goes into its own local as its index arrives, and the constructor call supplies
     * defaults only after the loop ends.
     */
    override fun deserialize(decoder: Decoder): BattleStageDTO {
        var stageIndex: Int
        var name: String?
        var state: String?
        var learned: Int
        var total: Int
        var challenges: List<*>?
        var summary: BattleStageSummaryDTO?
        var seen = 0
        // These starting values are what the constructor receives for the int elements and the
        // nullable summary when their keys never appear.
        var stageIndexField = 0
        var nameField: String? = null
        var stateField: String? = null
        var learnedField = 0
        var totalField = 0
        var challengesField: List<*>? = null
        var summaryField: BattleStageSummaryDTO? = null

        // Must be matched by endStructure once decodeElementIndex reports DECODE_DONE.
        val input: CompositeDecoder = decoder.beginStructure(descriptor)

        var index: Int
        var loop = true
        while (loop) {
            // Returns the index of the next element present in the input, or DECODE_DONE once the
            // structure has no more elements.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    stageIndexField = input.decodeIntElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    nameField = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    stateField = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    learnedField = input.decodeIntElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    totalField = input.decodeIntElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    // The list serializer yields a list of BattleChallengeDTO, held as List<*>
                    // until the constructor call.
                    challengesField = input.decodeSerializableElement(descriptor, 5, ListSerializer(BattleChallengeDtoSerializer), challengesField) as List<*>?
                    seen = seen or 0x20
                }
                6 -> {
                    // A nullable element, so an explicit null in the input leaves summary null.
                    summaryField = input.decodeNullableSerializableElement(descriptor, 6, BattleStageSummarySerializer, summaryField)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)

        stageIndex = stageIndexField
        name = nameField
        state = stateField
        learned = learnedField
        total = totalField
        challenges = challengesField
        summary = summaryField

        // A missing name becomes "", a missing state "locked" and missing challenges an empty
        // list. For example, input with only stage_index 2 yields stage 2, name "", state
        // "locked", learned 0, total 0, no challenges and a null summary.
        return BattleStageDTO(stageIndex, name ?: "", state ?: "locked", learned, total, (challenges ?: emptyList<Nothing>()) as List<Nothing>, summary)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: BattleStageDTO) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A value equal to its decoding default, such as stageIndex 0, is skipped unless
        // shouldEncodeElementDefault returns true for that element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.stageIndex != 0) output.encodeIntElement(descriptor, 0, value.stageIndex)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") output.encodeStringElement(descriptor, 1, value.name)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.state != "locked") output.encodeStringElement(descriptor, 2, value.state)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.learned != 0) output.encodeIntElement(descriptor, 3, value.learned)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.total != 0) output.encodeIntElement(descriptor, 4, value.total)
        // Compared by equality against an empty list, so any non-empty challenge list is written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.challenges != emptyList<Any?>()) output.encodeSerializableElement(descriptor, 5, ListSerializer(BattleChallengeDtoSerializer) as KSerializer<List<*>>, value.challenges)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.summary != null) output.encodeNullableSerializableElement(descriptor, 6, BattleStageSummarySerializer, value.summary)
        output.endStructure(descriptor)
    }
}
