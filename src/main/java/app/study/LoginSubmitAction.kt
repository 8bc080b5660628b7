package app.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.auth.EmailCodeRequest
import app.auth.LoginEmailMessages
import app.auth.VerifyStep
import app.lessons.EmailLoginScreens
import app.share.AsyncAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginSubmitAction(
    private val isConfirmed: Boolean,
    private val isLogin: Boolean,
    private val source: n2.d2_2?,
    private val scope: CoroutineScope,
    private val submitting: MutableState<VerifyStep>,
    private val selectedWordIds: MutableState<String>,
    private val customScenario: MutableState<String?>,
    private val input: String,
    private val callback: () -> Unit,
    private val emailField: MutableIntState,
    private val passwordField: MutableIntState,
    private val owner: MutableIntState,
    private val wordsState: MutableIntState,
    private val scenarioId: MutableState<String>,
    private val dataState: MutableState<String>
) : () -> Unit {
    /**
     * isConfirmed submits the entered code, isLogin requests an email code, and otherwise the
     * email is validated before AsyncAction runs.
     */
    override fun invoke() {
        if (isConfirmed) {
            EmailLoginScreens.submitCodeIfComplete(scope, input, source, callback, submitting, selectedWordIds, customScenario, emailField)
        } else if (isLogin) {
            // Any message already shown is cleared before the step changes to Sending.
            customScenario.value = null
            submitting.value = VerifyStep.Sending
            scope.launch(
                block = EmailCodeRequest(
                    input, true, passwordField, owner, wordsState, selectedWordIds, submitting, customScenario, emailField
                )
            )
        } else {
            val raw = scenarioId.value
            // The email is trimmed and lowercased only for the check; scenarioId keeps the raw
            // text.
            val matches = LoginEmailMessages.emailPattern.matches(raw.trim().lowercase())
            if (!matches) {
                // An invalid email only shows the translated message; the step is unchanged and
                // nothing is launched.
                EmailLoginScreens.setValueAndBump(customScenario, emailField, LoginEmailMessages.translate("login.email.invalid"))
            } else {
                customScenario.value = null
                submitting.value = VerifyStep.Checking
                // A non-null source must be an n2.h1_2, or the cast throws.
                source?.let { h -> (h as n2.h1_2).a() }
                scope.launch(block = AsyncAction(input, submitting, customScenario, emailField, dataState))
            }
        }
    }
}
