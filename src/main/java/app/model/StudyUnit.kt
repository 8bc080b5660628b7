package app.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every field, the nullable ones included, is required by default.
 */
@Serializable
data class StudyUnit(
    var id: String,
    var unitNumber: Int,
    var wordIds: List<String>,
    var isCompleted: Boolean,
    var completedAt: Long?,
    var createdAt: Long,
    var finalTestPassed: Boolean,
    var finalTestPassedAt: Long?,
    var finalTestArticle: String?,
    var finalTestTranslation: String?
)
