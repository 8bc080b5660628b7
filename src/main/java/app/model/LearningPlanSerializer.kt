/*
 * Turns a LearningPlan into a sixteen-element structure for any kotlinx.serialization format and
 * rebuilds it from one. serialize skips an element when its value equals its default and the
 * format does not ask for defaults. deserialize accepts the elements in any order and sets one bit
 * per element it sees. Afterwards it fills each absent element with the same default that the
 * encoder compared against. The profile and stages serializers come from
 * LearningPlan.childSerializers slots 8 and 14, read through value in all three methods.
 */
package app.model

import app.check.CoroutineErrors
import app.lessons.IdGenerator
import com.evvetec.app.model.PlanDuration
import com.evvetec.app.model.PlanStatus
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Element indices 0 to 15 are shared by descriptor, serialize, childSerializers and deserialize,
 * so all four must keep the same order; deserialize's bit masks are 1 shl index.
 */
@OptIn(InternalSerializationApi::class)
object LearningPlanSerializer : GeneratedSerializer<LearningPlan> {
    /**
     * Set once in init. The element names are the keys a format such as JSON writes and matches on
     * input, so renaming one changes what is read and written.
     */
    override val descriptor: SerialDescriptor
    init {
        // The count 16 must equal the number of addElement calls; every element is optional, so
        // input may omit any key.
        descriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.model.LearningPlan", this, 16).also {
            it.addElement("id", true)
            it.addElement("serverId", true)
            it.addElement("goalText", true)
            it.addElement("goalStatement", true)
            it.addElement("durationRaw", true)
            it.addElement("language", true)
            it.addElement("statusRaw", true)
            it.addElement("isActive", true)
            it.addElement("assessmentProfile", true)
            it.addElement("totalWordCount", true)
            it.addElement("totalWeeks", true)
            it.addElement("currentStageIndex", true)
            it.addElement("createdAt", true)
            it.addElement("updatedAt", true)
            it.addElement("stages", true)
            it.addElement("mascotId", true)
        }
    }

    /**
     * Writes each element only if shouldEncodeElementDefault is true for its index or the value
     * differs from its default. For example, goalText "" and totalWordCount 0 are left out, and
     * deserialize restores those same values when the keys are absent.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: LearningPlan) {
        val createdAt = value.createdAt
        val totalWeeks = value.totalWeeks
        val totalWordCount = value.totalWordCount
        val assessmentProfile = value.assessmentProfile
        val durationRaw = value.durationRaw
        val goalText = value.goalText
        val serverId = value.serverId
        val id = value.id
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // The id default is a fresh IdGenerator.newId() call, evaluated again here, so an id is
        // skipped only if it equals that newly made value.
        if (output.shouldEncodeElementDefault(desc, 0) || (id != IdGenerator.newId())) {
            output.encodeStringElement(desc, 0, id)
        }
        // serverId is nullable, so it goes through the String serializer's nullable element call
        // and is written only when non-null, unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 1) || (serverId != null)) {
            val stringSerializer = String.serializer()
            output.encodeNullableSerializableElement(desc, 1, stringSerializer, serverId)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || (goalText != "")) {
            output.encodeStringElement(desc, 2, goalText)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || (value.goalStatement != "")) {
            output.encodeStringElement(desc, 3, value.goalStatement)
        }
        // durationRaw is compared with PlanDuration.medium.rawValue, the same value deserialize
        // substitutes when the key is missing.
        if (output.shouldEncodeElementDefault(desc, 4) || (durationRaw != PlanDuration.medium.rawValue)) {
            output.encodeStringElement(desc, 4, durationRaw)
        }
        if (output.shouldEncodeElementDefault(desc, 5) || (value.language != "")) {
            output.encodeStringElement(desc, 5, value.language)
        }
        // Likewise, statusRaw is left out when it equals PlanStatus.active.rawValue.
        if (output.shouldEncodeElementDefault(desc, 6) || (value.statusRaw != PlanStatus.active.rawValue)) {
            output.encodeStringElement(desc, 6, value.statusRaw)
        }
        // isActive defaults to false, so only true is written when defaults are not requested.
        if (output.shouldEncodeElementDefault(desc, 7) || value.isActive) {
            output.encodeBooleanElement(desc, 7, value.isActive)
        }
        // The profile serializer is taken from LearningPlan.childSerializers slot 8 and cast to
        // KSerializer<Any>; the unchecked suppression on this method covers that cast.
        if (output.shouldEncodeElementDefault(desc, 8) || (assessmentProfile != null)) {
            val profileSerializer = LearningPlan.childSerializers[8]
            output.encodeNullableSerializableElement(desc, 8, profileSerializer.value as KSerializer<Any>, assessmentProfile)
        }
        if (output.shouldEncodeElementDefault(desc, 9) || (totalWordCount != 0)) {
            output.encodeIntElement(desc, 9, totalWordCount)
        }
        if (output.shouldEncodeElementDefault(desc, 10) || (totalWeeks != 0)) {
            output.encodeIntElement(desc, 10, totalWeeks)
        }
        if (output.shouldEncodeElementDefault(desc, 11) || (value.currentStageIndex != 0)) {
            output.encodeIntElement(desc, 11, value.currentStageIndex)
        }
        // createdAt and updatedAt default to the current time, so the check compares with
        // System.currentTimeMillis() at this call. A stored timestamp is skipped only if it equals
        // that exact millisecond.
        if (output.shouldEncodeElementDefault(desc, 12) || (createdAt != System.currentTimeMillis())) {
            output.encodeLongElement(desc, 12, createdAt)
        }
        if (output.shouldEncodeElementDefault(desc, 13) || (value.updatedAt != System.currentTimeMillis())) {
            output.encodeLongElement(desc, 13, value.updatedAt)
        }
        // stages is left out only when it equals an empty list, and it is written with the
        // non-nullable element call using slot 14.
        if (output.shouldEncodeElementDefault(desc, 14) || (value.stages != emptyList<Nothing>())) {
            val stagesSerializer = LearningPlan.childSerializers[14]
            output.encodeSerializableElement(desc, 14, stagesSerializer.value as KSerializer<Any>, value.stages)
        }
        // mascotId, like serverId, is omitted when null.
        if (output.shouldEncodeElementDefault(desc, 15) || (value.mascotId != null)) {
            output.encodeNullableSerializableElement(desc, 15, String.serializer(), value.mascotId)
        }
        output.endStructure(desc)
    }

    /**
     * Returns one serializer per descriptor index, built from the same sources that serialize and
     * deserialize use for those indices.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = LearningPlan.childSerializers
        val stringSerializer = String.serializer()
        // A single nullable String serializer serves both serverId at index 1 and mascotId at
        // index 15.
        val nullableString = stringSerializer.nullable
        val profileSerializer = serializers[8].value as KSerializer<Any>
        // The profile at index 8 is made nullable to match the nullable element calls used for it,
        // while stages at 14 stays non-nullable.
        val nullableProfile = profileSerializer.nullable
        val stagesSerializer = serializers[14].value as KSerializer<Any>
        val intSerializer = Int.serializer()
        val longSerializer = Long.serializer()
        // Entry order follows the descriptor indices: string, nullable string, five strings,
        // boolean, nullable profile, three ints, two longs, stages, nullable string.
        return arrayOf(stringSerializer, nullableString, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, Boolean.serializer(), nullableProfile, intSerializer, intSerializer, intSerializer, longSerializer, longSerializer, stagesSerializer, nullableString)
    }

    /**
     * Reads elements until decodeElementIndex returns -1, storing each in a local and setting its
     * bit in seen. It then builds the plan with a default for every clear bit. For string, number
     * and boolean elements, a repeated key overwrites the earlier value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): LearningPlan {
        // List<Nothing> is assignable to the plan's lists whatever their element type.
        var assessmentProfile: List<Nothing>? = null
        var stages: List<Nothing>? = null
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val serializers = LearningPlan.childSerializers
        // These starting values are only placeholders: the constructor call below replaces every
        // element whose bit is clear, so they never reach the result.
        var goalStatement = ""
        var goalText = ""
        var serverId: String? = null
        var mascotId: String? = null
        var createdAt = 0L
        var updatedAt = 0L
        var statusRaw = ""
        var durationRaw = ""
        var language = ""
        var isActive = false
        var id = ""
        // running stays 1 until the end marker -1 arrives.
        var running = 1
        var totalWordCount = 0
        var totalWeeks = 0
        var currentStageIndex = 0
        // Bit n of seen marks element n as present in the input.
        var seen = 0
        while (running != 0) {
            // Elements may arrive in any order, and some may not arrive at all; the returned index
            // picks the branch.
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> {
                    running = 0
                }
                0 -> {
                    // Each branch ORs in 1 shl its index: 1 for index 0, 2 for index 1, and so on
                    // up to 32768 for index 15.
                    seen = seen or 1
                    id = input.decodeStringElement(desc, 0)
                }
                1 -> {
                    seen = seen or 2
                    // The current serverId is passed as the previous value for the nullable
                    // decode.
                    serverId = input.decodeNullableSerializableElement(desc, 1, String.serializer(), serverId)
                }
                2 -> {
                    seen = seen or 4
                    goalText = input.decodeStringElement(desc, 2)
                }
                3 -> {
                    seen = seen or 8
                    goalStatement = input.decodeStringElement(desc, 3)
                }
                4 -> {
                    seen = seen or 16
                    durationRaw = input.decodeStringElement(desc, 4)
                }
                5 -> {
                    seen = seen or 32
                    language = input.decodeStringElement(desc, 5)
                }
                6 -> {
                    seen = seen or 64
                    statusRaw = input.decodeStringElement(desc, 6)
                }
                7 -> {
                    seen = seen or 128
                    isActive = input.decodeBooleanElement(desc, 7)
                }
                8 -> {
                    seen = seen or 256
                    // The decoded profile comes from the slot 8 serializer and is cast to
                    // List<Nothing>? so it fits the local.
                    assessmentProfile = input.decodeNullableSerializableElement(desc, 8, serializers[8].value as KSerializer<Any>, assessmentProfile) as List<Nothing>?
                }
                9 -> {
                    seen = seen or 512
                    totalWordCount = input.decodeIntElement(desc, 9)
                }
                10 -> {
                    seen = seen or 1024
                    totalWeeks = input.decodeIntElement(desc, 10)
                }
                11 -> {
                    seen = seen or 2048
                    currentStageIndex = input.decodeIntElement(desc, 11)
                }
                12 -> {
                    seen = seen or 4096
                    createdAt = input.decodeLongElement(desc, 12)
                }
                13 -> {
                    seen = seen or 8192
                    updatedAt = input.decodeLongElement(desc, 13)
                }
                14 -> {
                    seen = seen or 16384
                    // stages uses the non-nullable decode, so once bit 16384 is set the local
                    // holds a list, which the !! in the constructor call relies on.
                    stages = input.decodeSerializableElement(desc, 14, serializers[14].value as KSerializer<Any>, stages) as List<Nothing>
                }
                15 -> {
                    seen = seen or 32768
                    mascotId = input.decodeNullableSerializableElement(desc, 15, String.serializer(), mascotId)
                }
                else -> {
                    // Any index other than -1 and 0 to 15 is handed to
                    // CoroutineErrors.unknownField.
                    CoroutineErrors.unknownField(index)
                }
            }
        }
        // endStructure runs only after the loop has seen -1, so the format can finish reading the
        // object.
        input.endStructure(desc)
        // Example: input holding only id and stages leaves seen = 1 or 16384 = 16385. Every other
        // field then takes its default, with createdAt and updatedAt set to the current time and
        // durationRaw to PlanDuration.medium.rawValue.
        val plan = LearningPlan(
            id = if ((seen and 1) == 0) IdGenerator.newId() else id,
            serverId = if ((seen and 2) == 0) null else serverId,
            goalText = if ((seen and 4) == 0) "" else goalText,
            goalStatement = if ((seen and 8) == 0) "" else goalStatement,
            durationRaw = if ((seen and 16) == 0) PlanDuration.medium.rawValue else durationRaw,
            language = if ((seen and 32) == 0) "" else language,
            statusRaw = if ((seen and 64) == 0) PlanStatus.active.rawValue else statusRaw,
            isActive = if ((seen and 128) == 0) false else isActive,
            assessmentProfile = if ((seen and 256) == 0) null else assessmentProfile,
            totalWordCount = if ((seen and 512) == 0) 0 else totalWordCount,
            totalWeeks = if ((seen and 1024) == 0) 0 else totalWeeks,
            currentStageIndex = if ((seen and 2048) == 0) 0 else currentStageIndex,
            createdAt = if ((seen and 4096) == 0) System.currentTimeMillis() else createdAt,
            updatedAt = if ((seen and 8192) == 0) System.currentTimeMillis() else updatedAt,
            stages = if ((seen and 16384) == 0) emptyList() else stages!!,
            mascotId = if ((seen and 32768) == 0) null else mascotId
        )
        return plan
    }
}
