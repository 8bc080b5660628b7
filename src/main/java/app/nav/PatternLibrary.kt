/*
 * Serializable navigation key holding a source tag, which is "stats_card" when the caller gives
 * none.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.nav.PatternLibrary")
data class PatternLibrary(val source: String = "stats_card") : NavKey
