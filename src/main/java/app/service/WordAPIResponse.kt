package app.service

import kotlinx.serialization.Serializable

/**
 * Only id is required. Every other field has a default, so a payload holding just id decodes.
 * cefrLevel defaults to "B1", not "".
 */
@Serializable
data class WordAPIResponse(
    val id: String,
    val wordBookId: String? = null,
    val text: String = "",
    val phonetic: String? = null,
    val definitions: List<String> = emptyList(),
    val partOfSpeech: String? = null,
    val cefrLevel: String = "B1",
    val isInVocabulary: Boolean = false,
    val isActivated: Boolean = false,
    val stability: Double = 0.0,
    val difficulty: Double = 0.0,
    val elapsedDays: Int = 0,
    val scheduledDays: Int = 0,
    val reps: Int = 0,
    val lapses: Int = 0,
    val state: Int = 0,
    val lastReviewDate: String? = null,
    val nextReviewDate: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
