package app.service

import kotlinx.serialization.Serializable

/**
 * Only id is required. Every other field falls back to its default when missing.
 */
@Serializable
data class BattleHistorySessionDTO(
    val id: String,
    val kind: String = "challenge",
    val title: String? = null,
    val grade: String = "",
    val difficulty: String = "",
    val round: Int = 0,
    val durationSeconds: Int? = null,
    val status: String = "",
    val createdAt: String? = null,
)
