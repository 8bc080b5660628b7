package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so "{}" decodes to an empty date and no sessions.
 */
@Serializable
data class BattleHistoryDayDTO(val date: String = "", val sessions: List<BattleChallengeSessionItemDto> = emptyList())
