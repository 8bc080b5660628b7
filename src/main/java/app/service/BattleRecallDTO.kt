package app.service

import kotlinx.serialization.Serializable

/**
 * All fields have defaults, so a missing status decodes as "live".
 */
@Serializable
data class BattleRecallDTO(
    val patience: Int = 0,
    val round: Int = 0,
    val roundMax: Int = 0,
    val status: String = "live",
    val objectives: List<String> = emptyList()
)
