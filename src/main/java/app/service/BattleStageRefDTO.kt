package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 对战关口引用
 */
@Serializable
@SerialName("com.evvetec.app.service.BattleStageRefDTO")
data class BattleStageRefDTO(
    val index: Int = 0,
    val name: String = ""
)
