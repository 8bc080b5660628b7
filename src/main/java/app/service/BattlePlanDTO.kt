package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattlePlanDTO")
data class BattlePlanDTO(
    val hasPlan: Boolean = false,
    val planId: String? = null,
    val currentStageIndex: Int? = null,
    val stageLearned: Int? = null,
    val stageTotal: Int? = null,
    val stages: List<BattleStageDTO>? = null,
    val freeQuota: BattleFreeQuotaDto? = null,
)
