package app.service

import kotlinx.serialization.Serializable

/** 计划摘要 */
@Serializable
data class PlanSummary(
    val id: String,
    val goalSummary: String? = null,
    val goalType: String? = null,
    val status: String = "active",
    val totalPhases: Int = 0,
    val completedPhases: Int? = null,
    val estimatedWeeks: Int? = null,
    val learningLanguage: String? = null,
    val nativeLanguage: String? = null
)
