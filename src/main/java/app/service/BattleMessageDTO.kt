package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so messages with missing keys still decode. Nullable fields default
 * to null.
 */
@Serializable
data class BattleMessageDTO(
    val seq: Int = 0,
    val side: String = "o",
    val text: String = "",
    val isVoice: Boolean? = null,
    val hasAudio: Boolean? = null,
    val translation: String? = null,
    val patienceDelta: Int? = null,
    val patienceReason: String? = null,
    val objectivesHit: List<String>? = null,
    val sysNote: String? = null,
    val createdAt: String? = null
)
