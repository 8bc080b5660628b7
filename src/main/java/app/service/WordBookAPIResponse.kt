/*
 * Describes a word book as one object with snake_case keys. Only id is required, so any other key
 * may be absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing scalars fall back to fixed values: book_type becomes custom and each count becomes 0.
 * words defaults to null rather than empty, so unlike tags, an absent list and an empty one stay
 * distinct.
 */
@Serializable
@SerialName("com.evvetec.app.service.WordBookAPIResponse")
data class WordBookAPIResponse(
    val id: String,
    @SerialName("user_id")
    val userId: String? = null,
    val name: String = "",
    val description: String? = null,
    @SerialName("book_type")
    val bookType: String = "custom",
    @SerialName("cover_image_url")
    val coverImageUrl: String? = null,
    val language: String? = null,
    @SerialName("target_language")
    val targetLanguage: String? = null,
    @SerialName("difficulty_level")
    val difficultyLevel: String? = null,
    val tags: List<String> = emptyList(),
    @SerialName("is_public")
    val isPublic: Boolean = false,
    @SerialName("word_count")
    val wordCount: Int = 0,
    @SerialName("learned_count")
    val learnedCount: Int = 0,
    @SerialName("needs_review_count")
    val needsReviewCount: Int = 0,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    val words: List<WordAPIResponse>? = null,
    @SerialName("scenario_id")
    val scenarioId: String? = null,
)
