/*
 * Serializable battle recall state: patience, round against round_max, a status that defaults to
 * "live", and objective texts. Absent keys take their defaults.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleRecallDTO")
data class BattleRecallDTO(
    val patience: Int = 0,
    val round: Int = 0,
    @SerialName("round_max") val roundMax: Int = 0,
    val status: String = "live",
    val objectives: List<String> = emptyList()
)
