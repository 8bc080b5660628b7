/*
 * Collects a snapshotFlow, built from an ApiClient over source, into a BooleanSignalCollector over
 * store, with caseIndex choosing both kinds. A snapshotFlow never completes on its own, so the
 * call runs until the calling coroutine is cancelled.
 */
package app.ui

import androidx.compose.runtime.snapshotFlow
import app.foundation.ScopedState
import app.input.SignalSource
import kotlinx.coroutines.CoroutineScope

class PageLoaderJob(
    val source: ScopedState,
    val store: SignalSource,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                snapshotFlow(ApiClient(source, 0)).collect(BooleanSignalCollector(store, 0))
            }

            1 -> {
                snapshotFlow(ApiClient(source, 1)).collect(BooleanSignalCollector(store, 1))
            }

            else -> {
                // Any other caseIndex pairs ApiClient kind 2 with collector kind 4.
                snapshotFlow(ApiClient(source, 2)).collect(BooleanSignalCollector(store, 4))
            }
        }
    }
}
