/*
 * Bundles loaded word-selection items with their four counts, settings, plan scenario and a final
 * flag.
 */
package app.study

data class WordSelectionLoadResult(
    val items: ArrayList<*>,
    val reviewCount: Int,
    val urgentCount: Int,
    val newCount: Int,
    val learnedCount: Int,
    val settings: WordSelectionSettingsSnapshot,
    val planScenarioId: String?,
    val planScenarioName: String?,
    val isFinal: Boolean
)
