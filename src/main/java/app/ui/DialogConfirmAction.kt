package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.lessons.InvitationUi
import kotlinx.coroutines.CoroutineScope

/**
 * The invitation screen's dialog buttons. Kind 3 (back, done, success, shown, discount) confirms
 * the success dialog: it closes, then a discount code goes on with done, any other with success,
 * and the screen leaves when neither is given. Kind 0 (shown, scope, digits, keyboard, focus)
 * confirms the ineligible dialog: it closes and the code cells are cleared for another try.
 */
@Suppress("UNCHECKED_CAST")
class DialogConfirmAction private constructor(
    private val kind: Int,
    private val shown: MutableState<*>,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : () -> Unit {
    constructor(back: () -> Unit, done: (() -> Unit)?, success: (() -> Unit)?, shown: MutableState<*>, discount: MutableState<*>, kind: Int) :
        this(kind, shown, back, done, success, discount)

    constructor(shown: MutableState<*>, scope: CoroutineScope, digits: MutableState<*>, keyboard: SoftwareKeyboardController?, focus: FocusRequester) :
        this(0, shown, scope, digits, keyboard, focus)

    override fun invoke() {
        (shown as MutableState<Any?>).value = false
        when (kind) {
            3 -> {
                val discount = (fourth as MutableState<*>).value == true
                val next = (if (discount) second else third) as (() -> Unit)?
                (next ?: first as () -> Unit).invoke()
            }
            else -> InvitationUi.clearCodeInputs(first as fc.y_2, second as y0.u0_2<*>, third as SoftwareKeyboardController?, fourth as s1.s_2)
        }
    }
}
