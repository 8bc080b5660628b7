package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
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
import app.compat.secondaryTextColor
import app.language.LanguageManager
import app.nav.LocalRootNavigator
import app.plan.PlanActionHandler
import app.service.AppHelper
import app.service.AuthRepository
import app.service.BindInventory
import app.service.EmailBound
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.service.Conflict as BindConflict

/** The last step of the binding: [info] is the email now bound to the account. */
class SuccessState(@JvmField val info: String) : ContentState()

private val emptySlots = List(6) { "" }

private fun Color.packed(): Long = value.toLong()

private fun Long.color(): Color = Color(toULong())

/** A state or lambda handed to the decompiled Java under R8's name of its type. */
@Suppress("UNCHECKED_CAST")
private fun <T> raw(value: Any?): T = value as T

/**
 * The EmailBindFlow route's page and the profile's email sheet: the email, then the six-digit code the
 * server mails to it, then, when the email belongs to another account, that account's plans and word
 * books to take over (VoiceStateContent lays out each step); the merge is confirmed in a dialog first.
 * In the sheet ([closeWhenBound]) a bound email closes the flow; the page shows the success step.
 */
@Composable
fun EmailBindFlowScreen(modifier: Modifier = Modifier, onBack: (() -> Unit)? = null, closeWhenBound: Boolean = false) {
    val navigator = LocalRootNavigator.current
    val back = onBack ?: { navigator.pop() }
    val scope = rememberCoroutineScope()
    val currentEmail = AuthRepository.errorMessageFlow.collectAsState()
    val isBound = AuthRepository.emailBoundFlow.collectAsState()
    val emailText = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val cooldown = remember { mutableIntStateOf(0) }
    val sentCount = remember { mutableIntStateOf(0) }
    val slots = remember { mutableStateOf(emptySlots) }
    val step = remember { mutableStateOf<ContentState>(DefaultOption.second) }
    val plans = remember { mutableStateOf(emptySet<String>()) }
    val books = remember { mutableStateOf(emptySet<String>()) }
    val confirming = remember { mutableStateOf(false) }
    val shake = remember { Animatable(0f) }
    // The resend cooldown counts down a second at a time.
    LaunchedEffect(cooldown.intValue) {
        if (cooldown.intValue > 0) {
            delay(1000)
            cooldown.intValue -= 1
        }
    }
    val textColor = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF))
    val accent = Color(0xFF2F7CF6)
    val card = adaptiveColor(Color(0xFFFFFFFF), Color(0xFF1C1C1E))
    val steps: @Composable (ContentState) -> Unit = raw(VoiceStateContent(
        closeWhenBound, isBound.value, textColor.packed(), accent.packed(), true, raw(scope),
        emailText.value.trim().lowercase(), raw(currentEmail), "profile", raw(shake), raw(back),
        card.packed(), raw(emailText), raw(busy), raw(error), raw(cooldown),
        raw(sentCount), raw(slots), raw(step), raw(plans), raw(books),
        raw(confirming),
    ))
    ScreenScaffold(LocalizedStrings.getString("emailBind.title"), modifier, back, "emailBind.flow", scrolls = true) {
        Box(Modifier.fillMaxWidth().padding(20.dp)) { steps(step.value) }
    }
    val conflict = step.value as? Conflict
    if (confirming.value && conflict != null) {
        AlertDialog(
            onDismissRequest = { PlanActionHandler(raw(confirming), 28).invoke() },
            title = { Text(LocalizedStrings.getString("emailBind.merge.confirmTitle")) },
            text = { Text(LocalizedStrings.formatString("emailBind.merge.confirmMessage %@", emailText.value.trim().lowercase())) },
            confirmButton = {
                TextButton(onClick = {
                    confirming.value = false
                    scope.launch { confirmMerge(conflict.ticket, plans.value, books.value, busy, error, step) }
                }) { Text(LocalizedStrings.getString("emailBind.merge")) }
            },
            dismissButton = {
                TextButton(onClick = { PlanActionHandler(raw(confirming), 28).invoke() }) {
                    Text(LocalizedStrings.getString("common.cancel"))
                }
            },
        )
    }
}

/** Runs one request of the flow: busy while it runs, its failure's message (the bind errors' texts) in [error]. */
private suspend fun bindStep(busy: MutableState<Boolean>, error: MutableState<String?>, request: suspend () -> Unit) {
    busy.value = true
    error.value = null
    try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        error.value = AppHelper.getErrorMessage(e)
    } finally {
        busy.value = false
    }
}

/**
 * Mails a binding code to [email] (the email step's button, and the code step's resend with [resend],
 * which waits out the [cooldown] the server gave): the code step follows with empty slots. The
 * account's own email needs no code.
 */
suspend fun sendCode(
    email: String, currentEmail: State<String?>, error: MutableState<String?>, busy: MutableState<Boolean>,
    cooldown: MutableIntState, sentCount: MutableIntState, slots: MutableState<List<String>>,
    step: MutableState<ContentState>, resend: Boolean,
) {
    if (busy.value || (resend && cooldown.intValue > 0)) return
    if (email == currentEmail.value) {
        error.value = LocalizedStrings.getString("emailBind.error.sameEmail")
        return
    }
    bindStep(busy, error) {
        val retryAfter = AuthRepository.sendBindCode(email, LanguageManager.resolvedLanguage.value)
        cooldown.intValue = if (retryAfter > 0) retryAfter else 60
        sentCount.intValue += 1
        slots.value = emptySlots
        step.value = DefaultOption.first
    }
}

/**
 * Checks the six digits in [slots] for [email]: a bound email ends the flow ([onDone] in the sheet,
 * else the success step); an email of another account goes to the conflict step with all its plans
 * and word books chosen. A wrong code empties the slots and shakes them.
 */
suspend fun verifyEmail(
    source: String, email: String, closeWhenBound: Boolean, onDone: () -> Unit, busy: MutableState<Boolean>,
    error: MutableState<String?>, step: MutableState<ContentState>, scope: CoroutineScope,
    shake: Animatable<Float, AnimationVector1D>, slots: MutableState<List<String>>,
    plans: MutableState<Set<String>>, books: MutableState<Set<String>>,
) {
    bindStep(busy, error) {
        when (val result = AuthRepository.verifyBindCode(email, slots.value.joinToString(""))) {
            is BindConflict -> {
                plans.value = result.inventory.plans.map { it.id }.toSet()
                books.value = result.inventory.wordbooks.map { it.id }.toSet()
                step.value = Conflict(result.inventory, result.ticket)
            }
            is EmailBound -> {
                AuthRepository.refreshCurrentUser()
                if (closeWhenBound) onDone() else step.value = SuccessState(result.email)
            }
        }
    }
    if (error.value != null) {
        slots.value = emptySlots
        scope.launch {
            for (x in listOf(12f, -12f, 8f, -8f, 0f)) shake.animateTo(x)
        }
    }
    app.service.AnalyticsTracker.track("email_bind_code_verified", mapOf("source" to source, "success" to (error.value == null)))
}

/** Moves the chosen [plans] and [books] of the other account into this one and binds its email. */
suspend fun confirmMerge(
    ticket: String, plans: Set<String>, books: Set<String>, busy: MutableState<Boolean>,
    error: MutableState<String?>, step: MutableState<ContentState>,
) {
    bindStep(busy, error) {
        val summary = AuthRepository.mergeAccounts(ticket, plans.toList(), books.toList())
        AuthRepository.refreshCurrentUser()
        // The moved plans and word books are pulled in, as at sign-in; a failed pull leaves the merge done.
        runCatching { app.service.PlanRepository.sync() }
        app.service.WordBookSyncService.syncWordBooks()
        step.value = SuccessState(summary.boundEmail)
    }
}

/** The email step: the address field and the send button. */
@Composable
fun EmailStep(
    email: String, onEmailChange: (String) -> Unit, hasEmail: Boolean, closeWhenBound: Boolean, busy: Boolean,
    error: String?, isBound: Boolean, textColor: Long, accentColor: Long, showHints: Boolean, onSend: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        if (showHints) {
            val hint = if (isBound || hasEmail) "emailBind.hint.change" else "emailBind.hint.bind"
            Text(LocalizedStrings.getString(hint), color = textColor.color(), fontSize = 15.sp)
        }
        OutlinedTextField(
            email, onEmailChange, Modifier.fillMaxWidth().testTag("emailBind.email"), enabled = !busy, singleLine = true,
            placeholder = { Text(LocalizedStrings.getString("emailBind.emailPlaceholder")) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        BindError(error)
        BindActionButton(LocalizedStrings.getString("emailBind.sendCode"), email.contains('@'), onSend, loading = busy)
    }
}

/** The code step: six slots (shaken by [shakeOffset] after a wrong code) over one hidden-length field, and the resend link. */
@Composable
fun CodeStep(
    slots: List<String>, source: String, busy: Boolean, error: String?, cooldown: Int, shakeOffset: Float,
    textColor: Long, accentColor: Long, onCodeChange: (String) -> Unit, onResend: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Text(LocalizedStrings.getString("emailBind.codeHint"), color = textColor.color(), fontSize = 15.sp)
        OutlinedTextField(
            slots.joinToString(""), onCodeChange, Modifier.fillMaxWidth().offset(shakeOffset.dp).testTag("emailBind.code"),
            enabled = !busy, singleLine = true,
            placeholder = { Text(LocalizedStrings.getString("emailBind.codePlaceholder")) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (digit in slots) Text(digit.ifEmpty { "·" }, color = accentColor.color(), fontSize = 22.sp)
        }
        BindError(error)
        val resend = if (cooldown > 0) LocalizedStrings.formatString("emailBind.resendIn %lld", cooldown)
        else LocalizedStrings.getString("emailBind.resend")
        BindActionButton(resend, cooldown == 0 && !busy, onResend, secondary = true)
    }
}

/** The conflict step: the other account's plans and word books, each chosen or not, then merge or cancel. */
@Composable
fun ConflictStep(
    inventory: BindInventory, email: String, plans: Set<String>, books: Set<String>, busy: Boolean, error: String?,
    cardColor: Long, textColor: Long, showHints: Boolean, onTogglePlan: (String) -> Unit, onToggleBook: (String) -> Unit,
    onMerge: () -> Unit, onCancel: () -> Unit,
) {
    val accent = Color(0xFF2F7CF6).value.toLong()
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(LocalizedStrings.formatString("emailBind.conflict.title %@", email), color = textColor.color(), fontSize = 17.sp)
        if (showHints) Text(LocalizedStrings.getString("emailBind.conflict.hint"), color = secondaryTextColor(), fontSize = 14.sp)
        for (plan in inventory.plans) {
            showCodeEntry(plan.id in plans, plan.goalSummary ?: plan.language, plan.language, plan.status, cardColor, accent) { onTogglePlan(plan.id) }
        }
        for (book in inventory.wordbooks) {
            val words = LocalizedStrings.formatString("emailBind.conflict.wordsCount %lld", book.wordCount)
            showCodeEntry(book.id in books, book.name, words, null, cardColor, accent) { onToggleBook(book.id) }
        }
        BindError(error)
        BindActionButton(LocalizedStrings.getString("emailBind.merge"), !busy, onMerge, loading = busy)
        BindActionButton(LocalizedStrings.getString("common.cancel"), !busy, onCancel, secondary = true)
    }
}

/** The success step: the bound email and the done button. */
@Composable
fun SuccessStep(info: String, textColor: Long, showHints: Boolean, onDone: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Text(LocalizedStrings.formatString("emailBind.success %@", info), color = textColor.color(), fontSize = 17.sp)
        if (showHints) Text(LocalizedStrings.getString("emailBind.success.hint"), color = secondaryTextColor(), fontSize = 14.sp)
        BindActionButton(LocalizedStrings.getString("common.done"), true, onDone)
    }
}

/** A step's button: the primary one, or a [secondary] text link; a [loading] one shows the busy text. */
@Composable
fun BindActionButton(label: String, enabled: Boolean, onClick: () -> Unit, secondary: Boolean = false, loading: Boolean = false) {
    val text = if (loading) LocalizedStrings.getString("emailBind.working") else label
    if (secondary) {
        TextButton(onClick, Modifier.fillMaxWidth(), enabled = enabled) { Text(text) }
    } else {
        PrimaryButton(text, enabled = enabled && !loading, onClick = onClick)
    }
}

@Composable
private fun BindError(error: String?) {
    if (error != null) Text(error, color = Color(0xFFE5484D), fontSize = 14.sp)
}
