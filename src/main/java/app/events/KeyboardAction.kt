package app.events

import androidx.compose.ui.platform.SoftwareKeyboardController

/** R8's keyboard actions (keyboard, kind); kind 1 hides the keyboard (a tap on the invitation screen's empty space). */
class KeyboardAction(private val keyboard: SoftwareKeyboardController?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        keyboard?.hide()
    }
}
