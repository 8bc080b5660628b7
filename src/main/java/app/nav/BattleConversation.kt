/*
 * Serializable navigation key carrying one required session id.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Java sees the getter as getSessionIdAlias.
 */
@Serializable
@SerialName("com.evvetec.app.nav.BattleConversation")
data class BattleConversation(@get:JvmName("getSessionIdAlias") val sessionId: String) : NavKey
