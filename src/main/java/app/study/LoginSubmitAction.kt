/*
 * Runs the email-login submit step as a no-argument function, checking its three paths in order.
 * When isConfirmed, it hands the entered code to EmailLoginScreens.submitCode. Else, when isLogin,
 * it sets the step to Sending and requests an email code in scope. Otherwise it validates the
 * address; if valid, it sets the step to Checking and launches the email check.
 */
package app.study

import app.auth.emailCodeRequest
import app.auth.LoginEmailMessages
import app.auth.VerifyStep
import app.lessons.EmailLoginScreens
import app.share.AsyncAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginSubmitAction(
    private val isConfirmed: Boolean,
    private val isLogin: Boolean,
    private val source: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val scope: fc.y_2,
    private val submitting: y0.u0_2<VerifyStep>,
    private val selectedWordIds: y0.u0_2<String>,
    private val customScenario: y0.u0_2<Any?>,
    private val input: String,
    private val callback: ub.a_2<Any?>,
    private val emailField: y0.b1_2,
    private val passwordField: y0.b1_2,
    private val owner: y0.b1_2,
    private val wordsState: y0.b1_2,
    private val scenarioId: y0.u0_2<String>,
    private val dataState: y0.u0_2<Any?>
) : () -> Unit {
    override fun invoke() {
        if (isConfirmed) {
            EmailLoginScreens.submitCode(scope, input, source, callback, submitting, selectedWordIds, customScenario, emailField)
        } else if (isLogin) {
            customScenario.value = null
            submitting.value = VerifyStep.Sending
            scope.launch {
                emailCodeRequest(
                    input, true, passwordField, owner, wordsState, selectedWordIds, submitting, customScenario, emailField
                )
            }
        } else {
            val raw = scenarioId.value
            val matches = LoginEmailMessages.EMAIL_PATTERN.matches(raw.trim().lowercase())
            if (!matches) {
                EmailLoginScreens.setValueAndIncrement(customScenario, emailField, LoginEmailMessages.translate("login.email.invalid"))
            } else {
                // This state is cleared before each request. The invalid-address path passes the
                // same state to setValueAndIncrement along with its message.
                customScenario.value = null
                submitting.value = VerifyStep.Checking
                source?.let { h -> (h as n2.h1_2).a() }
                // AsyncAction kind 13 (the email check) reads the existing-account flag third and the
                // attempt counter fourth.
                scope.launch(block = AsyncAction(input, submitting, customScenario, dataState, emailField, 13) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
