package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to empty or zero.
 */
@Serializable
data class BattleDimDTO(
    val name: String = "",
    val score: Int = 0,
    val note: String = ""
)
