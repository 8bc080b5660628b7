package app.error

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.compat.LocalizedStrings
import app.compat.PrimaryButton
import app.compose.lambda.ThunkAction
import app.service.DownloadingState
import app.service.FailedResult
import app.service.LoadState
import app.service.NeedsInstallPermission
import app.service.ReadyState
import app.share.AppUpdateAction

/**
 * The update sheet's action for a build the app downloads itself (AppUpdateContent with showSize): download with
 * its size, the progress, the install permission asked (the install goes on when the app resumes with it granted),
 * install, or retry after a failure. [source] is the surface that analytics names.
 */
@Composable
fun UpdateStatus(state: LoadState, sizeLabel: String, source: String) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val asking = state is NeedsInstallPermission
    DisposableEffect(lifecycle, asking) {
        val observer = InstallPermissionObserver(context, asking)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    when (state) {
        is DownloadingState -> Text(LocalizedStrings.formatString("appUpdate.downloading %@", "${(state.progress * 100).toInt()}%"))
        is NeedsInstallPermission -> PrimaryButton(LocalizedStrings.get("appUpdate.allowInstall"), onClick = { AppUpdateAction(2, context, source).invoke() })
        is ReadyState -> PrimaryButton(LocalizedStrings.get("appUpdate.install"), onClick = { ThunkAction(source, context, state, 25).invoke() })
        is FailedResult -> PrimaryButton(LocalizedStrings.get("appUpdate.retry"), onClick = { AppUpdateAction(3, context, source).invoke() })
        LoadState.Verifying -> Text(LocalizedStrings.get("appUpdate.verifying"))
        else -> PrimaryButton(LocalizedStrings.formatString("appUpdate.download %@", sizeLabel), onClick = { AppUpdateAction(4, context, source).invoke() })
    }
}
