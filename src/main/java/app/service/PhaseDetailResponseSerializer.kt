/*
 * Reads and writes PhaseDetailResponse through the kotlinx.serialization composite API, keyed by
 * the sixteen snake_case names in the descriptor. The element indexes 0 to 15 tie the descriptor,
 * childSerializers, the deserialize branches and the serialize blocks together, so a key that is
 * added or moved must change all four in step. Deserialize collects each key into a local and
 * records its presence in a bit mask that goes to the constructor; serialize writes each key
 * unless its value equals the default the code compares against.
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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object PhaseDetailResponseSerializer : GeneratedSerializer<PhaseDetailResponse> {
    override val descriptor: SerialDescriptor = run {
        // The serial name given here is what encoders and decoders report as this type's name, and
        // the 16 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.PhaseDetailResponse", this, 16). apply {
            addElement("id", true)
            addElement("plan_id", true)
            // phase_number is the only element added as not optional.
            addElement("phase_number", false)
            addElement("title", true)
            addElement("status", true)
            addElement("outcome", true)
            addElement("outcomes_list", true)
            addElement("weeks_label", true)
            addElement("estimated_count", true)
            addElement("actual_count", true)
            addElement("wordbook_id", true)
            addElement("scene_name", true)
            addElement("progress", true)
            addElement("words_preview", true)
            addElement("activated_at", true)
            addElement("completed_at", true)
        }
    }

    /**
     * Returns one serializer per index in descriptor order: indexes 2, 3 and 4 are non-null Int
     * and String serializers, 6 and 13 reuse the lazily held list serializers from
     * PhaseDetailResponse.childSerializers wrapped as nullable, 12 is the nullable
     * PhaseProgressSerializer, and the rest are nullable String or Int serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers0 = PhaseDetailResponse.childSerializers
        val stringSerializer = String.serializer()
        val intSerializer = Int.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable,
            stringSerializer.nullable,
            intSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            (serializers0[6].value as KSerializer<Any>).nullable,
            stringSerializer.nullable,
            intSerializer.nullable,
            intSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            PhaseProgressSerializer.nullable,
            (serializers0[13].value as KSerializer<Any>).nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): PhaseDetailResponse {
        val desc = descriptor
        // beginStructure must be paired with endStructure after the loop; between them the decoder
        // yields element indexes.
        val input = decoder.beginStructure(desc)
        val serializers0 = PhaseDetailResponse.childSerializers
        // Locals start as null or 0 and keep that value for any key the input leaves out.
        var id: String? = null
        var planId: String? = null
        var phaseNumber = 0
        var title: String? = null
        var status: String? = null
        var outcome: String? = null
        var outcomesList: List<String>? = null
        var weeksLabel: String? = null
        var estimatedCount: Int? = null
        var actualCount: Int? = null
        var wordbookId: String? = null
        var sceneName: String? = null
        var progress: PhaseProgress? = null
        var wordsPreview: List<PhaseWordPreview>? = null
        var activatedAt: String? = null
        var completedAt: String? = null

        // The loop runs while done is true; DECODE_DONE sets it false, and any index outside 0 to
        // 15 throws UnknownFieldException.
        var done = true
        // Bit n of mask0 is set when index n was read; for example, input with only id, title and
        // progress gives 1 + 8 + 4096 = 4105.
        var mask0 = 0
        while (done) {
            when (val index: Int = input.decodeElementIndex(desc)) {
                0 -> {
                    id = input.decodeNullableSerializableElement(desc, 0, String.serializer(), id)
                    // Each branch sets only its own bit, so the order in which keys arrive does
                    // not change the final mask.
                    mask0 = mask0 or 1
                }
                1 -> {
                    planId = input.decodeNullableSerializableElement(desc, 1, String.serializer(), planId)
                    mask0 = mask0 or 2
                }
                2 -> {
                    phaseNumber = input.decodeIntElement(desc, 2)
                    mask0 = mask0 or 4
                }
                3 -> {
                    // title and status use the non-null string read, unlike the nullable reads
                    // used for the other string keys.
                    title = input.decodeStringElement(desc, 3)
                    mask0 = mask0 or 8
                }
                4 -> {
                    status = input.decodeStringElement(desc, 4)
                    mask0 = mask0 or 16
                }
                5 -> {
                    outcome = input.decodeNullableSerializableElement(desc, 5, String.serializer(), outcome)
                    mask0 = mask0 or 32
                }
                6 -> {
                    // The list serializers at indexes 6 and 13 come from the companion's lazy
                    // array and are cast to their element types.
                    outcomesList = input.decodeNullableSerializableElement(
                        desc, 6, serializers0[6].value as KSerializer<List<String>>, outcomesList
                    )
                    mask0 = mask0 or 64
                }
                7 -> {
                    weeksLabel = input.decodeNullableSerializableElement(desc, 7, String.serializer(), weeksLabel)
                    mask0 = mask0 or 128
                }
                8 -> {
                    // estimated_count and actual_count are nullable Ints, so an absent key and an
                    // explicit null both leave null here.
                    estimatedCount = input.decodeNullableSerializableElement(desc, 8, Int.serializer(), estimatedCount)
                    mask0 = mask0 or 256
                }
                9 -> {
                    actualCount = input.decodeNullableSerializableElement(desc, 9, Int.serializer(), actualCount)
                    mask0 = mask0 or 512
                }
                10 -> {
                    wordbookId = input.decodeNullableSerializableElement(desc, 10, String.serializer(), wordbookId)
                    mask0 = mask0 or 1024
                }
                11 -> {
                    sceneName = input.decodeNullableSerializableElement(desc, 11, String.serializer(), sceneName)
                    mask0 = mask0 or 2048
                }
                12 -> {
                    progress = input.decodeNullableSerializableElement(desc, 12, PhaseProgressSerializer, progress)
                    mask0 = mask0 or 4096
                }
                13 -> {
                    wordsPreview = input.decodeNullableSerializableElement(
                        desc, 13, serializers0[13].value as KSerializer<List<PhaseWordPreview>>, wordsPreview
                    )
                    mask0 = mask0 or 8192
                }
                14 -> {
                    activatedAt = input.decodeNullableSerializableElement(desc, 14, String.serializer(), activatedAt)
                    mask0 = mask0 or 16384
                }
                15 -> {
                    completedAt = input.decodeNullableSerializableElement(desc, 15, String.serializer(), completedAt)
                    mask0 = mask0 or 32768
                }
                CompositeDecoder.DECODE_DONE -> {
                    done = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // mask0 goes first and a null goes last, around the sixteen decoded values in index order.
        return PhaseDetailResponse(
            mask0, id, planId, phaseNumber, title, status, outcome, outcomesList, weeksLabel,
            estimatedCount, actualCount, wordbookId, sceneName, progress, wordsPreview, activatedAt, completedAt, null
        )
    }

    override fun serialize(encoder: Encoder, value: PhaseDetailResponse) {
        val desc = descriptor
        // Keys are written in index order, which is also the order they take in the output.
        val output = encoder.beginStructure(desc)
        val serializers0 = PhaseDetailResponse.childSerializers
        // Each optional key is written when the encoder asks for defaults or when the value
        // differs from its default: null for the nullable keys, an empty string for title and
        // locked for status.
        if (output.shouldEncodeElementDefault(desc, 0) || value.id != null) {
            output.encodeNullableSerializableElement(desc, 0, String.serializer(), value.id)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.planId != null) {
            output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.planId)
        }
        // phase_number is written on every call, with no default check.
        output.encodeIntElement(desc, 2, value.phaseNumber)
        if (output.shouldEncodeElementDefault(desc, 3) || value.title != "") {
            output.encodeStringElement(desc, 3, value.title)
        }
        // For example, when defaults are not requested, a status of locked is left out of the
        // output, while any other status such as completed is written.
        if (output.shouldEncodeElementDefault(desc, 4) || value.status != "locked") {
            output.encodeStringElement(desc, 4, value.status)
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.outcome != null) {
            output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.outcome)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.outcomesList != null) {
            output.encodeNullableSerializableElement(desc, 6, serializers0[6].value as KSerializer<List<String>>, value.outcomesList)
        }
        if (output.shouldEncodeElementDefault(desc, 7) || value.weeksLabel != null) {
            output.encodeNullableSerializableElement(desc, 7, String.serializer(), value.weeksLabel)
        }
        if (output.shouldEncodeElementDefault(desc, 8) || value.estimatedCount != null) {
            output.encodeNullableSerializableElement(desc, 8, Int.serializer(), value.estimatedCount)
        }
        if (output.shouldEncodeElementDefault(desc, 9) || value.actualCount != null) {
            output.encodeNullableSerializableElement(desc, 9, Int.serializer(), value.actualCount)
        }
        if (output.shouldEncodeElementDefault(desc, 10) || value.wordbookId != null) {
            output.encodeNullableSerializableElement(desc, 10, String.serializer(), value.wordbookId)
        }
        if (output.shouldEncodeElementDefault(desc, 11) || value.sceneName != null) {
            output.encodeNullableSerializableElement(desc, 11, String.serializer(), value.sceneName)
        }
        // progress is encoded through PhaseProgressSerializer, the same serializer deserialize
        // uses at index 12.
        if (output.shouldEncodeElementDefault(desc, 12) || value.progress != null) {
            output.encodeNullableSerializableElement(desc, 12, PhaseProgressSerializer, value.progress)
        }
        if (output.shouldEncodeElementDefault(desc, 13) || value.wordsPreview != null) {
            output.encodeNullableSerializableElement(desc, 13, serializers0[13].value as KSerializer<List<PhaseWordPreview>>, value.wordsPreview)
        }
        if (output.shouldEncodeElementDefault(desc, 14) || value.activatedAt != null) {
            output.encodeNullableSerializableElement(desc, 14, String.serializer(), value.activatedAt)
        }
        if (output.shouldEncodeElementDefault(desc, 15) || value.completedAt != null) {
            output.encodeNullableSerializableElement(desc, 15, String.serializer(), value.completedAt)
        }
        output.endStructure(desc)
    }
}
