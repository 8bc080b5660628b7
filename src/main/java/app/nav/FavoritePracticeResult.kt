/*
 * Serializable navigation key with an optional session id, which Java callers read through
 * readSessionId rather than getSessionId.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.nav.FavoritePracticeResult")
data class FavoritePracticeResult(@get:JvmName("readSessionId") val sessionId: String? = null) : NavKey
