/*
 * Chooses the starting tab, then may raise the swipe-examples upgrade; StartupTaskCoroutine only
 * forwards its fields to loadStartupTabs.
 */
package app.study

import androidx.compose.runtime.MutableState
import app.demo.UserPrefs
import app.nav.MainTabsKt as MainTabs
import app.service.FirstStudyOnboardingState
import entry.AppEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * MainTabs' start-up effect: opens the tab it was asked for (or the --initial-tab launch argument),
 * and offers the swipe-examples upgrade once.
 */
class StartupTaskCoroutine(
    private val initialTab: Int,
    private val visitedTabs: y0.u0_2<Any?>,
    private val selectedTab: y0.b1_2,
    private val showSwipeUpgrade: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadStartupTabs(initialTab, visitedTabs, selectedTab, showSwipeUpgrade)
}

internal suspend fun CoroutineScope.loadStartupTabs(tabIndex: Int, tabState: y0.u0_2<Any?>, selected: y0.b1_2, swipeHintState: MutableState<Boolean>) {
    // Onboarding in progress forces tab 1 over any request; a non-zero tabIndex comes next, and
    // only 0 falls back to the launch argument.
    if (FirstStudyOnboardingState.isOnboardingInProgress()) {
        MainTabs.toggleTab(1, tabState, selected)
    } else if (tabIndex != 0) {
        MainTabs.toggleTab(tabIndex, tabState, selected)
    } else {
        val readArg = AppEntry.launchArgumentValue("--initial-tab")?.toIntOrNull()
        if (readArg != null) {
            val tabIndexValue = readArg
            // A non-numeric or out-of-range value, such as 7 when tabs has five entries, leaves
            // the selection unchanged.
            if (tabIndexValue in MainTabs.tabs.indices) {
                MainTabs.toggleTab(tabIndexValue, tabState, selected)
            }
        }
    }
    if (UserPrefs.readBoolean("swipeExamplesUpgradePending")) {
        // Cleared before the 600 ms wait, so the offer is raised at most once, and never if the
        // coroutine is cancelled during the delay.
        UserPrefs.writeBoolean("swipeExamplesUpgradePending", false)
        delay(600L)
        swipeHintState.value = true
    }
}
