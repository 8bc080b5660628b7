/*
 * Converts WordAPIResponse to and from any kotlinx.serialization format by hand, with a 20-element
 * descriptor whose order fixes the index of every field on both sides. serialize walks indexes 0
 * to 19, always writing id and skipping each other field that still holds its default unless the
 * encoder asks for defaults. deserialize gathers elements in any order into locals, then builds
 * the object, supplying defaults for absent fields and throwing if id never appeared. The defaults
 * checked in serialize and the fallbacks in deserialize must agree, or an omitted value would read
 * back differently.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for [WordAPIResponse]. Fields equal to their default are written
 *  only when the format asks for defaults; "id" is required when reading. */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object WordAPIResponseSerializer : GeneratedSerializer<WordAPIResponse> {
    /**
     * One list serializer shared by serialize and deserialize at index 4, so definitions are
     * written and read with the same element format.
     */
    private val definitionsSerializer: KSerializer<List<String>> = ListSerializer(String.serializer())

    /**
     * The serial name and element names are the keys a format such as JSON sees. "id" is the only
     * element added with optional false, which marks it as required to decoders. The count 20
     * matches the twenty addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.WordAPIResponse", this, 20).apply {
            addElement("id", false)
            addElement("word_book_id", true)
            addElement("text", true)
            addElement("phonetic", true)
            addElement("definitions", true)
            addElement("part_of_speech", true)
            addElement("cefr_level", true)
            addElement("is_in_vocabulary", true)
            addElement("is_activated", true)
            addElement("stability", true)
            addElement("difficulty", true)
            addElement("elapsed_days", true)
            addElement("scheduled_days", true)
            addElement("reps", true)
            addElement("lapses", true)
            addElement("state", true)
            addElement("last_review_date", true)
            addElement("next_review_date", true)
            addElement("created_at", true)
            addElement("updated_at", true)
        }

    /**
     * One serializer per descriptor index, in the same order as the elements. The nullable
     * wrappers mark the fields that may hold null, such as word_book_id at index 1, while text and
     * cefr_level at 2 and 6 are non-null strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        definitionsSerializer,
        String.serializer().nullable,
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Double.serializer(),
        Double.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * An optional field is written when the format requests defaults or when its value differs
     * from the default. For example, with defaults off, a value with cefrLevel "B1" and reps 0
     * omits both keys, while reps 3 writes reps.
     */
    override fun serialize(encoder: Encoder, value: WordAPIResponse) {
        val output = encoder.beginStructure(descriptor)
        // id is written without a default check because it has no default and deserialize requires
        // it.
        output.encodeStringElement(descriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.wordBookId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.wordBookId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.text != "") {
            output.encodeStringElement(descriptor, 2, value.text)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.phonetic != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.phonetic)
        }
        // Compares by content against an empty list, so any list with elements is written and an
        // empty one is skipped when defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.definitions != emptyList<String>()) {
            output.encodeSerializableElement(descriptor, 4, definitionsSerializer, value.definitions)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.partOfSpeech != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.partOfSpeech)
        }
        // "B1" is the default level; it matches the fallback in deserialize, so an omitted level
        // reads back as "B1".
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.cefrLevel != "B1") {
            output.encodeStringElement(descriptor, 6, value.cefrLevel)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.isInVocabulary) {
            output.encodeBooleanElement(descriptor, 7, value.isInVocabulary)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.isActivated) {
            output.encodeBooleanElement(descriptor, 8, value.isActivated)
        }
        // compareTo is used rather than != on Double. It treats -0.0 as different from 0.0, so
        // -0.0 is written. It also treats NaN as unequal to 0.0, so NaN is written too.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.stability.compareTo(0.0) != 0) {
            output.encodeDoubleElement(descriptor, 9, value.stability)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.difficulty.compareTo(0.0) != 0) {
            output.encodeDoubleElement(descriptor, 10, value.difficulty)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.elapsedDays != 0) {
            output.encodeIntElement(descriptor, 11, value.elapsedDays)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.scheduledDays != 0) {
            output.encodeIntElement(descriptor, 12, value.scheduledDays)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.reps != 0) {
            output.encodeIntElement(descriptor, 13, value.reps)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.lapses != 0) {
            output.encodeIntElement(descriptor, 14, value.lapses)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.state != 0) {
            output.encodeIntElement(descriptor, 15, value.state)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.lastReviewDate != null) {
            output.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.lastReviewDate)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.nextReviewDate != null) {
            output.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.nextReviewDate)
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.createdAt)
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.updatedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.updatedAt)
        }
        output.endStructure(descriptor)
    }

    /**
     * Elements are read in whatever order decodeElementIndex returns them, so input keys need not
     * follow descriptor order. A key that appears twice overwrites the local set by its earlier
     * occurrence.
     */
    override fun deserialize(decoder: Decoder): WordAPIResponse {
        val input = decoder.beginStructure(descriptor)
        // Fields whose defaults are not null or zero start here as null, so that absence can be
        // told from a decoded value. An id still null after the loop means the key never appeared.
        var id: String? = null
        var wordBookId: String? = null
        var text: String? = null
        var phonetic: String? = null
        var definitions: List<String>? = null
        var partOfSpeech: String? = null
        var cefrLevel: String? = null
        // Primitive locals start at their declared defaults, so an absent key leaves false, 0.0 or
        // 0 with no later check.
        var isInVocabulary = false
        var isActivated = false
        var stability = 0.0
        var difficulty = 0.0
        var elapsedDays = 0
        var scheduledDays = 0
        var reps = 0
        var lapses = 0
        var state = 0
        var lastReviewDate: String? = null
        var nextReviewDate: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        loop@ while (true) {
            // Any index outside 0 to 19 falls to the else branch and throws SerializationException
            // instead of being skipped.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> id = input.decodeStringElement(descriptor, 0)
                1 -> wordBookId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), wordBookId)
                2 -> text = input.decodeStringElement(descriptor, 2)
                3 -> phonetic = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), phonetic)
                4 -> definitions = input.decodeSerializableElement(descriptor, 4, definitionsSerializer, definitions)
                5 -> partOfSpeech = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), partOfSpeech)
                6 -> cefrLevel = input.decodeStringElement(descriptor, 6)
                7 -> isInVocabulary = input.decodeBooleanElement(descriptor, 7)
                8 -> isActivated = input.decodeBooleanElement(descriptor, 8)
                9 -> stability = input.decodeDoubleElement(descriptor, 9)
                10 -> difficulty = input.decodeDoubleElement(descriptor, 10)
                11 -> elapsedDays = input.decodeIntElement(descriptor, 11)
                12 -> scheduledDays = input.decodeIntElement(descriptor, 12)
                13 -> reps = input.decodeIntElement(descriptor, 13)
                14 -> lapses = input.decodeIntElement(descriptor, 14)
                15 -> state = input.decodeIntElement(descriptor, 15)
                16 -> lastReviewDate = input.decodeNullableSerializableElement(descriptor, 16, String.serializer(), lastReviewDate)
                17 -> nextReviewDate = input.decodeNullableSerializableElement(descriptor, 17, String.serializer(), nextReviewDate)
                18 -> createdAt = input.decodeNullableSerializableElement(descriptor, 18, String.serializer(), createdAt)
                19 -> updatedAt = input.decodeNullableSerializableElement(descriptor, 19, String.serializer(), updatedAt)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // The structure is closed before the object is built, so a missing id throws only after
        // the whole input has been consumed.
        input.endStructure(descriptor)
        // Absent fields get their defaults here. For example, input with only id "w1" and text
        // "run" yields empty definitions, cefrLevel "B1" and reps 0. Input without id throws
        // MissingFieldException naming id and the descriptor's serial name.
        return WordAPIResponse(
            id = id ?: throw MissingFieldException("id", descriptor.serialName),
            wordBookId = wordBookId,
            text = text ?: "",
            phonetic = phonetic,
            definitions = definitions ?: emptyList(),
            partOfSpeech = partOfSpeech,
            cefrLevel = cefrLevel ?: "B1",
            isInVocabulary = isInVocabulary,
            isActivated = isActivated,
            stability = stability,
            difficulty = difficulty,
            elapsedDays = elapsedDays,
            scheduledDays = scheduledDays,
            reps = reps,
            lapses = lapses,
            state = state,
            lastReviewDate = lastReviewDate,
            nextReviewDate = nextReviewDate,
            createdAt = createdAt,
            updatedAt = updatedAt
        )
    }
}
