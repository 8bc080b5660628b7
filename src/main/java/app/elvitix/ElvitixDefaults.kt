package app.elvitix

/**
 * Default selections and colors for a template.
 *
 * @property selections slot id → part id defaults
 * @property colors default colors by key
 * @property background default background color
 * @property crop crop preset
 */
@qc.f_2
data class ElvitixDefaults(
    val selections: Map<String, String> = emptyMap(),
    val colors: Map<String, String> = emptyMap(),
    val background: String = "transparent",
    val crop: String = "avatar",
)
