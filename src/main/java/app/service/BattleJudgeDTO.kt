package app.service

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every field has a default, so any missing key still decodes; status starts as "live".
 */
@Serializable
data class BattleJudgeDTO(
    val patience: Int = 0,
    val patienceDelta: Int = 0,
    val patienceReason: String? = null,
    val objectives: List<JsonElement> = emptyList(),
    val objectivesHit: List<JsonElement> = emptyList(),
    val sysNote: String? = null,
    val translation: String? = null,
    val round: Int = 0,
    val roundMax: Int = 0,
    val status: String = "live",
)
