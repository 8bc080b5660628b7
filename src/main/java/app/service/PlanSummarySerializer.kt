/*
 * Hand-written kotlinx.serialization serializer for PlanSummary over a nine-element descriptor.
 * serialize walks the elements in index order; it always writes id and skips the others while they
 * hold their defaults, unless the format asks for defaults. deserialize reads elements in whatever
 * order the decoder gives until it reports done, records which indices appeared in a bit mask, and
 * passes that mask with the values to PlanSummary's constructor. The indices in descriptor,
 * serialize, deserialize and childSerializers must stay aligned, because each refers to fields
 * only by number.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for PlanSummary; optional fields are written only when they differ from their defaults.
@OptIn(InternalSerializationApi::class)
public object PlanSummarySerializer : GeneratedSerializer<PlanSummary> {
    /**
     * The element order fixes the indices 0 to 8 used below. Only id is marked non-optional, so a
     * format may omit the other eight.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.evvetec.app.service.PlanSummary", PlanSummarySerializer, 9,
    ).apply {
        addElement("id", false)
        addElement("goal_summary", true)
        addElement("goal_type", true)
        addElement("status", true)
        addElement("total_phases", true)
        addElement("completed_phases", true)
        addElement("estimated_weeks", true)
        addElement("learning_language", true)
        addElement("native_language", true)
    }

    public override fun serialize(encoder: Encoder, value: PlanSummary) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val id = value.id
        val nativeLanguage = value.nativeLanguage
        val learningLanguage = value.learningLanguage
        val estimatedWeeks = value.estimatedWeeks
        val completedPhases = value.completedPhases
        val totalPhases = value.totalPhases
        val status = value.status
        val goalType = value.goalType
        val goalSummary = value.goalSummary

        // id is written unconditionally because it is the one element without a default.
        output.encodeStringElement(desc, 0, id)
        // Each optional element is emitted when the encoder is set to include defaults or when the
        // value differs from its default. Here the default is null, so a missing goal summary
        // produces no key.
        if (output.shouldEncodeElementDefault(desc, 1) || goalSummary != null) {
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), goalSummary)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || goalType != null) {
            output.encodeNullableSerializableElement(desc, 2, String.serializer(), goalType)
        }
        // status defaults to the string "active". A status of "paused" is written, while "active"
        // is left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(desc, 3) || status != "active") {
            output.encodeStringElement(desc, 3, status)
        }
        // totalPhases defaults to 0, so 0 is dropped and any other count, such as 3, is written.
        if (output.shouldEncodeElementDefault(desc, 4) || totalPhases != 0) {
            output.encodeIntElement(desc, 4, totalPhases)
        }
        if (output.shouldEncodeElementDefault(desc, 5) || completedPhases != null) {
            output.encodeNullableSerializableElement(desc, 5, Int.serializer(), completedPhases)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || estimatedWeeks != null) {
            output.encodeNullableSerializableElement(desc, 6, Int.serializer(), estimatedWeeks)
        }
        if (output.shouldEncodeElementDefault(desc, 7) || learningLanguage != null) {
            output.encodeNullableSerializableElement(desc, 7, String.serializer(), learningLanguage)
        }
        if (output.shouldEncodeElementDefault(desc, 8) || nativeLanguage != null) {
            output.encodeNullableSerializableElement(desc, 8, String.serializer(), nativeLanguage)
        }

        output.endStructure(desc)
    }

    public override fun deserialize(decoder: Decoder): PlanSummary {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        var id: String? = null
        var goalSummary: String? = null
        var goalType: String? = null
        var status: String? = null
        // Every local starts at its property's default, which is null here and 0 for totalPhases.
        // A local is overwritten only when its index arrives, so absent keys keep these values.
        var totalPhases = 0
        var completedPhases: Int? = null
        var estimatedWeeks: Int? = null
        var learningLanguage: String? = null
        var nativeLanguage: String? = null

        // Bit mask of the elements present in the input.
        var seen = 0
        var complete = false
        while (!complete) {
            when (val index = input.decodeElementIndex(desc)) {
                0 -> {
                    id = input.decodeStringElement(desc, 0)
                    // Index i sets bit 1 shl i. Input carrying only id and status yields seen =
                    // 0x1 or 0x8 = 0x9.
                    seen = seen or 0x1
                }
                1 -> {
                    goalSummary = input.decodeNullableSerializableElement(desc, 1, String.serializer(), goalSummary)
                    seen = seen or 0x2
                }
                2 -> {
                    goalType = input.decodeNullableSerializableElement(desc, 2, String.serializer(), goalType)
                    seen = seen or 0x4
                }
                3 -> {
                    status = input.decodeStringElement(desc, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    totalPhases = input.decodeIntElement(desc, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    completedPhases = input.decodeNullableSerializableElement(desc, 5, Int.serializer(), completedPhases)
                    seen = seen or 0x20
                }
                6 -> {
                    estimatedWeeks = input.decodeNullableSerializableElement(desc, 6, Int.serializer(), estimatedWeeks)
                    seen = seen or 0x40
                }
                7 -> {
                    learningLanguage = input.decodeNullableSerializableElement(desc, 7, String.serializer(), learningLanguage)
                    seen = seen or 0x80
                }
                8 -> {
                    nativeLanguage = input.decodeNullableSerializableElement(desc, 8, String.serializer(), nativeLanguage)
                    seen = seen or 0x100
                }
                // DECODE_DONE ends the loop. Any other index outside 0..8 raises
                // UnknownFieldException rather than being skipped.
                CompositeDecoder.DECODE_DONE -> complete = true
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(desc)

        // The mask goes first, followed by the values in descriptor order. id and status are
        // passed as read, which is null when their keys never appeared.
        return PlanSummary(
            seen, id, goalSummary, goalType, status, totalPhases, completedPhases, estimatedWeeks, learningLanguage,
            nativeLanguage,
        )
    }

    /**
     * Returns one serializer per element in descriptor order: String for id and status, Int for
     * totalPhases, and nullable String or Int wrappers for the six nullable fields. These match
     * the calls made in serialize and deserialize.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val strSer = String.serializer()
        val serOpt = strSer.nullable
        val serOpt2 = strSer.nullable
        val intSer = Int.serializer()
        val serOpt3 = intSer.nullable
        val serOpt4 = intSer.nullable
        return arrayOf(
            strSer, serOpt, serOpt2, strSer, intSer, serOpt3, serOpt4, strSer.nullable, strSer.nullable,
        )
    }
}
