package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 计划摘要 */
@Serializable
data class PlanSummary(
    val id: String,
    @SerialName("goal_summary") val goalSummary: String? = null,
    @SerialName("goal_type") val goalType: String? = null,
    val status: String = "active",
    @SerialName("total_phases") val totalPhases: Int = 0,
    @SerialName("completed_phases") val completedPhases: Int? = null,
    @SerialName("estimated_weeks") val estimatedWeeks: Int? = null,
    @SerialName("learning_language") val learningLanguage: String? = null,
    @SerialName("native_language") val nativeLanguage: String? = null
)
