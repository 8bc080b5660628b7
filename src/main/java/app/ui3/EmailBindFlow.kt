package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.PrimaryButton
import app.compat.adaptiveColor
import app.language.LanguageManager
import app.nav.LocalRootNavigator
import app.service.AppHelper
import app.service.AuthRepository
import app.service.Conflict
import app.service.EmailBound
import app.service.EmailIdentity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The EmailBindFlow route's page: the email, then the code the server mails to it
 * (AuthRepository.sendBindCode / verifyBindCode); a bound email ends the flow, an email of another
 * account shows that account's plans and word books. A failed step shows its error under it.
 */
@Composable
fun EmailBindFlowScreen(modifier: Modifier = Modifier, onBack: (() -> Unit)? = null) {
    val navigator = LocalRootNavigator.current
    val back = onBack ?: { navigator.pop() }
    val scope = rememberCoroutineScope()
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val codeSent = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val result = remember { mutableStateOf<EmailIdentity?>(null) }
    val primary = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF))
    fun run(step: suspend () -> Unit) {
        busy.value = true
        error.value = null
        scope.launch {
            try {
                step()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error.value = AppHelper.getErrorMessage(e)
            }
            busy.value = false
        }
    }
    ScreenScaffold(LocalizedStrings.getString("emailBind.title"), modifier, back, "emailBind.flow", scrolls = true) {
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            when (val done = result.value) {
                is EmailBound -> {
                    Text(LocalizedStrings.formatString("emailBind.success %@", done.email), color = primary, fontSize = 17.sp)
                    PrimaryButton(LocalizedStrings.getString("common.done"), onClick = back)
                }
                is Conflict -> {
                    Text(LocalizedStrings.getString("emailBind.error.emailTaken"), color = primary, fontSize = 17.sp)
                    for (plan in done.inventory.plans) {
                        Text(plan.goalSummary ?: plan.language, color = primary, fontSize = 15.sp)
                    }
                    for (book in done.inventory.wordbooks) {
                        Text(book.name + " · " + LocalizedStrings.formatString("emailBind.conflict.wordsCount %lld", book.wordCount), color = primary, fontSize = 15.sp)
                    }
                    PrimaryButton(LocalizedStrings.getString("common.back"), onClick = back)
                }
                else -> {
                    OutlinedTextField(
                        email.value, { email.value = it.trim() }, Modifier.fillMaxWidth().testTag("emailBind.email"),
                        enabled = !codeSent.value, singleLine = true,
                        placeholder = { Text(LocalizedStrings.getString("emailBind.emailPlaceholder")) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    )
                    if (codeSent.value) {
                        OutlinedTextField(
                            code.value, { code.value = it.filter(Char::isDigit).take(6) }, Modifier.fillMaxWidth().testTag("emailBind.code"),
                            singleLine = true,
                            placeholder = { Text(LocalizedStrings.getString("emailBind.codePlaceholder")) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        )
                        PrimaryButton(LocalizedStrings.getString("emailBind.verify"), enabled = !busy.value && code.value.isNotEmpty()) {
                            run { result.value = AuthRepository.verifyBindCode(email.value, code.value) }
                        }
                    } else {
                        PrimaryButton(LocalizedStrings.getString("emailBind.sendCode"), enabled = !busy.value && email.value.contains('@')) {
                            run {
                                AuthRepository.sendBindCode(email.value, LanguageManager.resolvedLanguage.value)
                                codeSent.value = true
                            }
                        }
                    }
                    error.value?.let { Text(it, color = Color(0xFFE5484D), fontSize = 14.sp) }
                }
            }
        }
    }
}
