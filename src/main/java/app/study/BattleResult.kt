package app.study

import app.dictionary.TokenFetchTask
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.ApiClient2
import app.service.AppUpdater
import kotlin.coroutines.Continuation
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * R8's merged app jobs in R8's coroutine shape (arity, completion, kind), launched by
 * EvveTecApplication: 4 runs the start-up syncs (dictionaries, plans, word books) for a signed-in
 * user, 5 checks for an app update, 6 registers the push token, 12 reloads the analytics events a
 * former run saved; 13 registers a new push token (EvveTecMessagingService.onNewToken); 14 keeps frames
 * coming while a mouse-wheel delta is awaited (SuspendTaskLambda kind 8). completion is not used.
 */
class BattleResult(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The syncs need an account; a failed one stops the rest until the next launch.
            4 -> if (ApiClient.hasAccessToken()) runCatching { TokenFetchTask(kind).invoke() }
            5 -> AppUpdater.checkForUpdate(false)
            6, 13 -> ApiClient2.registerTokenIfNeeded()
            12 -> AnalyticsTracker.restoreQueue()
            14 -> while (scope.isActive) withFrameNanos { }
        }
    }
}
