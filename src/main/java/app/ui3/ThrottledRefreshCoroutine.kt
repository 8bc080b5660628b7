package app.ui3

import app.service.NotificationPermissions
import app.service.SessionManager
import data.TimingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 0 waits, then refreshes a stale profile; 1 refreshes entitlements at most once per interval; any
 * other value creates the notification channel. R8's coroutine shape (arity, completion, kind): the
 * callers launch it on a scope; completion is not used.
 */
class ThrottledRefreshCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                TimingService.delay()
                SessionManager.refreshProfileIfStale()
            }

            1 -> {
                val last = SessionManager.lastProfileRefreshMillis
                val now = System.currentTimeMillis()

                // Refresh at most once every five minutes
                if (last == null || now - last >= (300.0 * 1000).toLong()) {
                    // 300.0 * 1000 is 300000 ms. The stamp is set before the refresh, so a refresh
                    // that throws still waits the full interval.
                    SessionManager.lastProfileRefreshMillis = now
                    SessionManager.refreshEntitlements()
                }
            }

            else -> {
                NotificationPermissions.createNotificationChannelIfNeeded()
            }
        }
    }
}
