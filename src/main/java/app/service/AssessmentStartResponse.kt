package app.service

import kotlinx.serialization.Serializable

@Serializable
data class AssessmentStartResponse(
    val sessionId: String,
    val goalAnalysis: GoalAnalysis = GoalAnalysis(),
    val questions: List<AssessmentQuestion> = emptyList()
)
