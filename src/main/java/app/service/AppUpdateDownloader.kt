package app.service

import android.content.Context
import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads the update APK into the cache directory, checks its SHA-256 and hands it to the installer.
 */
class AppUpdateDownloader(
    private val context: Context,
    private val update: AppUpdateEntry,
    private val downloadUrl: String,
) {
    suspend fun download() {
        val appContext = context.applicationContext
        val dir = File(appContext.cacheDir, "updates").also { it.mkdirs() }
        val target = File(dir, "rhythm-word-${update.versionCode}.apk")
        try {
            if (!(withContext(Dispatchers.IO) { isAlreadyDownloaded(target, update) })) {
                AppUpdater.downloadState.value = DownloadState.Downloading(0f)
                withContext(Dispatchers.IO) { downloadFile(downloadUrl, target, update) }
                AppUpdater.downloadState.value = DownloadState.Verifying
                // Compare the downloaded file's hash with the expected one, when the update provides it.
                val expected = update.sha256
                val actual = withContext(Dispatchers.IO) { sha256Hex(target) }
                if (expected != null && !actual.equals(expected, ignoreCase = true)) {
                    withContext(Dispatchers.IO) { target.delete() }
                    AnalyticsTracker.track(
                        "app_update_download_failed",
                        mapOf("reason" to "checksum"),
                    )
                    AppUpdater.downloadState.value = DownloadState.Failed(
                        message = "sha256",
                        corrupted = true,
                    )
                    try {
                        AppUpdater.checkForUpdate(attachUserVersion = true)
                    } catch (ignored: Throwable) {
                        // Errors from the follow-up update check are ignored.
                    }
                    return
                }
            }
            AnalyticsTracker.track(
                "app_update_download_completed",
                mapOf("version" to update.versionCode),
            )
            AppUpdater.installApk(appContext, target)
        } catch (t: Throwable) {
            Log.w("AppUpdate", "download failed", t)
            withContext(Dispatchers.IO) { target.delete() }
            AnalyticsTracker.track(
                "app_update_download_failed",
                mapOf("reason" to (t.message ?: t::class.java.simpleName)),
            )
            val reason = when (t) {
                is IOException -> ""
                else -> t.message ?: t::class.java.simpleName
            }
            AppUpdater.downloadState.value = DownloadState.Failed(reason)
        }
    }
}
