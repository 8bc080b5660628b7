/*
 * Serializable record of one named dimension with an integer score and a note. Missing JSON keys
 * default to empty text or zero.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleDimDTO")
data class BattleDimDTO(
    val name: String = "",
    val score: Int = 0,
    val note: String = ""
)
