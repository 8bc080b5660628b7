package app.error

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

/** Pauses before each renewed request, for a field still coming in (50, 150, 300 ms). */
private val focusRetryDelays = longArrayOf(50L, 150L, 300L)

/**
 * Asks for the field's focus and the keyboard after each pause until a request succeeds, since a field that is still
 * coming in (a sheet, an animated page) can't take focus at once. A request that fails while the
 * field isn't attached yet is tried again after the next pause.
 */
suspend fun retryWithDelays(focusRequester: FocusRequester, keyboard: SoftwareKeyboardController?) {
    for (pause in focusRetryDelays) {
        delay(pause)
        if (runCatching { focusRequester.requestFocus(FocusDirection.Enter) }.getOrDefault(false)) {
            keyboard?.show()
            return
        }
    }
}
