package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ---------------------------------------------------------------------------
// Battle DTOs
// ---------------------------------------------------------------------------

@Serializable @SerialName("com.evvetec.app.service.BattleObjectiveDTO") data class BattleObjectiveDTO(
    @JvmField val t: String = "",
    val desc: String? = null,
    @JvmField val done: Boolean = false
)
