package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to 0, null and 0.
 */
@Serializable
public data class BattleHistoryStatsDTO(
    val total: Int = 0,
    val bestGrade: String? = null,
    val weekCount: Int = 0
) {
    public companion object
}
