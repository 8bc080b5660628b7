/*
 * Requests an email login code and maps the service result onto the sheet's states. The language
 * sent is the resolved app language, with traditional Chinese folded to simplified. Sent, Cooldown
 * and RateLimited restart the countdown with the server's retry seconds. RateLimited and Failed
 * also post a translated toast. The step left afterwards depends on whether this is registration.
 */
package app.auth

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.language.LanguageManager
import app.lessons.EmailLoginScreens
import app.service.Cooldown
import app.service.ServiceResult
import app.service.Failed
import app.service.RateLimited
import app.service.Sent
import app.service.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun emailCodeRequest(email: String, forRegister: Boolean, remainingAttempts: MutableIntState, busy: y0.b1_2, errorText: y0.b1_2, emailText: MutableState<String>, buttonState: MutableState<VerifyStep>, toastState: y0.u0_2<Any?>, toastText: y0.b1_2) {
    val resolvedLanguageFlow =
        LanguageManager.resolvedLanguageFlow.value
    // Only the exact tag zh-Hant is rewritten; any other tag is sent as resolved.
    val bootstrapLanguage = if (resolvedLanguageFlow == "zh-Hant") "zh-Hans" else resolvedLanguageFlow
    val requestResult: ServiceResult = SessionManager.requestEmailCode(email, bootstrapLanguage)
    when (requestResult) {
        is Sent -> {
            // The code's expiry minutes from the reply are stored in this int state.
            remainingAttempts.intValue = requestResult.expiresMinutes
            EmailLoginScreens.restartCountdown(
                busy,
                errorText,
                requestResult.retryAfterSeconds
            )
            // Only a fresh send clears this text state before moving to the code step; a cooldown
            // keeps what was typed.
            emailText.value = ""
            buttonState.value = VerifyStep.Code
        }

        is Cooldown -> {
            EmailLoginScreens.restartCountdown(
                busy,
                errorText,
                requestResult.retryAfterSeconds
            )
            buttonState.value = VerifyStep.Code
        }

        is RateLimited -> {
            EmailLoginScreens.restartCountdown(
                busy,
                errorText,
                requestResult.retryAfterSeconds
            )
            // Registration falls back to the Confirm step, and login stays on the Code step.
            buttonState.value = if (forRegister) VerifyStep.Confirm else VerifyStep.Code
            EmailLoginScreens.setValueAndIncrement(
                toastState,
                toastText,
                LoginEmailMessages.translate("login.email.error.tooMany")
            )
        }

        is Failed -> {
            // Failed restarts no countdown; only the step and an error toast change.
            buttonState.value = if (forRegister) VerifyStep.Confirm else VerifyStep.Code
            EmailLoginScreens.setValueAndIncrement(
                toastState,
                toastText,
                LoginEmailMessages.translate("login.email.error.sendFailed")
            )
        }
    }
}

/**
 * The (re)send of the email code as a coroutine body: StudyAction kind 1 (EmailLoginScreens' resend
 * link) launches it with its states, R8's trailing null completion included.
 */
class EmailCodeRequest(
    private val email: String,
    private val forRegister: Boolean,
    private val remainingAttempts: MutableIntState,
    private val busy: y0.b1_2,
    private val errorText: y0.b1_2,
    private val emailText: MutableState<String>,
    private val buttonState: MutableState<VerifyStep>,
    private val toastState: y0.u0_2<Any?>,
    private val toastText: y0.b1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the call only forwards the captured states.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        emailCodeRequest(email, forRegister, remainingAttempts, busy, errorText, emailText, buttonState, toastState, toastText)
}
