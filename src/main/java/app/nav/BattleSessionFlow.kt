/*
 * Serializable navigation route with an optional challenge ID and session ID, each decoding as
 * null when absent.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@Serializable
@SerialName("com.evvetec.app.nav.BattleSessionFlow")
internal data class BattleSessionFlow(@get:JvmName("getChallengeIdValue") val challengeId: String? = null, @get:JvmName("getSessionIdValue") val sessionId: String? = null) : i_2
