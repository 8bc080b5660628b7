/*
 * Serializable navigation key with an optional language code.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitting the code leaves it null.
 */
@Serializable
@SerialName("com.evvetec.app.nav.PlanCreationFlow")
data class PlanCreationFlow(val languageCode: String? = null) : NavKey
