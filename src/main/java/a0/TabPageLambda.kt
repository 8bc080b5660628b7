package a0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.compose.lambda.DispatchingLambda
import app.nav.TabItem

/**
 * R8's merged composable lambdas; kind 18: one MainTabs page, kept under its tab's index in the
 * tabs' saveable state holder, showing the tab's screen (DispatchingLambda kind 18: Home, Plan,
 * Favorites, Profile).
 */
class TabPageLambda(private val kind: Int, private val stateHolder: SaveableStateHolder, private val tab: TabItem) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val page: @Composable () -> Unit = {
        stateHolder.SaveableStateProvider(tab.index) { (DispatchingLambda(18, tab) as (Any?, Any?) -> Any?)(currentComposer, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (page as (Any?, Any?) -> Any?)(composer, changed)
}
