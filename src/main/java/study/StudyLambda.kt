package study

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.dictionary.RedeemInvitationCode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The invitation code field's verify job (CodeEntryLambda kind 1 launches it once six characters are
 * typed): the code is marked as being checked, the keyboard goes down and the six cells' code is
 * redeemed (RedeemInvitationCode), which reports through the same states.
 */
@Suppress("UNCHECKED_CAST")
class StudyLambda(
    private val keyboard: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val characters: MutableState<*>,
    private val verifying: MutableState<*>,
    private val errorMessage: MutableState<*>,
    private val isDiscount: MutableState<*>,
    private val successMessage: MutableState<*>,
    private val showSuccess: MutableState<*>,
    private val shakeOffset: Animatable<*, *>,
    private val focus: FocusRequester,
    private val newUserDays: State<*>,
    private val dialogMessage: MutableState<*>,
    private val showDialog: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val code = (characters.value as List<String>).joinToString("")
        (verifying as MutableState<Any?>).value = true
        keyboard?.hide()
        RedeemInvitationCode(
            code, scope, verifying as MutableState<Boolean>, isDiscount as MutableState<Boolean>,
            successMessage as MutableState<String?>, showSuccess as MutableState<Boolean>, errorMessage as MutableState<String?>,
            shakeOffset as p.c_2<*, *>, characters as MutableState<String?>, keyboard as SoftwareKeyboardController?, focus as s1.s_2,
            newUserDays as State<Int>, dialogMessage as MutableState<String?>, showDialog as MutableState<Boolean>,
        ).redeem()
    }
}
