/*
 * Waits 300 ms for kind 0 or 350 ms otherwise, then passes the service to SnapshotHolder.release,
 * ignoring anything it throws. A cancellation during the wait ends the block before release.
 */
package app.dictionary

import app.snapshot.SnapshotHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ReleaseAfterDelay(
    private val service: SnapshotHolder,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> delay(300L)
            1 -> delay(350L)
            else -> delay(350L)
        }
        try {
            SnapshotHolder.release(service)
        } catch (e: Throwable) {
        }
    }
}
