/*
 * Runs a callback after a fixed pause (1500 ms or 400 ms), but only if the flag is true when
 * called.
 */
package app.auth

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedAction(action: () -> Unit, enabled: MutableState<Boolean>) {
    // The flag is read once, before the pause, so clearing it during the delay does not stop the
    // action.
    if (enabled.value) {
        delay(1500L)
        action.invoke()
    }
}

suspend fun delayedShortAction(action: () -> Unit, triggered: MutableState<Boolean>) {
    if (triggered.value) {
        delay(400L)
        action.invoke()
    }
}
