package app.service

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so a payload missing either still decodes.
 */
@Serializable
data class BattleHistoryDTO(
    val stats: BattleHistoryStatsDto = BattleHistoryStatsDto(),
    val days: List<kotlinx.serialization.json.JsonElement> = emptyList()
)
