package app.events

import androidx.compose.runtime.MutableState

/** R8's dialog dismissals (state, kind); kinds 27/28 close the invitation screen's success and ineligible dialogs. */
class StateResetAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
