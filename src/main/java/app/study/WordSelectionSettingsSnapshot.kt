/*
 * Captures word-selection settings at one moment: session size, progress toward the daily goal,
 * and scenario choices.
 */
package app.study

data class WordSelectionSettingsSnapshot(
    val maxWordsPerSession: Int,
    val dailyGoal: Int,
    val todayLearnedCount: Int,
    val customScenarios: ArrayList<Any>,
    val customScenarioId: String?,
    val sentenceScenario: String?,
    val planScenarioIds: Set<Any>
)
