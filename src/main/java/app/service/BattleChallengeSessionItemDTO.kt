package app.service

import kotlinx.serialization.Serializable

/** 战斗关卡的一次历史会话。 */
@Serializable
data class BattleChallengeSessionItemDTO(
    val id: String,
    val difficulty: String = "",
    val status: String = "",
    val grade: String? = null,
    val round: Int? = null,
    val durationSeconds: Int? = null,
    val createdAt: String? = null,
)
