package app.service

import kotlinx.serialization.Serializable

/**
 * Only id is required; an absent status becomes "active" and an absent totalPhases becomes 0.
 */
@Serializable
data class PlanDetailFromServer(
    val id: String,
    val goalText: String? = null,
    val goalSummary: String? = null,
    val goalType: String? = null,
    val status: String = "active",
    val totalPhases: Int = 0,
    val estimatedWeeks: Int? = null,
    val estimatedWords: Int? = null,
    val durationType: String? = null,
    val learningLanguage: String? = null,
    val nativeLanguage: String? = null,
    val language: String? = null,
    val phases: List<String> = emptyList(),
)
