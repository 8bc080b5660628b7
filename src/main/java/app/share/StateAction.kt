package app.share

import androidx.compose.runtime.State

/**
 * R8's merged tap callbacks over a state holding the latest action (DragGestureHandler2 kind 0, the study card):
 * kind 17 the long press, 18 the tap; each calls the held action, if any.
 */
class StateAction(private val state: State<(() -> Unit)?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        when (kind) {
            17, 18 -> state.value?.invoke()
            else -> throw IllegalStateException("StateAction kind $kind")
        }
    }
}
