package app.ui3

import app.service.NotificationPermissions
import app.service.SessionManager
import data.TimingService

/**
 * 0 waits, then refreshes a stale profile; 1 refreshes entitlements at most once per interval; any
 * other value creates the notification channel.
 */
class ThrottledRefreshCoroutine(
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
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
