/*
 * Serializable study-time report using snake_case keys; missing keys decode to empty strings or
 * zero, and only createdAt may be null.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.StudyTimeReportResponse")
data class StudyTimeReportResponse(
    val id: String = "",
    @SerialName("user_id") val userId: String = "",
    @SerialName("started_at") val startedAt: String = "",
    @SerialName("ended_at") val endedAt: String = "",
    @SerialName("duration_seconds") val durationSeconds: Int = 0,
    @SerialName("created_at") val createdAt: String? = null,
)
