package app.tasks

import androidx.compose.runtime.MutableState
import app.lessons.InvitationUi
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * R8's merged reset tasks (captures, completion, kind, flag); kind 14 ends a refused invitation
 * code: after the shake the error clears and the cells are emptied for another try.
 */
class ResetAfterErrorTask(
    private val errorMessage: MutableState<*>,
    private val scope: fc.y_2,
    private val digits: y0.u0_2<*>,
    private val keyboard: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val focus: s1.s_2,
    private val completion: Any?,
    private val kind: Int,
    private val flag: Boolean,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)

    private suspend fun run() {
        delay(1200)
        (errorMessage as MutableState<Any?>).value = null
        InvitationUi.clearCodeInputs(scope, digits, keyboard, focus)
    }
}
