package app.service

/** Where a new user is in the guided first study; rawValue is what UserPrefs keeps under firstStudyOnboarding.phase. */
enum class FirstStudyOnboardingPhase(@JvmField val rawValue: String) {
    inactive("inactive"),
    planPreview("planPreview"),
    wordBookDetail("wordBookDetail"),
    wordSelection("wordSelection"),
    study("study"),
    completed("completed")
}
