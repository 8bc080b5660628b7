package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the final test; every element may be left out, as FinalTestSerializer reads them. */
@Serializable
@SerialName("com.evvetec.app.nav.FinalTest")
data class FinalTest @JvmOverloads constructor(
    val sessionId: String? = null,
    val wordIds: String? = null,
    val scenarioName: String? = null
) : NavKey
