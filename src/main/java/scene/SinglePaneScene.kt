/*
 * A scene that shows exactly one NavEntry. Its entries list always holds just that entry, and its
 * content is built once, at construction, from a DialogContentLambda that receives this scene.
 */
package scene

import g1.e_2
import app.ui.compose.DialogContentLambda
import androidx.navigation3.runtime.NavEntry

internal data class SinglePaneScene(
    override val key: Any,
    val entry: NavEntry,
    override val previousEntries: List<Any>
) : AnimationKey {
    override val entries: List<Any> = listOf(entry)
    override val content: e_2 = e_2(-322904035, true, DialogContentLambda(9, this))

    override fun hashCode(): Int {
        var result = key.hashCode() * 31
        result = entry.hashCode() * 31 + result
        result = previousEntries.hashCode() * 31 + result
        // Unlike the generated data-class hash, this one also mixes in entries, which is derived
        // from entry. toString lists entries as well.
        return entries.hashCode() * 31 + result
    }

    override fun toString(): String {
        return "SinglePaneScene(key=$key, entry=$entry, previousEntries=$previousEntries, entries=$entries)"
    }
}
