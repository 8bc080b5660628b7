package app.nav

import kotlinx.serialization.Serializable
import x4.i_2

/**
 * Only a plan id is carried; it is required and non-null.
 */
@Serializable
data class PlanDisplay(val planId: String) : i_2
