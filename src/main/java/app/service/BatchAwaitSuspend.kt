/*
 * Starts per-word async work and runs a three-step sync over the same word list. launchAll starts
 * one IO-dispatched job per item in the caller's scope and waits for every result; syncPending
 * runs its steps in fixed order.
 */
package app.service

import app.model.Word
import app.share.CoroutineBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class BatchAwaitSuspend(
    val items: List<Word>,
) {
    suspend fun launchAll(scope: CoroutineScope): Any {
        val jobs = ArrayList<Deferred<Any?>>(items.size).apply {
            for (word in items) {
                add(
                    scope.async(
                        Dispatchers.IO,
                        block = CoroutineBlock(word, null, 28),
                    )
                )
            }
        }
        // awaitAll returns results in launch order and rethrows the first job failure.
        return jobs.awaitAll()
    }

    // Each step swallows its own failure so the remaining steps still run.
    suspend fun syncPending() {
        try {
            ApiClient2.primaryClient.prepareSync()
        } catch (e: Throwable) {
        }
        // An empty list still runs the prepare step but skips both later steps.
        if (items.isEmpty()) return
        try {
            WordSyncService.syncBatches(items)
        } catch (e: Throwable) {
        }
        try {
            ApiClient2.defaultClient.retrySyncArchivesSync()
        } catch (e: Throwable) {
        }
    }
}
