/*
 * Converts a battle settlement record to and from a structured format through
 * kotlinx.serialization, with hand-written logic for all twenty fields. The descriptor fixes each
 * field's key and index, and serialize, childSerializers and deserialize all address fields by
 * those same indices, so the three must change together. Serialization always writes id, and
 * writes every other field only when it differs from its default or the format asks for defaults.
 * Deserialization reads keys in any order, keeps each one in a local and records which indices
 * arrived in a bit mask. When the structure ends it passes the locals and the mask to the
 * BattleSettleDTO constructor.
 */
package app.service

import app.check.CoroutineErrors
import app.lessons.JsonSerializerFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A single object that holds only its descriptor, so the same instance serves every encode and
 * decode call.
 */
internal object BattleSettleDtoSerializer : GeneratedSerializer<BattleSettleDTO> {
    /**
     * The count 20 passed here must equal the number of addElement calls below. Each element's
     * position is the index used by every encode call and every when branch in this object.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleSettleDTO", BattleSettleDtoSerializer, 20).apply {
            // id is the only element marked as required; every other key may be missing from
            // input, and serialize writes id unconditionally.
            addElement("id", isOptional = false)
            // isOptional = true lets input omit the key; on output, the matching default check in
            // serialize decides whether the key is written.
            addElement("challenge_id", isOptional = true)
            addElement("kind", isOptional = true)
            addElement("difficulty", isOptional = true)
            addElement("status", isOptional = true)
            addElement("grade", isOptional = true)
            addElement("headline", isOptional = true)
            addElement("subline", isOptional = true)
            addElement("dims", isOptional = true)
            addElement("review", isOptional = true)
            addElement("words_used", isOptional = true)
            addElement("objectives", isOptional = true)
            addElement("patience", isOptional = true)
            addElement("round", isOptional = true)
            addElement("round_max", isOptional = true)
            addElement("duration_seconds", isOptional = true)
            addElement("started_at", isOptional = true)
            addElement("ended_at", isOptional = true)
            addElement("next_unlock_left", isOptional = true)
            addElement("free_quota", isOptional = true)
        }

    /**
     * Writes elements in index order. Each optional field passes the same test: it is written if
     * the format encodes defaults, and otherwise only if it differs from the literal default in
     * its condition. For example, a record whose only non-default value is its id yields a single
     * id key.
     */
    override fun serialize(encoder: Encoder, value: BattleSettleDTO) {
        val round = value.round
        val roundMax = value.roundMax
        val durationSeconds = value.durationSeconds
        val startedAt = value.startedAt
        val endedAt = value.endedAt
        val nextUnlockLeft = value.nextUnlockLeft
        // Every element write must happen between this beginStructure and the endStructure at the
        // end of the method.
        val composite = encoder.beginStructure(descriptor)
        // A lazy array whose entries at indices 8 to 11 are read through .value. The same array
        // feeds childSerializers and deserialize, so those indices must stay aligned in all three
        // methods.
        val childSerializers = BattleSettleDTO.childSerializers
        // id is written with no default check, which matches its isOptional = false in the
        // descriptor.
        composite.encodeStringElement(descriptor, 0, value.id)
        // Nullable fields go through encodeNullableSerializableElement, so a null is written as an
        // explicit null when defaults are forced.
        if (composite.shouldEncodeDefaults(descriptor) || value.challengeId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.challengeId)
        }
        // These string literals are the values treated as omitted: a kind equal to "challenge"
        // produces no key, so a reader must supply that same value when the key is absent.
        if (composite.shouldEncodeDefaults(descriptor) || value.kind != "challenge") {
            composite.encodeStringElement(descriptor, 2, value.kind)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.difficulty != "normal") {
            composite.encodeStringElement(descriptor, 3, value.difficulty)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.status != "settled") {
            composite.encodeStringElement(descriptor, 4, value.status)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.grade != "fail") {
            composite.encodeStringElement(descriptor, 5, value.grade)
        }
        // An empty headline counts as the default, so "" is written only when defaults are forced.
        if (composite.shouldEncodeDefaults(descriptor) || value.headline != "") {
            composite.encodeStringElement(descriptor, 6, value.headline)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.subline != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.subline)
        }
        // Lists are compared by content against an empty list, so an empty list is skipped and any
        // list with at least one element is written.
        if (composite.shouldEncodeDefaults(descriptor) || value.dims != emptyList<BattleDimDTO>()) {
            composite.encodeSerializableElement(descriptor, 8, childSerializers[8].value, value.dims)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.review != emptyList<BattleReviewItemDTO>()) {
            composite.encodeSerializableElement(descriptor, 9, childSerializers[9].value, value.review)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.wordsUsed != emptyList<BattleWordUsedDTO>()) {
            composite.encodeSerializableElement(descriptor, 10, childSerializers[10].value, value.wordsUsed)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.objectives != emptyList<BattleObjectiveDTO>()) {
            composite.encodeSerializableElement(descriptor, 11, childSerializers[11].value, value.objectives)
        }
        // For the Int fields at indices 12 to 14, zero is the skip value: a patience of 0 is
        // omitted, while 3 is written.
        if (composite.shouldEncodeDefaults(descriptor) || value.patience != 0) {
            composite.encodeIntElement(descriptor, 12, value.patience)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.round != 0) {
            composite.encodeIntElement(descriptor, 13, round)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.roundMax != 0) {
            composite.encodeIntElement(descriptor, 14, roundMax)
        }
        // Indices 15 to 19 are nullable and null is their skip value, so an unset ended_at
        // produces no key at all rather than a null.
        if (composite.shouldEncodeDefaults(descriptor) || value.durationSeconds != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, IntSerializer, durationSeconds)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.startedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer, startedAt)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.endedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 17, StringSerializer, endedAt)
        }
        if (composite.shouldEncodeDefaults(descriptor) || value.nextUnlockLeft != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, IntSerializer, nextUnlockLeft)
        }
        // free_quota uses BattleFreeQuotaSerializer directly here, while childSerializers wraps it
        // in JsonSerializerFactory.nullable for index 19.
        if (composite.shouldEncodeDefaults(descriptor) || value.freeQuota != null) {
            composite.encodeNullableSerializableElement(descriptor, 19, BattleFreeQuotaSerializer, value.freeQuota)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Returns one serializer per descriptor index, in the same order as the addElement calls.
     * Nullable fields get their base serializer wrapped by JsonSerializerFactory.nullable, and
     * indices 8 to 11 reuse the lazy list serializers from BattleSettleDTO.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = BattleSettleDTO.childSerializers
        return arrayOf(
            StringSerializer,
            JsonSerializerFactory.nullable(StringSerializer),
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            JsonSerializerFactory.nullable(StringSerializer),
            childSerializers[8].value,
            childSerializers[9].value,
            childSerializers[10].value,
            childSerializers[11].value,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            JsonSerializerFactory.nullable(IntSerializer),
            JsonSerializerFactory.nullable(StringSerializer),
            JsonSerializerFactory.nullable(StringSerializer),
            JsonSerializerFactory.nullable(IntSerializer),
            JsonSerializerFactory.nullable(BattleFreeQuotaSerializer),
        )
    }

    /**
     * Reads keys in whatever order the decoder reports them until it returns -1. Each branch
     * stores the decoded value in a local and sets bit 1 shl index in seen. Locals start as null
     * or 0, so a missing key leaves that placeholder, and the mask tells which fields were
     * actually read. An index outside 0 to 19 throws through CoroutineErrors.unknownField.
     */
    override fun deserialize(decoder: Decoder): BattleSettleDTO {
        // Bit i marks element i as read. Twenty elements fit in an Int, and the highest bit used
        // is 524288, for index 19.
        var seen = 0
        var id: String? = null
        var challengeId: String? = null
        var kind: String? = null
        var difficulty: String? = null
        var status: String? = null
        var grade: String? = null
        var headline: String? = null
        var subline: String? = null
        var dims: List<BattleDimDTO>? = null
        var review: List<BattleReviewItemDTO>? = null
        var wordsUsed: List<BattleWordUsedDTO>? = null
        var objectives: List<BattleObjectiveDTO>? = null
        // Int fields start at 0, the same value that serialize treats as omitted.
        var patience = 0
        var round = 0
        var roundMax = 0
        var durationSeconds: Int? = null
        var startedAt: String? = null
        var endedAt: String? = null
        var nextUnlockLeft: Int? = null
        var freeQuota: BattleFreeQuotaDTO? = null
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = BattleSettleDTO.childSerializers
        // The loop ends only through the return in the -1 branch or through an exception.
        while (true) {
            val decodeElementIndex = composite.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> {
                    composite.endStructure(descriptor)
                    // The raw locals go to the constructor together with the mask as seen21. For
                    // input {"id":"a","grade":"x"} the mask is 1 or 32 = 33, and kind is passed as
                    // null with bit 4 unset.
                    return BattleSettleDTO(
                        id = id,
                        challengeId = challengeId,
                        kind = kind,
                        difficulty = difficulty,
                        status = status,
                        grade = grade,
                        headline = headline,
                        subline = subline,
                        dims = dims,
                        review = review,
                        wordsUsed = wordsUsed,
                        objectives = objectives,
                        patience = patience,
                        round = round,
                        roundMax = roundMax,
                        durationSeconds = durationSeconds,
                        startedAt = startedAt,
                        endedAt = endedAt,
                        nextUnlockLeft = nextUnlockLeft,
                        freeQuota = freeQuota,
                        seen21 = seen,
                    )
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one; the bit is
                    // already set, so seen does not change.
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The value read so far is passed as the previous value. A null in input
                    // stores null here but still sets bit 2.
                    challengeId = composite.decodeNullableSerializableElement(
                        descriptor, 1, StringSerializer, challengeId,
                    )
                    seen = seen or 2
                }
                2 -> {
                    kind = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    difficulty = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    status = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    grade = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    headline = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    subline = composite.decodeNullableSerializableElement(
                        descriptor, 7, StringSerializer, subline,
                    )
                    seen = seen or 128
                }
                8 -> {
                    // The list serializer comes from the shared lazy array at the same index that
                    // serialize uses.
                    dims = composite.decodeSerializableElement(descriptor, 8, childSerializers[8].value, dims)
                    seen = seen or 256
                }
                9 -> {
                    review = composite.decodeSerializableElement(descriptor, 9, childSerializers[9].value, review)
                    seen = seen or 512
                }
                10 -> {
                    wordsUsed = composite.decodeSerializableElement(descriptor, 10, childSerializers[10].value, wordsUsed)
                    seen = seen or 1024
                }
                11 -> {
                    objectives = composite.decodeSerializableElement(descriptor, 11, childSerializers[11].value, objectives)
                    seen = seen or 2048
                }
                12 -> {
                    // decodeIntElement yields a plain Int, so patience, round and round_max cannot
                    // be null once read.
                    patience = composite.decodeIntElement(descriptor, 12)
                    seen = seen or 4096
                }
                13 -> {
                    round = composite.decodeIntElement(descriptor, 13)
                    seen = seen or 8192
                }
                14 -> {
                    roundMax = composite.decodeIntElement(descriptor, 14)
                    seen = seen or 16384
                }
                15 -> {
                    durationSeconds = composite.decodeNullableSerializableElement(
                        descriptor, 15, IntSerializer, durationSeconds,
                    )
                    seen = seen or 32768
                }
                16 -> {
                    startedAt = composite.decodeNullableSerializableElement(
                        descriptor, 16, StringSerializer, startedAt,
                    )
                    seen = seen or 65536
                }
                17 -> {
                    endedAt = composite.decodeNullableSerializableElement(
                        descriptor, 17, StringSerializer, endedAt,
                    )
                    seen = seen or 131072
                }
                18 -> {
                    nextUnlockLeft = composite.decodeNullableSerializableElement(
                        descriptor, 18, IntSerializer, nextUnlockLeft,
                    )
                    seen = seen or 262144
                }
                19 -> {
                    freeQuota = composite.decodeNullableSerializableElement(
                        descriptor, 19, BattleFreeQuotaSerializer, freeQuota,
                    )
                    // Bit 524288 is 1 shl 19, the last element. A payload carrying all twenty keys
                    // sets seen to 1048575, with all twenty bits on.
                    seen = seen or 524288
                }
                else -> throw CoroutineErrors.unknownField(decodeElementIndex)
            }
        }
    }
}
