package x4

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry

/**
 * R8's merged NavEntry content lambdas; kinds 2 and 3 show the entry's own content (kind 2 inside
 * ScreenContent's lifecycle-owner provider, kind 3 inside SetToggleAction's movable content).
 */
class f_2(private val entry: NavEntry<*>, private val kind: Int, @Suppress("UNUSED_PARAMETER") unused: Byte) : (Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = { entry.Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as (Any?, Any?) -> Any?)(composer, changed)
}
