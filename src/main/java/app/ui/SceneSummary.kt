package app.ui

import kotlinx.serialization.Serializable

/**
 * Property names are used as the serialized field names.
 */
@Serializable
data class WRScene(
    val name: String,
    val words: Int,
    val pct: Double,
)
