package app.service

import kotlinx.serialization.Serializable

@Serializable
data class BattlePlanDTO(
    val hasPlan: Boolean = false,
    val planId: String? = null,
    val currentStageIndex: Int? = null,
    val stageLearned: Int? = null,
    val stageTotal: Int? = null,
    val stages: List<BattlePlanStageDTO>? = null,
    val freeQuota: BattleFreeQuotaDto? = null,
)
