package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Bind plan entry; status defaults to "active". */
@Serializable data class BindPlanItem(
    val id: String,
    val language: String,
    @SerialName("target_language") val targetLanguage: String? = null,
    @SerialName("goal_summary") val goalSummary: String? = null,
    val status: String = "active",
    @SerialName("phase_count") val phaseCount: Int = 0,
    @SerialName("word_count") val wordCount: Int = 0,
    @SerialName("updated_at") val updatedAt: String? = null
)
