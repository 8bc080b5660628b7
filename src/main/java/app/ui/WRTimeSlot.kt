/*
 * Serializable pair of a label and a percentage, under a fixed serial name.
 */
package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.ui.statistics.WRTimeSlot")
data class WRTimeSlot(
    val label: String,
    val pct: Double,
)
