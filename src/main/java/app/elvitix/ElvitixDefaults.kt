package app.elvitix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Default selections and colors for a template.
 *
 * @property selections slot id → part id defaults
 * @property colors default colors by key
 * @property background default background color
 * @property crop crop preset
 */
@Serializable
@SerialName("com.evvetec.app.elvitix.ElvitixDefaults")
data class ElvitixDefaults(
    val selections: Map<String, String> = emptyMap(),
    val colors: Map<String, String> = emptyMap(),
    val background: String = "transparent",
    val crop: String = "avatar",
)
