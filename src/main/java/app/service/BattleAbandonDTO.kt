/*
 * Serializable pair of a required id and a status defaulting to "".
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleAbandonDTO")
data class BattleAbandonDTO(
        val id: String,
        val status: String = "",
)
