/*
 * Converts AssessmentStartResponse to and from three elements: session_id, goal_analysis and
 * questions. serialize always writes session_id and skips the other two while they equal their
 * defaults, unless the encoder asks for defaults. deserialize accepts elements in any order and
 * fills in the ones that are absent. The questions list serializer comes from one lazily built
 * table and is created on first use.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object AssessmentStartResponseSerializer : GeneratedSerializer<AssessmentStartResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.AssessmentStartResponse", AssessmentStartResponseSerializer, 3).apply {
        addElement("session_id", false)
        addElement("goal_analysis", true)
        addElement("questions", true)
    }

    // One table for serialize, childSerializers and deserialize: slot 2 is the questions list.
    private val childSerializers = Array(3) { lazy { ListSerializer(AssessmentQuestionSerializer) } }

    override fun serialize(encoder: Encoder, value: AssessmentStartResponse) {
        var output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.sessionId)
        // A value equal to a fresh GoalAnalysis() is left out, and deserialize rebuilds that same
        // default, so the round trip keeps it.
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.goalAnalysis != GoalAnalysis()) {
            output.encodeSerializableElement(descriptor, 1, GoalAnalysisSerializer, value.goalAnalysis)
        }
        if(output.shouldEncodeElementDefault(descriptor, 2) || value.questions != emptyList<AssessmentQuestion>()) {
            output.encodeSerializableElement(descriptor, 2, childSerializers[2].value, value.questions)
        }
        output.endStructure(descriptor)
    }

    /**
     * The descriptor takes each element's descriptor from this array by position, so the order
     * must follow the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            GoalAnalysisSerializer,
            childSerializers[2].value,
        )
    }

    override fun deserialize(decoder: Decoder): AssessmentStartResponse {
        var input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var local0: String? = null
        var local1: GoalAnalysis? = null
        var local2: List<AssessmentQuestion>? = null
        while(true){
            // Decoding ends at -1, and any index outside 0 to 2 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when(index){
                -1 -> break
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0.or(0x1)
                }
                1 -> {
                    // The value read so far is passed back in, so a repeated key reaches the
                    // serializer together with its earlier result.
                    local1 = input.decodeSerializableElement(descriptor, 1, GoalAnalysisSerializer, local1)
                    bitMask0 = bitMask0.or(0x2)
                }
                2 -> {
                    local2 = input.decodeSerializableElement(descriptor, 2, childSerializers[2].value, local2)
                    bitMask0 = bitMask0.or(0x4)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Only session_id is enforced here. Input with just session_id yields GoalAnalysis() and
        // an empty question list, while a missing session_id throws, naming the serial name.
        return AssessmentStartResponse(
            sessionId = local0 ?: throw SerializationException("Field 'session_id' is required for type with serial name '${descriptor.serialName}', but it was missing"),
            goalAnalysis = local1 ?: GoalAnalysis(),
            questions = local2 ?: emptyList(),
        )
    }
}
