/*
 * Serializable record of one day's battle sessions, where date defaults to empty and sessions to
 * an empty list.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleHistoryDayDTO")
data class BattleHistoryDayDTO(val date: String = "", val sessions: List<BattleHistorySessionDTO> = emptyList())
