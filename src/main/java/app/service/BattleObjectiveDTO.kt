package app.service

import kotlinx.serialization.Serializable

// ---------------------------------------------------------------------------
// Battle DTOs
// ---------------------------------------------------------------------------

@Serializable data class BattleObjectiveDTO(
    val t: String = "",
    val desc: String? = null,
    val done: Boolean = false
)
