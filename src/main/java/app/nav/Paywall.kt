package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Route of the paywall. Its element is stored as "trigger" (PaywallSerializer); NavScreenContent reads it as
 * the source and falls back to the generic paywall for an unknown one.
 */
@Serializable
@SerialName("com.evvetec.app.nav.Paywall")
data class Paywall(@SerialName("trigger") val source: String = "generic") : NavKey
