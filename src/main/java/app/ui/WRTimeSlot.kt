package app.ui

import kotlinx.serialization.Serializable

/**
 * Renaming label or pct changes the serialized field names.
 */
@Serializable
data class WRTimeSlot(
    val label: String,
    val pct: Double,
)
