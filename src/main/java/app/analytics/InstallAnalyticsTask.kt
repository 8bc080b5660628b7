package app.analytics

import app.service.ApiClient2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged install-analytics jobs in R8's coroutine shape (arity, completion, kind), launched once
 * per process on AnalyticsTracker's scope; kind 2 reports the Play install referrer. completion is not
 * used.
 */
class InstallAnalyticsTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient2.reportAdAttribution()
    }
}
