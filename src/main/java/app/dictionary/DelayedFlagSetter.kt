/*
 * Waits the given number of seconds, then sets the passed state to false.
 */
package app.dictionary

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun DelayedFlagSetter(seconds: Double, doneState: MutableState<Boolean>) {
    delay((seconds * 1000).toLong())
    doneState.value = false
}
