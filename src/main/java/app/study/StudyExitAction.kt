package app.study

/**
 * Callbacks of the root study screen by kind; 5 is its exit when the launch flow opened it
 * (OnboardingScreenLambda's study tab): the study flag is cleared and its source words dropped, as
 * FeedbackAndShuffleTask 0 closes the launch review.
 */
class StudyExitAction(private val studyState: y0.u0_2<*>, private val sourceIdsState: y0.u0_2<*>, private val kind: Int) : ub.a_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            5 -> {
                (studyState as y0.u0_2<Any?>).value = false
                (sourceIdsState as y0.u0_2<Any?>).value = emptyList<Any?>()
            }
        }
        return Unit
    }
}
