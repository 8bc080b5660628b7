/*
 * Start-of-assessment response: session_id is required; missing goal_analysis and questions decode
 * to empty defaults.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssessmentStartResponse(
    @SerialName("session_id") val sessionId: String,
    @SerialName("goal_analysis") val goalAnalysis: GoalAnalysis = GoalAnalysis(),
    val questions: List<AssessmentQuestion> = emptyList()
)
