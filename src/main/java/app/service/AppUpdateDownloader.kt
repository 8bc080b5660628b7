/*
 * Fetches an update APK into cache/updates under a name built from the version code, checks it and
 * hands it to AppUpdater.installApk, publishing each stage through AppUpdater.downloadState.
 * download first asks isAlreadyDownloaded whether a usable file exists. If not, downloadFile
 * streams the body to a .part file and renames it, and the SHA-256 is then compared with the
 * entry's value. File and hash work runs on Dispatchers.IO.
 */
package app.service

import android.content.Context
import android.util.Log
import app.service.AppUpdater.sha256Hex
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import okhttp3.Request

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
            // A file accepted here skips both download and verification and goes straight to the
            // completed event and installation.
            if (!(withContext(Dispatchers.IO) { isAlreadyDownloaded(target, update) })) {
                AppUpdater.downloadState.value = DownloadState.Downloading(0f)
                withContext(Dispatchers.IO) { downloadFile(downloadUrl, target, update) }
                AppUpdater.downloadState.value = DownloadState.Verifying
                // Compare the downloaded file's hash with the expected one, when the update provides it.
                val expected = update.sha256
                val actual = withContext(Dispatchers.IO) { sha256Hex(target) }
                // With no expected hash the fresh file is accepted as it is; a mismatch deletes
                // it, reports a corrupted failure and re-checks for updates.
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
                        AppUpdater.checkForUpdate(force = true)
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
            // NonCancellable lets the delete run even while this coroutine is being cancelled,
            // where a plain withContext would throw at once; an error from installApk also removes
            // the target.
            withContext(NonCancellable + Dispatchers.IO) { target.delete() }
            AnalyticsTracker.track(
                "app_update_download_failed",
                mapOf("reason" to (t.message ?: t::class.java.simpleName)),
            )
            // An IOException leaves an empty reason in the UI state while analytics still records
            // its message; for example HTTP 404 gives reason "" but analytics "HTTP 404".
            val reason = when (t) {
                is IOException -> ""
                else -> t.message ?: t::class.java.simpleName
            }
            AppUpdater.downloadState.value = DownloadState.Failed(reason)
            // Cancellation is rethrown after the state update so the caller's scope still sees it.
            if (t is CancellationException) throw t
        }
    }

    /** A finished download of this build is kept: it is there and matches the expected hash, or the size when there is none. */
    private fun isAlreadyDownloaded(file: File, update: AppUpdateEntry): Boolean {
        if (!file.isFile) return false
        // Without a hash, the file counts only if its length equals a positive sizeBytes; a size
        // of 0 forces a new download.
        val expected = update.sha256 ?: return update.sizeBytes > 0 && file.length() == update.sizeBytes
        return sha256Hex(file).equals(expected, ignoreCase = true)
    }

    /** Streams url into target through a .part file, reporting progress against the body's (or the entry's) size. */
    private fun downloadFile(url: String, target: File, update: AppUpdateEntry) {
        val part = File(target.parentFile, target.name + ".part")
        AppUpdater.httpClient.value.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            // contentLength is -1 when unknown, so the entry size is used; if that is not positive
            // either, no progress is published.
            val total = response.body.contentLength().takeIf { it > 0 } ?: update.sizeBytes
            var done = 0L
            response.body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // For example, 65536 bytes read of 262144 gives progress 0.25.
                        if (total > 0) AppUpdater.downloadState.value = DownloadState.Downloading(done.toFloat() / total)
                    }
                }
            }
        }
        // The target name appears only after the whole body is written; a failed rename throws and
        // is handled by download's catch.
        if (!part.renameTo(target)) throw IOException("rename failed")
    }
}
