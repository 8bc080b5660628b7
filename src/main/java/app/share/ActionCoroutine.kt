package app.share

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.LoginEmailMessages
import app.auth.VerifyStep
import app.service.EmailLoginResult
import app.service.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8 merged coroutine lambda. Kind written: the email sheet's code verification
 * (EmailLoginScreens.submitCode); the other callers' kinds are added by their owners.
 */
class ActionCoroutine(
    private val emailKey: String,
    private val onSubmit: () -> Unit,
    private val code: MutableState<String>,
    private val step: MutableState<VerifyStep>,
    private val codeError: MutableState<String?>,
    private val attempts: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** Signs in with the entered code; success hands on to [onSubmit], a failure returns to the code step with its message. */
    override suspend fun invoke(scope: CoroutineScope) {
        val message = when (val result = SessionManager.signInWithEmail(emailKey, code.value)) {
            EmailLoginResult.Success -> return onSubmit()
            EmailLoginResult.CodeExpired -> LoginEmailMessages.translate("login.email.error.codeExpired")
            EmailLoginResult.CodeInvalid -> LoginEmailMessages.translate("login.email.error.codeInvalid")
            EmailLoginResult.RateLimited -> LoginEmailMessages.translate("login.email.error.tooMany")
            is EmailLoginResult.Failure -> result.message
        }
        step.value = VerifyStep.Code
        codeError.value = message
        attempts.intValue++
    }
}
