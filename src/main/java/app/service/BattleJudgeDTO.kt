/*
 * Holds a snake_case JSON record of patience with its delta and reason, objectives and hit
 * objectives kept as untyped JSON elements, a note, a translation and round counters.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property has a default, so absent keys decode to 0, null, empty lists or status "live".
 */
@Serializable
@SerialName("com.evvetec.app.service.BattleJudgeDTO")
data class BattleJudgeDTO(
    val patience: Int = 0,
    @SerialName("patience_delta") val patienceDelta: Int = 0,
    @SerialName("patience_reason") val patienceReason: String? = null,
    val objectives: List<JsonElement> = emptyList(),
    @SerialName("objectives_hit") val objectivesHit: List<JsonElement> = emptyList(),
    @SerialName("sys_note") val sysNote: String? = null,
    val translation: String? = null,
    val round: Int = 0,
    @SerialName("round_max") val roundMax: Int = 0,
    val status: String = "live",
)
