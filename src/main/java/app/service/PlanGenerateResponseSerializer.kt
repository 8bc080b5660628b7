/*
 * Maps a PlanGenerateResponse to and from a seven-element structure in which only plan_id is
 * required. The descriptor's element order sets the index used in each branch of deserialize and
 * serialize and each slot of childSerializers, so adding or moving a field means changing all
 * three together. Decoding gathers each element into a local, marks arrivals in a bit mask and
 * checks that plan_id came. Absent fields get empty strings, zero, null or an empty list. Encoding
 * always writes plan_id and writes each other element only when it differs from that fallback or
 * the format asks for defaults.
 */
package app.service

import app.check.AssertionLogger
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PlanGenerateResponseSerializer : GeneratedSerializer<PlanGenerateResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.evvetec.app.service.PlanGenerateResponse",
        generatedSerializer = this,
        elementsCount = 7,
    ).apply {
        addElement("plan_id", isOptional = false)
        addElement("goal_summary", isOptional = true)
        addElement("goal_type", isOptional = true)
        addElement("total_phases", isOptional = true)
        addElement("estimated_weeks", isOptional = true)
        addElement("estimated_words", isOptional = true)
        addElement("phases", isOptional = true)
    }

    // PlanGenerateResponse exposes no table of child serializers, so it is built here once, for
    // childSerializers, deserialize and serialize: slot 6 is the phases list.
    private val phasesSerializers = Array(7) { lazy { ListSerializer(PhaseResponse.serializer()) } }

    /**
     * Slots follow the descriptor order: total_phases is a plain Int, while the two estimate
     * counts are nullable Ints.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, IntSerializer, IntSerializer.nullable, IntSerializer.nullable, phasesSerializers[6].value)

    override fun deserialize(decoder: Decoder): PlanGenerateResponse {
        val input = decoder.beginStructure(descriptor)
        // Element i sets bit 1 shl i, from 0x1 for plan_id up to 0x40 for phases; in this method
        // the mask is read only for the plan_id check.
        var bitField = 0
        var planId: String? = null
        var goalSummary: String? = null
        var goalType: String? = null
        var totalPhases: Int = 0
        var estimatedWeeks: Int? = null
        var estimatedWords: Int? = null
        var phases: List<PhaseResponse>? = null
        val childSerializers = phasesSerializers
        var loop = true
        while (loop) {
            // Elements are read in whatever order the format delivers them, until
            // decodeElementIndex returns -1, the library's done marker.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> { loop = false }
                0   -> { planId = input.decodeStringElement(descriptor, 0); bitField = bitField or 0x1 }
                1   -> { goalSummary = input.decodeStringElement(descriptor, 1); bitField = bitField or 0x2 }
                2   -> { goalType = input.decodeStringElement(descriptor, 2); bitField = bitField or 0x4 }
                3   -> { totalPhases = input.decodeIntElement(descriptor, 3); bitField = bitField or 0x8 }
                // An explicit null in the input is accepted here and still sets the bit, so an
                // explicit null and an absent element both end up as null.
                4   -> { estimatedWeeks = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer, estimatedWeeks); bitField = bitField or 0x10 }
                5   -> { estimatedWords = input.decodeNullableSerializableElement(descriptor, 5, IntSerializer, estimatedWords); bitField = bitField or 0x20 }
                // The list read so far is passed as the previous value, so a repeated phases key
                // is decoded together with the earlier list.
                6   -> { phases = input.decodeSerializableElement(descriptor, 6, childSerializers[6].value, phases); bitField = bitField or 0x40 }
                else -> AssertionLogger.unknownElement(index)
            }
        }
        input.endStructure(descriptor)
        // plan_id is required: a missing one throws MissingFieldException. Absent others take the
        // class's defaults.
        if ((bitField and 0x1) == 0) throwMissingFieldException(bitField, 0x1, descriptor)
        // planId!! holds because the bit check above has already thrown when plan_id never
        // arrived. Example: input with only plan_id and phases gives bitField 0x41, passes the
        // check, and leaves goal_summary and goal_type as empty strings and total_phases as 0.
        return PlanGenerateResponse(planId!!, goalSummary ?: "", goalType ?: "", totalPhases, estimatedWeeks, estimatedWords, phases ?: emptyList())
    }

    override fun serialize(encoder: Encoder, value: PlanGenerateResponse) {
        val output = encoder.beginStructure(descriptor)
        val childSerializers = phasesSerializers
                // plan_id is written with no default check, to match its required element.
                output.encodeStringElement(descriptor, 0, value.planId)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.goalSummary != "") { output.encodeStringElement(descriptor, 1, value.goalSummary) }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.goalType != "") { output.encodeStringElement(descriptor, 2, value.goalType) }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.totalPhases != 0) { output.encodeIntElement(descriptor, 3, value.totalPhases) }
        // A null estimate is left out unless defaults are requested; when it is written, the null
        // is encoded explicitly.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.estimatedWeeks != null) { output.encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.estimatedWeeks) }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.estimatedWords != null) { output.encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.estimatedWords) }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.phases != emptyList<PhaseResponse>()) { output.encodeSerializableElement(descriptor, 6, childSerializers[6].value, value.phases) }
        output.endStructure(descriptor)
    }
}
