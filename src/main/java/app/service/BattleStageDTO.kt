package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A stage with no state in the input starts as locked.
 */
@Serializable
@SerialName("com.evvetec.app.service.BattleStageDTO")
data class BattleStageDTO(
    val stageIndex: Int = 0,
    val name: String = "",
    val state: String = "locked",
    val learned: Int = 0,
    val total: Int = 0,
    val challenges: List<BattleStageSummaryDTO> = emptyList(),
    val summary: BattleStageSummaryDTO? = null,
)
