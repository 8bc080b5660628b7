/*
 * Serializable battle challenge slot, read from snake_case JSON keys. Every field has a default,
 * so an absent key decodes to null, 0 or the "locked" state. @JvmField exposes id, slotIndex and
 * bestSessionId to Java as plain fields.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleChallengeDTO")
data class BattleChallengeDTO(
    @JvmField val id: String? = null,
    @SerialName("slot_index") @JvmField val slotIndex: Int = 0,
    val title: String? = null,
    val sub: String? = null,
    val state: String = "locked",
    val grade: String? = null,
    val need: Int = 0,
    @SerialName("left_words") val leftWords: Int = 0,
    @SerialName("duration_seconds") val durationSeconds: Int? = null,
    @SerialName("best_session_id") @JvmField val bestSessionId: String? = null
)
