/*
 * Models a reply with a scene list, an optional generation group, a regen_left count and an
 * optional free quota; missing keys become empty, null or zero.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleFreeScenesResponseDTO")
data class BattleFreeScenesResponseDTO(
    val scenes: List<BattleFreeSceneDTO> = emptyList(),
    @SerialName("generation_group") val generationGroup: String? = null,
    @SerialName("regen_left") val regenLeft: Int = 0,
    // 默认为 null，缺省时不影响反序列化
    @SerialName("free_quota") val freeQuota: BattleFreeQuotaDto? = null
)
