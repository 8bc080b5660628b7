package app.tasks

import app.service.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8-merged background jobs in R8's coroutine shape (arity, completion, kind); kind 8 refreshes
 * the subscription state when the web checkout returns to the app. completion is not used.
 */
class IndexedTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionManager.refreshSubscriptionState()
    }
}
