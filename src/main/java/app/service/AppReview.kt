package app.service

/**
 * The app review prompt's rule: it is offered once the completed sessions reach the first threshold. None is
 * set, and nothing in the app counts appReview_completedSessions, so the study's settling never offers it.
 */
object AppReview {
    @JvmField
    val sessionThresholds: Set<Int> = emptySet()
}
