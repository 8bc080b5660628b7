/*
 * Serializable navigation key with an optional session id.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults to null, and Java sees the getter as getSessionIdAlias.
 */
@Serializable
@SerialName("com.evvetec.app.nav.FinalTestResult")
data class FinalTestResult(@get:JvmName("getSessionIdAlias") val sessionId: String? = null) : NavKey
