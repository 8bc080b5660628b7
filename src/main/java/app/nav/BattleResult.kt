/*
 * Serializable value holding a required session id, so decoding fails if it is missing.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@SerialName("com.evvetec.app.nav.BattleResult")
@Serializable data class BattleResult(val sessionId: String) : i_2
