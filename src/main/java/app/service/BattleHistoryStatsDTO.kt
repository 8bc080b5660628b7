/*
 * Serializable battle history totals; all three fields have defaults, so missing keys decode as 0
 * or null, and bestGrade and weekCount use snake_case keys.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleHistoryStatsDTO")
public data class BattleHistoryStatsDTO(
    @JvmField val total: Int = 0,
    @JvmField @SerialName("best_grade") val bestGrade: String? = null,
    @JvmField @SerialName("week_count") val weekCount: Int = 0
) {
    public companion object
}
