package app.actions

import androidx.compose.runtime.MutableState
import app.nav.MainTabsKt

/** Kind 12: the swipe-upgrade dialog's settings button closes the dialog and opens the Profile tab, where the settings are. */
class PhraseAction(
    private val visible: MutableState<Boolean>,
    private val visitedTabs: y0.u0_2<Any?>,
    private val selectedTab: y0.b1_2,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        visible.value = false
        MainTabsKt.toggleTab(3, visitedTabs, selectedTab)
    }
}
