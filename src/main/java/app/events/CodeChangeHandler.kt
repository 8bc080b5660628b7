package app.events

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.dictionary.RedeemInvitationCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The invitation code field's change handler: the typed text fills the six cells (letters and
 * digits, upper case); the sixth character submits the code (RedeemInvitationCode) with the
 * keyboard hidden, and nothing is taken while a code is being checked.
 */
@Suppress("UNCHECKED_CAST")
class CodeChangeHandler(
    private val scope: CoroutineScope,
    private val submitting: MutableState<*>,
    private val errorMessage: MutableState<*>,
    private val digits: MutableState<*>,
    private val keyboard: SoftwareKeyboardController?,
    private val isDiscount: MutableState<*>,
    private val successMessage: MutableState<*>,
    private val showSuccess: MutableState<*>,
    private val shakeOffset: Animatable<*, *>,
    private val focus: FocusRequester,
    private val newUserDays: State<*>,
    private val dialogMessage: MutableState<*>,
    private val showDialog: MutableState<*>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (submitting.value == true) return
        val code = text.filter { it.isLetterOrDigit() }.uppercase().take(6)
        (digits as MutableState<Any?>).value = List(6) { code.getOrNull(it)?.toString() ?: "" }
        if (errorMessage.value != null) (errorMessage as MutableState<Any?>).value = null
        if (code.length < 6) return
        (submitting as MutableState<Any?>).value = true
        keyboard?.hide()
        scope.launch {
            RedeemInvitationCode(
                code, scope, submitting as MutableState<Boolean>, isDiscount as MutableState<Boolean>,
                successMessage as MutableState<String?>, showSuccess as MutableState<Boolean>, errorMessage as MutableState<String?>,
                shakeOffset as p.c_2, digits as MutableState<String?>, keyboard as n2.d2_2, focus as s1.s_2,
                newUserDays as State<Int>, dialogMessage as MutableState<String?>, showDialog as MutableState<Boolean>,
            ).redeem()
        }
    }
}
