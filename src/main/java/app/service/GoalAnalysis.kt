package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 学习目标的 AI 解析结果。
 */
@Serializable
data class GoalAnalysis(
    val category: String = "",
    val domain: String = "",
    @SerialName("target_cefr") val targetCefr: String = "",
    val summary: String = ""
)
