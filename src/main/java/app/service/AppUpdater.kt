package app.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import app.billing.Platform
import app.billing.PlatformProvider
import app.demo.UserPrefs
import app.service.AnalyticsTracker.track
import app.ui.AppStartupCoroutine
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * Client-side app update checker. Fetches the update manifest, picks the entry
 * for the current platform ([PlatformProvider]), and exposes it as state the UI
 * can banner from.
 *
 * Channel routing: PLAY builds read [manifest].`play`; WEB builds read
 * [manifest].`web`, download the APK and hand it to the system installer.
 *
 * Safety:
 *  - `minSupportedVersionCode` above the installed build forces the update.
 *    The verdict is evaluated live against the installed version code and
 *    exposed by [isUpdateRequired].
 *  - The check runs at most once per hour, except when forced or while
 *    [pendingDownloadUrl] is set.
 */
object AppUpdater {

    /**
     * Unknown keys are ignored so manifest fields this build does not declare don't make decoding
     * fail.
     */
    @JvmField
    val json = Json {
        ignoreUnknownKeys = true
    }

    private const val LOG = "AppUpdate"
    private const val KEY_LAST_CHECKED = "appUpdate.lastCheckedAt"
    private const val KEY_CACHED_MANIFEST = "appUpdate.cachedManifest"
    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms.
     */
    private const val UPDATE_CHECK_INTERVAL_MS = 3_600_000L

    // The --update-manifest-url launch argument: the manifest address checkForUpdate reads as pendingDownloadUrl.
    var updateManifestUrl: String?
        get() = pendingDownloadUrl
        set(value) { pendingDownloadUrl = value }

    // While set, the check throttle is skipped.
    @JvmField @Volatile var pendingDownloadUrl: String? = null

    // Single in-flight download.
    @JvmField
    var downloadJob: kotlinx.coroutines.Job? = null

    private val _availableUpdate = MutableStateFlow<AppUpdateEntry?>(null)
    /** Non-null when a newer build is available for this platform. */
    val availableUpdate: StateFlow<AppUpdateEntry?> = _availableUpdate.asStateFlow()

    // Progress/result of the background APK download and install (WEB).
    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Idle)
    @JvmField
    val downloadState = _downloadState

    /** Lower-case hex SHA-256 of [file]. */
    fun sha256Hex(file: File): String {
        // The digest is fed in 64 KiB chunks so the file is never held in memory whole; read
        // returns -1 at end of stream.
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(65536)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // "%02x" formats a negative byte as its unsigned value, e.g. -1 becomes "ff", so the
        // result is always 64 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /** The manifest last cached by [checkForUpdate], or null. */
    private fun loadCachedManifest(): AppUpdateManifest? {
        val raw = UserPrefs.readString(KEY_CACHED_MANIFEST) ?: return null
        // A cached value that no longer decodes is treated the same as no cache.
        return runCatching { json.decodeFromString(AppUpdateManifest.serializer(), raw) }.getOrNull()
    }

    /**
     * The version code of the currently installed build, or 0 if unknown.
     * Uses longVersionCode on Build.VERSION_CODES.P and later.
     */
    @JvmStatic
    fun getInstalledVersionCode(): Long {
        // Callers get 0 when there is no context or the lookup throws, so any positive manifest
        // versionCode then compares as newer.
        val app = AppHelper.appContext ?: return 0L
        return try {
            val info = app.packageManager.getPackageInfo(app.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode
            else {
                @Suppress("DEPRECATION")
                info.versionCode.toLong()
            }
        } catch (_: Throwable) {
            0L
        }
    }

    /** True when the installed build is below the manifest floor (evaluated live). */
    fun isUpdateRequired(): Boolean {
        // A floor of 0 or below never forces. With floor 120, installed 118 is required and
        // installed 120 is not.
        val m = _availableUpdate.value ?: return false
        return m.minSupportedVersionCode > 0 && getInstalledVersionCode() < m.minSupportedVersionCode
    }

    /**
     * Hands a downloaded APK to the system installer, or records why it can't
     * (file missing, install permission not granted, launch failure) in [downloadState].
     */
    @JvmStatic
    fun installApk(context: Context, file: File) {
        // Checks run in this order, so a missing file reports Failed even when install permission
        // is also absent.
        if (!file.exists()) {
            _downloadState.value = DownloadState.Failed("missing")
            return
        }
        // From Android O, installing needs the user-granted "install unknown apps" permission; the
        // file travels in the state so the install can be retried once granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
            _downloadState.value = DownloadState.NeedsInstallPermission(file)
            return
        }
        // Set before launching so that a launch failure below replaces it with Failed.
        _downloadState.value = DownloadState.Installing(file)
        try {
            // The authority must equal "<packageName>.fileprovider" as declared for the
            // FileProvider, or getUriForFile throws and the catch reports it.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // NEW_TASK lets a non-Activity context start the installer; the read grant lets the
            // installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
            track("app_update_installer_opened", emptyMap<String, Any>())
        } catch (e: Throwable) {
            Log.w(LOG, "installer launch failed", e)
            _downloadState.value = DownloadState.Failed(e.message ?: "installer")
        }
    }

    /**
     * Fetches the manifest and updates [availableUpdate]. Clears the banner when
     * there is no entry for this platform or the installed version is
     * current/newer.
     *
     * @param force skip the once-per-interval throttle.
     */
    suspend fun checkForUpdate(force: Boolean) {
        // Returns with no state change while AppHelper.checkingBooks is set.
        if (AppHelper.checkingBooks) return
        val now = System.currentTimeMillis()
        // An unreadable timestamp reads as 0, which leaves the check unthrottled.
        val lastChecked = runCatching { UserPrefs.prefs?.getLong(KEY_LAST_CHECKED, 0L) ?: 0L }.getOrDefault(0L)
        val throttled = !force && pendingDownloadUrl == null && (now - lastChecked) < UPDATE_CHECK_INTERVAL_MS
        val manifest: AppUpdateManifest = if (throttled) {
            android.util.Log.i(LOG, "throttled; using cached manifest (installed " + getInstalledVersionCode() + ")")
            // Throttled with no cache: return, leaving availableUpdate as it was.
            loadCachedManifest() ?: return
        } else {
            // The timestamp and cache are written only after a successful fetch; a failed fetch
            // falls back to the cache and leaves the next call unthrottled.
            withContext(Dispatchers.IO) { fetchManifest() }?.also { fresh ->
                UserPrefs.prefs?.edit()?.putLong(KEY_LAST_CHECKED, now)?.apply()
                UserPrefs.writeString(json.encodeToString(AppUpdateManifest.serializer(), fresh), KEY_CACHED_MANIFEST)
            } ?: loadCachedManifest() ?: return
        }

        val platform = PlatformProvider.current
        val entry = when (platform) {
            Platform.play -> manifest.play
            Platform.web -> manifest.web
        }

        val installed = getInstalledVersionCode()
        // Only a strictly higher versionCode counts; an equal or lower entry clears the banner.
        val newer = entry?.takeIf { it.versionCode > installed }

        // Logged only when the offered versionCode changes, so repeated checks for the same build
        // don't log again.
        if (newer != null && _availableUpdate.value?.versionCode != newer.versionCode) {
            track(
                "app_update_available",
                mapOf(
                    "channel" to platform.channel,
                    "installed" to installed,
                    "available" to newer.versionCode,
                    "forced" to (newer.minSupportedVersionCode > installed),
                ),
            )
        }
        _availableUpdate.value = newer
        withContext(Dispatchers.IO) { cleanupStaleDownloads(installed) }
    }

    /** Opens an external URL. */
    @JvmStatic
    fun openUrl(app: Context, url: String) {
        runCatching {
            // NEW_TASK because app may not be an Activity; a failure such as no handler for the
            // URL is logged, not thrown.
            app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onFailure { android.util.Log.w(LOG, "open url failed", it) }
    }

    /**
     * Starts the WEB background download of the available APK, then installs it.
     * No-op if [availableUpdate] has no apkUrl or a download is already in flight.
     */
    @JvmStatic
    fun startDownload(app: Context) {
        val entry = _availableUpdate.value ?: return
        val url = entry.apkUrl ?: return
        // Returns while the previous job is active; a finished or cancelled job is replaced.
        downloadJob?.takeIf { it.isActive }?.let { return }
        track("app_update_download_started", mapOf("version" to entry.versionCode))
        downloadJob = JsonElementMapper.scope.launch { downloadAndInstallWeb(app, entry, url) }
    }

    // The client that fetches the manifest.
    @JvmField
    val httpClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }

    /**
     * GETs the manifest from [pendingDownloadUrl], else from the built-in address, bypassing caches;
     * a failed request or an unreadable body gives null (AppStartupCoroutine kind 3, which never suspends).
     */
    fun fetchManifest(): AppUpdateManifest? = AppStartupCoroutine(2, null, 3).invokeSuspend(Unit) as AppUpdateManifest?

    /**
     * Deletes partial downloads and cached APKs (rhythm-word-<versionCode>.apk) no newer than
     * [latestVersion]; a Ready state whose update is gone goes back to Idle, as its APK may be deleted.
     */
    fun cleanupStaleDownloads(latestVersion: Long) {
        val context = AppHelper.appContext ?: return
        val updatesDir = File(context.cacheDir, "updates")
        if (!updatesDir.isDirectory) return
        val pattern = Regex("rhythm-word-(\\d+)\\.apk")
        updatesDir.listFiles()?.forEach { file ->
            val version = pattern.matchEntire(file.name)?.groupValues?.get(1)?.toLongOrNull()
            if (file.name.endsWith(".part") || version != null && version <= latestVersion) file.delete()
        }
        if (_downloadState.value is ReadyState && _availableUpdate.value == null) {
            _downloadState.value = DownloadState.Idle
        }
    }

    /** Downloads the entry's APK into the cache, checks it and hands it to the installer. */
    suspend fun downloadAndInstallWeb(app: Context, entry: AppUpdateEntry, url: String) =
        AppUpdateDownloader(app, entry, url).download()
}
