package a0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.nav.TabItem

/**
 * R8's merged composable lambdas; kind 18: one MainTabs page, kept under its tab's index in the
 * tabs' saveable state holder. The pages' screens (DispatchingLambda kind 18: Home, Plan,
 * Favorites, Profile) are not in the build yet, so a page shows nothing.
 */
class f_2(private val kind: Int, private val stateHolder: SaveableStateHolder, private val tab: TabItem) : (Any?, Any?) -> Any? {
    private val page: @Composable () -> Unit = { stateHolder.SaveableStateProvider(tab.index) {} }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (page as (Any?, Any?) -> Any?)(composer, changed)
}
