/*
 * Serializable stage record whose fields all have defaults, so any of them may be absent on input;
 * stageIndex travels as stage_index.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleStageDTO")
data class BattleStageDTO(
    @SerialName("stage_index") val stageIndex: Int = 0,
    val name: String = "",
    val state: String = "locked",
    val learned: Int = 0,
    val total: Int = 0,
    val challenges: List<BattleChallengeDTO> = emptyList(),
    val summary: BattleStageSummaryDTO? = null,
)
