package app.compose.lambda

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/** R8's focus actions (keyboard, busy state, requester, kind); kind 13 is a tap on the invitation code cells: focus the hidden field and show the keyboard, unless a code is being checked. */
class FocusInputAction(
    private val keyboard: SoftwareKeyboardController?,
    private val busy: MutableState<*>,
    private val focus: FocusRequester,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (busy.value == true) return
        focus.requestFocus()
        keyboard?.show()
    }
}
