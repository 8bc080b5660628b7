package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 战斗关卡的一次历史会话。 */
@Serializable
@SerialName("com.evvetec.app.service.BattleChallengeSessionItemDTO")
data class BattleChallengeSessionItemDTO(
    val id: String,
    val difficulty: String = "",
    val status: String = "",
    val grade: String? = null,
    val round: Int? = null,
    @SerialName("duration_seconds") val durationSeconds: Int? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
