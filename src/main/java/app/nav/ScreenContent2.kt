package app.nav

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.service.NotificationPermissions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainTabs' notification-request effect: a pending request ("start_study" from a notification)
 * opens the Learn tab and the request dialog, and is then cleared.
 */
class ScreenContent2(
    private val request: State<Any?>,
    private val visitedTabs: y0.u0_2<Any?>,
    private val selectedTab: y0.b1_2,
    private val showRequestDialog: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (request.value == null) return
        MainTabsKt.toggleTab(0, visitedTabs, selectedTab)
        showRequestDialog.value = true
        NotificationPermissions.pendingState.value = null
    }
}
