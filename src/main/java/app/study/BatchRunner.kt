package app.study

/** The insert of a card into the study's pager ([StudySession2.insertPage]), counted while it runs. */
class BatchRunner(
    private val host: StudySession2,
    private val request: StudySentenceState,
    private val pageIndex: Int,
    private val excludeFromSession: Int,
    private val statusIcon: Int,
) {
    /**
     * The counter drops by one even if insertPage throws.
     */
    suspend fun run() {
        val prev = host.counter
        try {
            host.insertPage(request, pageIndex, excludeFromSession, statusIcon)
        } finally {
            host.setCounter(prev.value - 1)
        }
    }
}
