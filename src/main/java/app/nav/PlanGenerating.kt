/*
 * Serializable value holding an optional plan id, which defaults to null.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@SerialName("com.evvetec.app.nav.PlanGenerating")
@Serializable data class PlanGenerating(val planId: String? = null) : i_2
