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
) {
    companion object {
        /** R8's copy with only the list it changes: mask bit 2 clear takes [wordIds]. */
        @JvmStatic
        fun copy(unit: StudyUnit, wordIds: List<String>, mask: Int): StudyUnit =
            if (mask and (1 shl 2) == 0) unit.copy(wordIds = wordIds) else unit
    }
}
