package app.data

import androidx.compose.runtime.MutableState

/** Closes a dialog: sets its visibility flag to false (MainTabs' kinds 17, 19, 20, 21). */
class DialogState(private val visible: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
