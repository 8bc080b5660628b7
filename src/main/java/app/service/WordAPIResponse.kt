/*
 * Describes a word record in which only id is required. SerialName maps the snake_case JSON keys
 * onto camelCase properties.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When absent, cefrLevel falls back to "B1", flags to false, numeric fields to 0, lists to empty,
 * and dates and other optional strings to null.
 */
@Serializable
@SerialName("com.evvetec.app.service.WordAPIResponse")
data class WordAPIResponse(
    val id: String,
    @SerialName("word_book_id")
    val wordBookId: String? = null,
    val text: String = "",
    val phonetic: String? = null,
    val definitions: List<String> = emptyList(),
    @SerialName("part_of_speech")
    val partOfSpeech: String? = null,
    @SerialName("cefr_level")
    val cefrLevel: String = "B1",
    @SerialName("is_in_vocabulary")
    val isInVocabulary: Boolean = false,
    @SerialName("is_activated")
    val isActivated: Boolean = false,
    val stability: Double = 0.0,
    val difficulty: Double = 0.0,
    @SerialName("elapsed_days")
    val elapsedDays: Int = 0,
    @SerialName("scheduled_days")
    val scheduledDays: Int = 0,
    val reps: Int = 0,
    val lapses: Int = 0,
    val state: Int = 0,
    @SerialName("last_review_date")
    val lastReviewDate: String? = null,
    @SerialName("next_review_date")
    val nextReviewDate: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
)
