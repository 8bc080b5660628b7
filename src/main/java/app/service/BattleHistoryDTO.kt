/*
 * Wraps battle-history stats and per-day entries; days stay untyped JsonElements, and both fields
 * default when absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleHistoryDTO")
data class BattleHistoryDTO(
    val stats: BattleHistoryStatsDTO = BattleHistoryStatsDTO(),
    val days: List<kotlinx.serialization.json.JsonElement> = emptyList()
)
