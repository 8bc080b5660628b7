/*
 * Serializable difficulty record where every field has a default, so missing keys decode to empty
 * text, an empty list or zero.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleDifficultyDTO")
data class BattleDifficultyDTO(
    val label: String = "",
    val reqs: List<String> = emptyList(),
    val note: String = "",
    val patience: Int = 0
)
