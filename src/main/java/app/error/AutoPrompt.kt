package app.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.compat.LocalizedStrings
import app.language.LanguageManager
import app.service.AppUpdater

/**
 * The update prompt MainTabs shows on its own when an update is available (tag main_auto_prompt):
 * the new version and its release notes in the app's language (else English, else any), with the
 * store button, which opens the update's store page, and Later. Both close it through onDismiss.
 */
@Composable
fun AutoPrompt(visible: Boolean, tag: String, onDismiss: () -> Unit) {
    val update by AppUpdater.availableUpdate.collectAsState()
    val context = LocalContext.current
    val entry = update
    val language = LanguageManager.resolvedLanguage.value
    val notes = entry?.notes?.let { it[language] ?: it["en"] ?: it.values.firstOrNull() }
    AppAlertDialog(
        visible = visible && entry != null,
        onDismiss = onDismiss,
        title = LocalizedStrings.formatString("appUpdate.title %@", entry?.versionName ?: ""),
        modifier = Modifier.testTag(tag),
        message = notes,
        buttons = listOf(
            AlertButton(LocalizedStrings.get("appUpdate.openPlay"), ButtonStyle.Default) {
                onDismiss()
                AppUpdater.openUrl(context, entry?.storeUrl ?: "https://play.google.com/store/apps/details?id=${context.packageName}")
            },
            AlertButton(LocalizedStrings.get("appUpdate.later"), ButtonStyle.Cancel, onDismiss),
        ),
    )
}
