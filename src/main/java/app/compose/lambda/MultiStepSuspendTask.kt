package app.compose.lambda

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.auth.VerifyStep
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8 merged coroutine lambda. Kinds written: the email sheet's focus per step (kind 16, keyed on
 * the step): the email field takes focus on Input, the hidden code field on Code, and the
 * keyboard is shown for either; the other steps leave focus where it is. Kind 6: the word
 * selection's ask-AI panel (WordSelectionDelayJob) steps through the chosen words, a few seconds
 * each, while it shows.
 */
class MultiStepSuspendTask private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        emailFocus: FocusRequester,
        keyboard: SoftwareKeyboardController?,
        codeFocus: FocusRequester,
        step: MutableState<VerifyStep>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(emailFocus, keyboard, codeFocus, step, kind)

    constructor(
        wordIds: List<*>,
        visible: MutableState<Boolean>,
        index: MutableIntState,
        count: MutableIntState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(wordIds, visible, index, count, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 6) {
            val visible = second as MutableState<Boolean>
            val index = third as MutableIntState
            val count = fourth as MutableIntState
            while (visible.value && index.intValue < count.intValue - 1) {
                delay(4_000L)
                if (visible.value) index.intValue += 1
            }
            return
        }
        val target = when ((fourth as MutableState<VerifyStep>).value) {
            VerifyStep.Input -> first as FocusRequester
            VerifyStep.Code -> third as FocusRequester
            else -> return
        }
        // A requester whose field is not laid out yet throws; the sheet then keeps its focus.
        runCatching { target.requestFocus() }
        (second as SoftwareKeyboardController?)?.show()
    }
}
