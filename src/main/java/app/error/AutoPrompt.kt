package app.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.billing.Platform
import app.billing.PlatformProvider
import app.service.AppUpdater

/**
 * The update sheet MainTabs shows on its own when an update is available (tag main_auto_prompt): AppUpdateContent
 * with the new version, its release notes and actions. A web build downloads and installs the update itself; a forced
 * update (installed build below the manifest's floor) offers no Later and can't be dismissed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AutoPrompt(visible: Boolean, tag: String, onDismiss: () -> Unit) {
    val update = AppUpdater.availableUpdate.collectAsState()
    val download = AppUpdater.downloadState.collectAsState()
    val forced = AppUpdater.isUpdateRequired()
    val content = AppUpdateContent(update as y0.u0_2<Any?>, forced, PlatformProvider.current == Platform.web, tag,
        LocalContext.current, download as y0.u0_2<Any?>, onDismiss as ub.a_2<Any?>)
    AppSheet(visible && update.value != null, if (forced) ({}) else onDismiss, Modifier.testTag(tag), SwitchDefaults.standard, false,
        columnSheetContent(content))
}
