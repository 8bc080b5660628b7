package app.data

import androidx.compose.runtime.MutableState

/** Kind 22: keeps the tab bar's measured bounds in MainTabs' size state. */
class TabRowSizeUpdater(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
