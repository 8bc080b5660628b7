/*
 * Wraps a list of challenge session items; an absent sessions key decodes as an empty list.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleChallengeSessionsDTO")
data class BattleChallengeSessionsDTO(
    val sessions: List<BattleChallengeSessionItemDTO> = emptyList(),
)
