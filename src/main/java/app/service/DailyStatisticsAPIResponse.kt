/*
 * Holds one user's study counters for a single date, decoded from snake_case JSON keys; every
 * property has a default, so absent keys decode to empty strings, zero counts or null timestamps.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.DailyStatisticsAPIResponse")
internal data class DailyStatisticsAPIResponse(
    val id: String = "",
    @SerialName("user_id") val userId: String = "",
    val date: String = "",
    @SerialName("new_words_learned") val newWordsLearned: Int = 0,
    @SerialName("words_reviewed") val wordsReviewed: Int = 0,
    @SerialName("words_added_to_vocabulary") val wordsAddedToVocabulary: Int = 0,
    @SerialName("total_study_time_seconds") val totalStudyTimeSeconds: Int = 0,
    @SerialName("sessions_completed") val sessionsCompleted: Int = 0,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
) {
    companion object
}
