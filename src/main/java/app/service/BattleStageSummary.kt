package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Progress summary for a battle stage.
 *
 * - done: count of finished battles
 * - total: count of battles
 * - bestGrade: best grade achieved, or null
 */
@Serializable
@SerialName("com.evvetec.app.service.BattleStageSummaryDTO")
data class BattleStageSummaryDTO(
    val done: Int = 0,
    val total: Int = 0,
    @SerialName("best_grade") val bestGrade: String? = null,
)
