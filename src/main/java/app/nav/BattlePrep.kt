/*
 * Serializable value holding an optional challenge id, which decodes to null when absent.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@SerialName("com.evvetec.app.nav.BattlePrep")
@Serializable data class BattlePrep(val challengeId: String? = null) : i_2
