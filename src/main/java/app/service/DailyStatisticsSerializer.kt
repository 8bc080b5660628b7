/*
 * Converts DailyStatisticsApiResponse to and from a structured format, using ten optional elements
 * with snake_case names such as user_id and total_study_time_seconds. The descriptor's element
 * order, the childSerializers array and the index cases in serialize and deserialize all use the
 * same positions 0–9, so a field added or moved must be changed in all four places. Strings
 * default to "", counts to 0 and the two timestamps to null. serialize leaves a default out unless
 * the format asks for defaults, and deserialize restores that same default for any element the
 * input lacks.
 */
@file:OptIn(InternalSerializationApi::class)

package app.service

import kotlinx.serialization.ExperimentalSerializationApi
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

object DailyStatisticsSerializer : GeneratedSerializer<DailyStatisticsApiResponse> {
    /**
     * The count 10 must equal the number of addElement calls, and each true flag lets that element
     * be missing on input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evvetec.app.service.DailyStatisticsAPIResponse", this, 10).apply {
            addElement("id", true)
            addElement("user_id", true)
            addElement("date", true)
            addElement("new_words_learned", true)
            addElement("words_reviewed", true)
            addElement("words_added_to_vocabulary", true)
            addElement("total_study_time_seconds", true)
            addElement("sessions_completed", true)
            addElement("created_at", true)
            addElement("updated_at", true)
        }

    override fun serialize(encoder: Encoder, value: DailyStatisticsApiResponse) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val updatedAt = value.updatedAt
        val createdAt = value.createdAt
        val sessionsCompleted = value.sessionsCompleted
        val totalStudyTimeSeconds = value.totalStudyTimeSeconds
        val wordsAddedToVocabulary = value.wordsAddedToVocabulary
        val wordsReviewed = value.wordsReviewed
        val newWordsLearned = value.newWordsLearned
        val date = value.date
        val userId = value.userId
        val id = value.id
        // Each check writes the element when the format encodes defaults or the value is not the
        // default. For example, a format that omits defaults skips id "", while id "42" is written
        // under any format.
        if (output.shouldEncodeElementDefault(desc, 0) || id != "") {
            output.encodeStringElement(desc, 0, id)
        }
        if (output.shouldEncodeElementDefault(desc, 1) || userId != "") {
            output.encodeStringElement(desc, 1, userId)
        }
        if (output.shouldEncodeElementDefault(desc, 2) || date != "") {
            output.encodeStringElement(desc, 2, date)
        }
        // The five Int counters share the default 0. Under a format that omits defaults,
        // newWordsLearned 0 is left out and 5 is written; a negative value is not the default, so
        // it is written as is.
        if (output.shouldEncodeElementDefault(desc, 3) || newWordsLearned != 0) {
            output.encodeIntElement(desc, 3, newWordsLearned)
        }
        if (output.shouldEncodeElementDefault(desc, 4) || wordsReviewed != 0) {
            output.encodeIntElement(desc, 4, wordsReviewed)
        }
        if (output.shouldEncodeElementDefault(desc, 5) || wordsAddedToVocabulary != 0) {
            output.encodeIntElement(desc, 5, wordsAddedToVocabulary)
        }
        if (output.shouldEncodeElementDefault(desc, 6) || totalStudyTimeSeconds != 0) {
            output.encodeIntElement(desc, 6, totalStudyTimeSeconds)
        }
        if (output.shouldEncodeElementDefault(desc, 7) || sessionsCompleted != 0) {
            output.encodeIntElement(desc, 7, sessionsCompleted)
        }
        // The timestamps are kept as raw strings with no parsing here; null is their default, so a
        // null is written, as an explicit null, only when defaults are encoded.
        if (output.shouldEncodeElementDefault(desc, 8) || createdAt != null) {
            output.encodeNullableSerializableElement(desc, 8, String.serializer(), createdAt)
        }
        if (output.shouldEncodeElementDefault(desc, 9) || updatedAt != null) {
            output.encodeNullableSerializableElement(desc, 9, String.serializer(), updatedAt)
        }
        output.endStructure(desc)
    }

    /**
     * Returns serializers in element order: three String, five Int and two nullable String. The
     * descriptor draws its element descriptors from this array, so a wrong order would describe
     * the wrong type at an index.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer()
        val nullableString = string.nullable
        val nullableString1 = string.nullable
        val int = Int.serializer()
        return arrayOf(string, string, string, int, int, int, int, int, nullableString, nullableString1)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): DailyStatisticsApiResponse {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // The String locals start at null so a missing element can be replaced after the loop; the
        // Int locals start at their default 0 directly, since an absent count needs no later
        // fix-up.
        var id: String? = null
        var userId: String? = null
        var date: String? = null
        var newWordsLearned = 0
        var wordsReviewed = 0
        var wordsAddedToVocabulary = 0
        var totalStudyTimeSeconds = 0
        var sessionsCompleted = 0
        var createdAt: String? = null
        var updatedAt: String? = null
        var decoding = true
        // Reads elements in whatever order the decoder yields them until DECODE_DONE, and an index
        // beyond 9 throws UnknownFieldException. A repeated String or Int key simply overwrites
        // the earlier value.
        while (decoding) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    id = input.decodeStringElement(desc, 0)
                }
                1 -> {
                    userId = input.decodeStringElement(desc, 1)
                }
                2 -> {
                    date = input.decodeStringElement(desc, 2)
                }
                3 -> {
                    newWordsLearned = input.decodeIntElement(desc, 3)
                }
                4 -> {
                    wordsReviewed = input.decodeIntElement(desc, 4)
                }
                5 -> {
                    wordsAddedToVocabulary = input.decodeIntElement(desc, 5)
                }
                6 -> {
                    totalStudyTimeSeconds = input.decodeIntElement(desc, 6)
                }
                7 -> {
                    sessionsCompleted = input.decodeIntElement(desc, 7)
                }
                8 -> {
                    // The current createdAt is passed along as the previous value, and a null in
                    // the input gives null.
                    createdAt = input.decodeNullableSerializableElement(desc, 8, String.serializer(), createdAt) as String?
                }
                9 -> {
                    updatedAt = input.decodeNullableSerializableElement(desc, 9, String.serializer(), updatedAt) as String?
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the result is built, so the decoder has consumed the
        // whole object before any defaults are applied.
        input.endStructure(desc)
        // Example: input holding only user_id "u1" and words_reviewed 3 yields id "", date "",
        // wordsReviewed 3, all other counts 0 and both timestamps null.
        return DailyStatisticsApiResponse(
            id = id ?: "",
            userId = userId ?: "",
            date = date ?: "",
            newWordsLearned = newWordsLearned,
            wordsReviewed = wordsReviewed,
            wordsAddedToVocabulary = wordsAddedToVocabulary,
            totalStudyTimeSeconds = totalStudyTimeSeconds,
            sessionsCompleted = sessionsCompleted,
            createdAt = createdAt,
            updatedAt = updatedAt,
        )
    }
}
