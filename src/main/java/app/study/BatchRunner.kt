package app.study

class BatchRunner(
    private val host: DataSource,
    private val request: ReviewCard,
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
