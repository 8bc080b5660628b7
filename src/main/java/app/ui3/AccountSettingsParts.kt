package app.ui3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.accentColor
import app.compat.adaptiveColor
import app.compat.pressClickable
import app.compat.secondaryTextColor
import app.demo.AppStore
import app.demo.UserPrefs
import app.demo.updateUserSettings
import app.elvitix.ElvitixManifest
import app.elvitix.ElvitixManifestLoader
import app.error.OpenLinkAction
import app.model.SupportedLanguage
import app.nav.NavStack
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.ApiClient2
import app.service.AppHelper
import app.service.AudioController
import app.service.DeletionFlowConfig
import app.service.HttpMethod
import app.service.MyInvitationCodeInfo
import app.service.NotificationPermissions
import app.service.Offer
import app.service.SessionManager
import app.service.TTSVoiceOption
import app.service.TextToSpeechManager
import app.theme.AppIcons
import app.shims.asFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The profile settings' pieces that AccountDeletionKt's screens call and no other file holds: the
 * invitation screen's body and copy action, the learning-languages value, the reminder and about
 * rows, the voice section's loading, the account deletion request, and the Java-shaped entries
 * (composer last) that its decompiled screens call.
 */

/** The invitation screen's body: InvitationCodeContent2 as the scaffold's content lambda. */
@Suppress("UNCHECKED_CAST")
fun InvitationCodeContent(
    availableCount: Int,
    quota: State<*>,
    isReferral: State<*>,
    referralDays: State<*>,
    codes: State<*>,
    context: Context,
    scope: CoroutineScope,
    copiedCode: MutableState<*>,
    showToast: MutableState<*>,
): @Composable ColumnScope.() -> Unit {
    val content = InvitationCodeContent2(
        availableCount, quota as State<Int>, isReferral as State<Boolean>, referralDays as State<Int>,
        codes as State<List<MyInvitationCodeInfo>>, context, scope, copiedCode as MutableState<String>, showToast as MutableState<String>,
    )
    val body: @Composable ColumnScope.() -> Unit = { content(this) }
    // A plain three-argument function, as R8's lambda class was: rememberComposableLambda (g1.k_2.d) can't hold a composable lambda.
    return { column: ColumnScope, composer: Composer, changed: Int ->
        (body as Any as ComposableLambda).invoke(column, composer, changed)
    }.asFunction()
}

/** A ticket's copy button: the code goes to the clipboard, the ticket is marked and the "copied" toast shows for two seconds. */
@Suppress("UNCHECKED_CAST")
fun onInvitationCodeClick(context: Context, code: MyInvitationCodeInfo, scope: CoroutineScope, copiedCode: MutableState<*>, showToast: MutableState<*>) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("invitation_code", code.code))
    (copiedCode as MutableState<Any?>).value = code.code
    (showToast as MutableState<Any?>).value = true
    AnalyticsTracker.track("invitation_code_copied", emptyMap<String, Any?>())
    scope.launch {
        delay(2000)
        showToast.value = false
    }
}

/** The learning-languages row's value: "native → target"; a tap lists the other languages to learn, and a pick asks for the change. */
@Composable
fun LearningLanguagesValue(
    userInfo: Boolean?,
    nativeLanguage: String,
    targetLanguages: String,
    allLanguages: List<SupportedLanguage>,
    onChangeRequested: (String, String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    fun nameOf(code: String) = allLanguages.firstOrNull { it.code == code }?.nameNative ?: code
    Box {
        Text(
            if (userInfo == true) "${nameOf(nativeLanguage)} → ${nameOf(targetLanguages)}" else "",
            Modifier.pressClickable(onClick = { expanded = true }),
            color = secondaryTextColor(),
            fontSize = 15.sp,
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (language in allLanguages) {
                if (language.code == nativeLanguage || language.code == targetLanguages) continue
                DropdownMenuItem(
                    text = { Text(language.nameNative) },
                    onClick = {
                        expanded = false
                        onChangeRequested(language.code, nativeLanguage)
                    },
                )
            }
        }
    }
}

/** Re-reads whether the system lets the reminder notifications through. */
fun AppStore.refreshReminderState() {
    NotificationPermissions.currentAuthorizationStatus()
}

/** The reminder card's rows: the daily reminder switch and its time, which opens the time picker. */
@Composable
fun ReminderRows(enabled: Boolean, time: Long, scope: CoroutineScope, timeFormat: SimpleDateFormat, context: Context, locale: Locale) {
    val authorized by NotificationPermissions.isAuthorized.collectAsState()
    ToggleRow(
        "bell",
        LocalizedStrings.getString("profile.dailyReminder"),
        enabled,
        // Haptic, the setting, its event, the channel on enabling, and the save (ReminderToggleLambda).
        @Suppress("UNCHECKED_CAST") (app.error.ReminderToggleLambda(scope as fc.y_2, time) as (Boolean) -> Unit),
        info = if (enabled && !authorized) LocalizedStrings.getString("profile.reminderNotAuthorized") else null,
    )
    if (enabled) {
        ProfileRow(
            "clock",
            LocalizedStrings.getString("profile.reminderTime"),
            value = timeFormat.format(time),
            onClick = { ShowTimePickerAttachment(context, time, locale, enabled).invoke() },
        )
    }
}

private val appVersionName = mutableStateOf("")

/** Reads the installed version for the about section. */
fun AppStore.loadAppInfo() {
    val context = AppHelper.appContext ?: return
    appVersionName.value = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
}

/** The about card's rows: tutorial, help, acknowledgements and the version (ProfileSections 0). */
@Composable
fun ColumnScope.AboutRows(navigator: NavStack, showAbout: MutableState<Boolean>) {
    ProfileSections(navigator, showAbout as y0.u0_2<*>, 0).invoke(this, androidx.compose.runtime.currentComposer, 0)
}

/** The about dialog: the app's version and a button that closes it. */
@Composable
fun AboutDialogContent(showAbout: MutableState<Boolean>) {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(LocalizedStrings.getString("profile.version") + " " + appVersionName.value, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Text(
            LocalizedStrings.getString("common.ok"),
            Modifier.pressClickable(onClick = { showAbout.value = false }).padding(8.dp),
            color = accentColor(),
            fontSize = 17.sp,
        )
    }
}

/** Loads the stored speech speed into the voice section's speed choice (0.8, 1.0, 1.15, 1.3: the nearest). */
@Suppress("UNUSED_PARAMETER")
fun loadVoicePreferences(language: String, speedIndex: MutableState<Int>, selectedVoice: MutableState<String?>, loaded: MutableState<Boolean>) {
    val rate = TextToSpeechManager.getSpeechRate()
    speedIndex.value = listOf(0.8, 1.0, 1.15, 1.3).withIndex().minBy { Math.abs(it.value - rate) }.index
    loaded.value = true
}

/** Loads the language's voices from the server and the voice in use; a failed load shows the retry row. */
suspend fun loadVoices(
    language: String,
    useSystemVoices: Boolean,
    voices: MutableState<List<TTSVoiceOption>>,
    loadState: MutableState<LoadState>,
    savedVoice: MutableState<String?>,
    selectedVoice: MutableState<String?>,
) {
    loadState.value = LoadState.Loading
    try {
        val body = ApiClient.sendWithRetry("/api/v1/tts/voices", HttpMethod.GET, null, mapOf("language" to language), !useSystemVoices)
        val list = ApiClient.json.parseToJsonElement(body.ifBlank { "{}" }).jsonObject["voices"] as? JsonArray ?: JsonArray(emptyList())
        voices.value = ApiClient.json.decodeFromJsonElement(ListSerializer(TTSVoiceOption.serializer()), list)
        savedVoice.value = TextToSpeechManager.getVoiceId(language) ?: voices.value.firstOrNull { it.isDefault }?.id
        if (selectedVoice.value == savedVoice.value) selectedVoice.value = null
        loadState.value = LoadState.Loaded
    } catch (e: Throwable) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        loadState.value = LoadState.Failed
    }
}

/** Stops a voice preview that is playing. */
internal fun ApiClient.stopSpeakingPreview() {
    AudioController.stopPlayback()
}

/** Speaks [text] in [voice] at [speed] for a voice preview; the audio, or null when it could not be made. */
@Suppress("UNUSED_PARAMETER")
suspend fun TextToSpeechManager.speakWithSpeed(text: String, speed: Double, messageId: String, voice: String?): ByteArray? {
    val language = UserPrefs.readString("user_target_language_code") ?: "en"
    val audio = runCatching { AudioController.synthesize(text, language, speed, null, voice, null) }.getOrNull() ?: return null
    playPreview(audio)
    return audio
}

/** Plays a voice preview's clip; the manager's speaking flag is up until the clip ends (or fails to start). */
fun TextToSpeechManager.playPreview(audio: ByteArray) {
    speakingState.value = true
    if (!AudioController.play(audio) { speakingState.value = false }) speakingState.value = false
}

/** Sends the deletion survey (reason and detail) and deletes the account; true when the account is gone. */
suspend fun deleteAccount(config: DeletionFlowConfig, reason: String?, detail: String?): Boolean {
    runCatching {
        ApiClient2().submitSurveyResponse(
            config.flow?.reasonSurveyKey ?: "account_deletion",
            mapOf("reason" to reason, "reason_detail" to detail),
            "account_deletion",
        )
    }
    return SessionManager.deleteAccount(reason)
}

/** Opens the avatar library's project page (the acknowledgements' link). */
fun openElvitixPage(context: Context) {
    OpenLinkAction(context, 2).invoke()
}

/** Loads the avatar manifest that the acknowledgements show, off the main thread; null when it can't be read. */
suspend fun preloadAcknowledgements(): ElvitixManifest? =
    withContext(Dispatchers.IO) { ElvitixManifestLoader.loadManifest() }

/** Logs that the browser-extension page was shown. */
fun onChromeTitleShown() {
    AnalyticsTracker.track("chrome_extension_viewed", emptyMap<String, Any?>())
}

/** A deletion offer's head: its icon, title and body text. */
@Composable
fun PromoTitleContent(iconSize: Int, offer: Offer?, body: String) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Icon(AppIcons.named(offer?.icon), null, Modifier.size((iconSize * 3).dp), tint = accentColor())
        Text(offer?.title ?: "", color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(body, color = secondaryTextColor(), fontSize = 15.sp)
    }
}

/** One deletion reason: its label and a round mark, filled when [selected]; the whole row takes the tap. */
fun reasonRow(changed: Int, label: String, onClick: () -> Unit, composer: y0.p_2, selected: Boolean) {
    composableLambdaInstance(1874126330, false, @Composable {
        Row(
            Modifier.fillMaxWidth().pressClickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)), fontSize = 17.sp)
            Box(
                Modifier.size(22.dp).background(
                    if (selected) accentColor() else secondaryTextColor().copy(alpha = 0.3f),
                    androidx.compose.foundation.shape.CircleShape,
                )
            )
        }
    }).invoke(composer, changed)
}

/** The subscription warning as a sheet: its card over its buttons (twoSectionLayout). */
@Suppress("UNCHECKED_CAST")
fun bottomSheet(header: Any, body: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
    composableLambdaInstance(-1924297797, false, @Composable {
        twoSectionLayout(header as @Composable () -> Unit, body as @Composable () -> Unit)
    }).invoke(composer, changed)
}
