/*
 * A serializable record of one battle history session. Only id is required; every other field has
 * a default, so missing keys still decode, and two fields use snake_case key names.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleHistorySessionDTO")
data class BattleHistorySessionDTO(
    val id: String,
    val kind: String = "challenge",
    val title: String? = null,
    val grade: String = "",
    val difficulty: String = "",
    val round: Int = 0,
    @SerialName("duration_seconds") val durationSeconds: Int? = null,
    val status: String = "",
    @SerialName("created_at") val createdAt: String? = null,
)
