package app.common

import androidx.compose.runtime.MutableState

/** Kind 5: saves MainTabs' visited-tab set as a list of indices (StateUpdater kind 3 restores it). */
class HashUtils(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, state: Any?): Any? = ArrayList((state as MutableState<*>).value as Set<*>)
}
