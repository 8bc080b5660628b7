/*
 * Serializable value identifying a plan by its required id.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@Serializable
@SerialName("com.evvetec.app.nav.PlanDisplay")
data class PlanDisplay(val planId: String) : i_2
