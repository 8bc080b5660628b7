package app.service

import kotlinx.serialization.Serializable

/**
 * id is required. A missing status becomes an empty string.
 */
@Serializable
data class BattleAbandonDTO(
        val id: String,
        val status: String = "",
)
