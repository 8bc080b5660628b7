/*
 * Serializable data for one battle message, mapping snake_case JSON keys to camelCase properties.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleMessageDTO")
data class BattleMessageDTO(
    @JvmField val seq: Int = 0,
    val side: String = "o",
    val text: String = "",
    @SerialName("is_voice") val isVoice: Boolean? = null,
    @SerialName("has_audio") val hasAudio: Boolean? = null,
    val translation: String? = null,
    @SerialName("patience_delta") val patienceDelta: Int? = null,
    @SerialName("patience_reason") val patienceReason: String? = null,
    @SerialName("objectives_hit") val objectivesHit: List<String>? = null,
    @SerialName("sys_note") val sysNote: String? = null,
    @SerialName("created_at") val createdAt: String? = null
)
