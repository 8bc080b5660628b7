/*
 * Converts BattleSessionDetailDTO to and from a kotlinx.serialization format through a KSerializer
 * built on a 24-element descriptor whose snake_case names map to the DTO's properties by position.
 * serialize always writes id. Every other element is written only when it differs from its default
 * or the format asks for defaults. deserialize reads elements in whatever order the decoder
 * reports them, records each seen index in a bit mask, and passes the raw values plus that mask to
 * the DTO constructor. The element index is the shared key across the descriptor,
 * childSerializers, the CHILD_SERIALIZERS table and the when branches, so all four must change
 * together.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// MARK: - BattleSessionDetailDTO

object BattleSessionDetailSerializer : GeneratedSerializer<BattleSessionDetailDTO> {
    /**
     * Positions 0 to 23 are the indices used everywhere below, and the count argument 24 must
     * equal the number of addElement calls. Only id is marked non-optional. The others are flagged
     * as having defaults, which formats can query through isElementOptional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleSessionDetailDTO", this, 24).apply {
        addElement("id", isOptional = false)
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
        addElement("title", isOptional = true)
        addElement("persona", isOptional = true)
        addElement("free_scene", isOptional = true)
        addElement("patience_init", isOptional = true)
        addElement("ambience", isOptional = true)
        addElement("phone", isOptional = true)
        addElement("learning_language", isOptional = true)
        addElement("messages", isOptional = true)
    }
    /**
     * Elements are written in index order. Each optional one is written when
     * shouldEncodeElementDefault returns true (for Json, when encodeDefaults is on) or when its
     * value differs from the default. Example with defaults off: id "s1" with kind "challenge" and
     * everything else at its default encodes as just {"id":"s1"}, while kind "practice" adds a
     * "kind" key.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: BattleSessionDetailDTO) {
        val output = encoder.beginStructure(descriptor)
        // Lazy serializers from the DTO's CHILD_SERIALIZERS table, indexed by element position.
        // Only the list slots 8 to 11 and 23 are read, and .value resolves each one on first use.
        val typeSerial0 = BattleSessionDetailDTO.CHILD_SERIALIZERS
        // Required
        output.encodeStringElement(descriptor, 0, value.id)
        // Optional: encode only if explicitly needed / non-default
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.challengeId != null) {
            // Nullable elements are compared against null, so a null value is omitted unless
            // defaults are forced, in which case an explicit null is written.
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.challengeId)
        }
        // The default for kind is "challenge", so a session of that kind leaves the key out. On
        // the decode side an absent kind reaches the constructor as null, not as this string.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.kind != "challenge") {
            output.encodeStringElement(descriptor, 2, value.kind)
        }
        // difficulty and status are non-null strings compared with their defaults and written with
        // encodeStringElement, with no null wrapper.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.difficulty != "") {
            output.encodeStringElement(descriptor, 3, value.difficulty)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.status != "") {
            output.encodeStringElement(descriptor, 4, value.status)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.grade != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.grade)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.headline != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.headline)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.subline != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.subline)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.dims != null) {
            // Slots 8 to 11 take their serializer from the shared table and are written nullable.
            // A null list and an empty list therefore encode differently: null is skipped, while
            // an empty list is written as an empty array.
            output.encodeNullableSerializableElement(descriptor, 8, typeSerial0[8].value as KSerializer<List<String>>, value.dims)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.review != null) {
            output.encodeNullableSerializableElement(descriptor, 9, typeSerial0[9].value as KSerializer<List<String>>, value.review)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.wordsUsed != null) {
            output.encodeNullableSerializableElement(descriptor, 10, typeSerial0[10].value as KSerializer<List<String>>, value.wordsUsed)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.objectives != null) {
            output.encodeNullableSerializableElement(descriptor, 11, typeSerial0[11].value as KSerializer<List<String>>, value.objectives)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.patience != null) {
            output.encodeNullableSerializableElement(descriptor, 12, IntSerializer, value.patience)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.round != null) {
            output.encodeNullableSerializableElement(descriptor, 13, IntSerializer, value.round)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.roundMax != null) {
            output.encodeNullableSerializableElement(descriptor, 14, IntSerializer, value.roundMax)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.durationSeconds != null) {
            output.encodeNullableSerializableElement(descriptor, 15, IntSerializer, value.durationSeconds)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.persona != null) {
            // persona and free_scene go through JsonElementSerializer, which accepts only a Json
            // encoder or decoder, so this DTO can be encoded by other formats only while both are
            // null.
            output.encodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.json.JsonElementSerializer, value.persona)
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.freeScene != null) {
            output.encodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.json.JsonElementSerializer, value.freeScene)
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.patienceInit != null) {
            output.encodeNullableSerializableElement(descriptor, 19, IntSerializer, value.patienceInit)
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || value.ambience != null) {
            output.encodeNullableSerializableElement(descriptor, 20, StringSerializer, value.ambience)
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || value.phone != null) {
            // phone is a nullable Boolean, so true, false and null stay distinct through a round
            // trip.
            output.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer, value.phone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || value.learningLanguage != null) {
            output.encodeNullableSerializableElement(descriptor, 22, StringSerializer, value.learningLanguage)
        }
        // messages is a non-null list compared with an empty list by equality, so any non-empty
        // list is written and an empty one is skipped unless defaults are forced.
        if (output.shouldEncodeElementDefault(descriptor, 23) || value.messages != kotlin.collections.emptyList<String>()) {
            // Unlike slots 8 to 11, messages uses encodeSerializableElement with no null wrapper,
            // matching the non-null entry at position 23 in childSerializers.
            output.encodeSerializableElement(descriptor, 23, typeSerial0[23].value as KSerializer<List<String>>, value.messages)
        }
        // endStructure closes the object, so it must come after the last element write.
        output.endStructure(descriptor)
    }
    /**
     * Returns one serializer per element in descriptor order. Each entry's position and
     * nullability must mirror the matching encode and decode calls: kind, difficulty and status
     * are non-null here because they are written with encodeStringElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeSerial0 = BattleSessionDetailDTO.CHILD_SERIALIZERS
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (typeSerial0[8].value as KSerializer<List<String>>).nullable,
            (typeSerial0[9].value as KSerializer<List<String>>).nullable,
            (typeSerial0[10].value as KSerializer<List<String>>).nullable,
            (typeSerial0[11].value as KSerializer<List<String>>).nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            kotlinx.serialization.json.JsonElementSerializer.nullable,
            kotlinx.serialization.json.JsonElementSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            typeSerial0[23].value,
        )
    }
    /**
     * Reads elements until DECODE_DONE, in whatever order the decoder yields them. Each element
     * fills its local variable and sets bit i of seenMask. Nothing is defaulted or checked here,
     * not even the required id. Example: input holding id, status and messages sets bits 0, 4 and
     * 23, giving seenMask 1 + 16 + 8388608 = 8388625.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BattleSessionDetailDTO {
        val input = decoder.beginStructure(descriptor)
        val typeSerial0 = BattleSessionDetailDTO.CHILD_SERIALIZERS
        // bit i is set once element i has been read
        var seenMask = 0
        // Every slot starts null, including ones the DTO may hold as non-null such as id and kind,
        // so an absent element reaches the constructor as null. The 24 bits fit in an Int.
        var v0_id: String? = null
        var v0_challengeId: String? = null
        var v0_kind: String? = null
        var v0_difficulty: String? = null
        var v0_status: String? = null
        var v0_grade: String? = null
        var v0_headline: String? = null
        var v0_subline: String? = null
        var v0_dims: List<String>? = null
        var v0_review: List<String>? = null
        var v0_wordsUsed: List<String>? = null
        var v0_objectives: List<String>? = null
        var v0_patience: Int? = null
        var v0_round: Int? = null
        var v0_roundMax: Int? = null
        var v0_durationSeconds: Int? = null
        var v0_title: String? = null
        var v0_persona: vc.m_2? = null
        var v0_freeScene: vc.m_2? = null
        var v0_patienceInit: Int? = null
        var v0_ambience: String? = null
        var v0_phone: Boolean? = null
        var v0_learningLanguage: String? = null
        var v0_messages: List<String>? = null
        // loop becomes false only on DECODE_DONE. An unexpected index throws instead of ending the
        // loop.
        var loop = true
        while (loop) {
            // decodeElementIndex maps the next key to its descriptor position. Whether unknown key
            // names are skipped or rejected is up to the format, and any index it still returns
            // outside 0 to 23 reaches the else branch.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    v0_id = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or (1 shl 0)
                }
                1 -> {
                    // Nullable elements accept an explicit null from the input and still set their
                    // bit, so seenMask tells a key sent as null apart from a key that was absent.
                    v0_challengeId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, v0_challengeId)
                    seenMask = seenMask or (1 shl 1)
                }
                2 -> {
                    v0_kind = input.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or (1 shl 2)
                }
                3 -> {
                    v0_difficulty = input.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or (1 shl 3)
                }
                4 -> {
                    v0_status = input.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or (1 shl 4)
                }
                5 -> {
                    v0_grade = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, v0_grade)
                    seenMask = seenMask or (1 shl 5)
                }
                6 -> {
                    v0_headline = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, v0_headline)
                    seenMask = seenMask or (1 shl 6)
                }
                7 -> {
                    v0_subline = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, v0_subline)
                    seenMask = seenMask or (1 shl 7)
                }
                8 -> {
                    v0_dims = input.decodeNullableSerializableElement(descriptor, 8, typeSerial0[8].value as KSerializer<List<String>>, v0_dims)
                    seenMask = seenMask or (1 shl 8)
                }
                9 -> {
                    v0_review = input.decodeNullableSerializableElement(descriptor, 9, typeSerial0[9].value as KSerializer<List<String>>, v0_review)
                    seenMask = seenMask or (1 shl 9)
                }
                10 -> {
                    v0_wordsUsed = input.decodeNullableSerializableElement(descriptor, 10, typeSerial0[10].value as KSerializer<List<String>>, v0_wordsUsed)
                    seenMask = seenMask or (1 shl 10)
                }
                11 -> {
                    v0_objectives = input.decodeNullableSerializableElement(descriptor, 11, typeSerial0[11].value as KSerializer<List<String>>, v0_objectives)
                    seenMask = seenMask or (1 shl 11)
                }
                12 -> {
                    v0_patience = input.decodeNullableSerializableElement(descriptor, 12, IntSerializer, v0_patience)
                    seenMask = seenMask or (1 shl 12)
                }
                13 -> {
                    v0_round = input.decodeNullableSerializableElement(descriptor, 13, IntSerializer, v0_round)
                    seenMask = seenMask or (1 shl 13)
                }
                14 -> {
                    v0_roundMax = input.decodeNullableSerializableElement(descriptor, 14, IntSerializer, v0_roundMax)
                    seenMask = seenMask or (1 shl 14)
                }
                15 -> {
                    v0_durationSeconds = input.decodeNullableSerializableElement(descriptor, 15, IntSerializer, v0_durationSeconds)
                    seenMask = seenMask or (1 shl 15)
                }
                16 -> {
                    v0_title = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer, v0_title)
                    seenMask = seenMask or (1 shl 16)
                }
                17 -> {
                    v0_persona = input.decodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.json.JsonElementSerializer, v0_persona)
                    seenMask = seenMask or (1 shl 17)
                }
                18 -> {
                    v0_freeScene = input.decodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.json.JsonElementSerializer, v0_freeScene)
                    seenMask = seenMask or (1 shl 18)
                }
                19 -> {
                    v0_patienceInit = input.decodeNullableSerializableElement(descriptor, 19, IntSerializer, v0_patienceInit)
                    seenMask = seenMask or (1 shl 19)
                }
                20 -> {
                    v0_ambience = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer, v0_ambience)
                    seenMask = seenMask or (1 shl 20)
                }
                21 -> {
                    v0_phone = input.decodeNullableSerializableElement(descriptor, 21, BooleanSerializer, v0_phone)
                    seenMask = seenMask or (1 shl 21)
                }
                22 -> {
                    v0_learningLanguage = input.decodeNullableSerializableElement(descriptor, 22, StringSerializer, v0_learningLanguage)
                    seenMask = seenMask or (1 shl 22)
                }
                23 -> {
                    // messages is read with the non-null list serializer from slot 23, matching
                    // the encode side.
                    v0_messages = input.decodeSerializableElement(descriptor, 23, typeSerial0[23].value as KSerializer<List<String>>, v0_messages)
                    seenMask = seenMask or (1 shl 23)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs after DECODE_DONE so the decoder can finish the object, for Json by
        // consuming the closing brace, before the DTO is built.
        input.endStructure(descriptor)
        // Passes raw values and seenMask straight through. The ?: defaults and
        // MissingFieldException used in the other deserializers in this package do not appear in
        // this method.
        return BattleSessionDetailDTO(
            seenMask = seenMask,
            id = v0_id,
            challengeId = v0_challengeId,
            kind = v0_kind,
            difficulty = v0_difficulty,
            status = v0_status,
            grade = v0_grade,
            headline = v0_headline,
            subline = v0_subline,
            dims = v0_dims,
            review = v0_review,
            wordsUsed = v0_wordsUsed,
            objectives = v0_objectives,
            patience = v0_patience,
            round = v0_round,
            roundMax = v0_roundMax,
            durationSeconds = v0_durationSeconds,
            title = v0_title,
            persona = v0_persona,
            freeScene = v0_freeScene,
            patienceInit = v0_patienceInit,
            ambience = v0_ambience,
            phone = v0_phone,
            learningLanguage = v0_learningLanguage,
            messages = v0_messages,
        )
    }
}
