package app.compose.lambda

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.auth.VerifyStep
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8 merged coroutine lambda. Kind written: the email sheet's focus per step (kind 16, keyed on
 * the step): the email field takes focus on Input, the hidden code field on Code, and the
 * keyboard is shown for either; the other steps leave focus where it is.
 */
class MultiStepSuspendTask(
    private val emailFocus: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
    private val codeFocus: FocusRequester,
    private val step: MutableState<VerifyStep>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = when (step.value) {
            VerifyStep.Input -> emailFocus
            VerifyStep.Code -> codeFocus
            else -> return
        }
        // A requester whose field is not laid out yet throws; the sheet then keeps its focus.
        runCatching { target.requestFocus() }
        keyboard?.show()
    }
}
