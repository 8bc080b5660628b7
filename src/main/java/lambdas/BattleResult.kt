package lambdas

import app.service.ApiClient2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8-merged background jobs in R8's coroutine shape (arity, completion, kind); kind 13 registers a
 * new push token with the backend. completion is not used.
 */
class BattleResult(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ApiClient2.registerTokenIfNeeded()
    }
}
