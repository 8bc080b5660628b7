/*
 * Battle plan state under a fixed serial name: has_plan defaults to false, and every other field,
 * including the stage list and free quota, is nullable and defaults to null.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattlePlanDTO")
data class BattlePlanDTO(
    @SerialName("has_plan") val hasPlan: Boolean = false,
    @SerialName("plan_id") val planId: String? = null,
    @SerialName("current_stage_index") val currentStageIndex: Int? = null,
    @SerialName("stage_learned") val stageLearned: Int? = null,
    @SerialName("stage_total") val stageTotal: Int? = null,
    val stages: List<BattleStageDTO>? = null,
    @SerialName("free_quota") val freeQuota: BattleFreeQuotaDto? = null,
)
