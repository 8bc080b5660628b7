package app.service

import kotlinx.serialization.Serializable

/**
 * 对战关口引用
 */
@Serializable
data class BattleStageRefDTO(
    val index: Int = 0,
    val name: String = ""
)
