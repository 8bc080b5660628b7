/*
 * Holds a persona's name, role, traits, optional patience note and gender; every property has a
 * default, so each may be absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattlePersonaDTO")
data class BattlePersonaDto(val name: String = "", val role: String = "", val traits: List<String> = emptyList(), @SerialName("patience_note") val patienceNote: String? = null, val gender: String? = null)
