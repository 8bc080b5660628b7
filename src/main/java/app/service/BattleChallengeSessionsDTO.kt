package app.service

import kotlinx.serialization.Serializable

/**
 * A missing sessions field decodes as an empty list, never null.
 */
@Serializable
data class BattleChallengeSessionsDTO(
    val sessions: List<BattleChallengeDTO> = emptyList(),
)
