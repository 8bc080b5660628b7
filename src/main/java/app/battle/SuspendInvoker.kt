package app.battle

/**
 * Collects the shared flow held by [SharedFlowAdapter] and passes every emission
 * to [invokeBlock]. The collection never completes on its own.
 */
private class SuspendInvoker(
    private val invokeBlock: suspend (Any?) -> Unit,
) {
    /**
     * Suspends until the calling coroutine is cancelled; emissions are handled one at a time, in
     * order.
     */
    suspend fun run() {
        SharedFlowAdapter.events.flow.collect { value ->
            invokeBlock(value)
        }
    }
}
