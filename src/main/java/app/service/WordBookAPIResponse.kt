package app.service

import kotlinx.serialization.Serializable

/**
 * Only id is required; a response carrying just id decodes, with bookType "custom" and all counts
 * 0.
 */
@Serializable
data class WordBookAPIResponse(
    val id: String,
    val userId: String? = null,
    val name: String = "",
    val description: String? = null,
    val bookType: String = "custom",
    val coverImageUrl: String? = null,
    val language: String? = null,
    val targetLanguage: String? = null,
    val difficultyLevel: String? = null,
    val tags: List<String> = emptyList(),
    val isPublic: Boolean = false,
    val wordCount: Int = 0,
    val learnedCount: Int = 0,
    val needsReviewCount: Int = 0,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val words: List<WordToAddPayload>? = null,
    val scenarioId: String? = null,
)
