package app.study

/**
 * A confirmed word selection, its sentences ready: the words, their word book, the scenario and whether
 * it is the first-study onboarding's session. The word selection opens its study session from it.
 */
data class StudySelection(
    val wordIds: List<String>,
    val wordBookId: String,
    val scenarioId: String?,
    val customScenarioDescription: String?,
    val isFirstStudyOnboarding: Boolean
)
