/*
 * Serializable route carrying one required session ID, so input lacking it fails to decode.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@Serializable
@SerialName("com.evvetec.app.nav.BattleSessionReplay")
internal data class BattleSessionReplay(@get:JvmName("getSessionIdValue") val sessionId: String) : i_2
