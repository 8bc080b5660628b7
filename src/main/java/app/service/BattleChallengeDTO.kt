package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload missing any key still decodes, with state as "locked".
 */
@Serializable
data class BattleChallengeDTO(
    val id: String? = null,
    val slotIndex: Int = 0,
    val title: String? = null,
    val sub: String? = null,
    val state: String = "locked",
    val grade: String? = null,
    val need: Int = 0,
    val leftWords: Int = 0,
    val durationSeconds: Int? = null,
    val bestSessionId: String? = null
)
