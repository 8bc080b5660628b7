/*
 * Keeps the API base URL the app talks to, chosen from two built-in hosts, a cached or freshly
 * fetched remote manifest, or URLs passed with --api-base-url, which take precedence over both.
 * All changes to the endpoint list, health path, primary URL and failure count happen under the
 * shared lock. Network work (probes and the manifest download) and preference writes run outside
 * the lock, on snapshots taken under it. nextEndpoint, raceForPrimary and the report methods call
 * ensureInitialized first. raceForPrimary can then promote the fastest healthy host,
 * refreshManifest can replace the list, and reportFailure moves the primary forward after repeated
 * transport failures. Switches made by a race or by failures are persisted and reported in the
 * background.
 */
package app.service

import android.util.Log
import app.demo.UserPrefs
import app.report.EndpointSwitchReporter
import entry.AppEntry
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException

/**
 * 端点管理器：远程清单 + 按区域选主端点 + 竞速选主 + 连续失败时降级到下一个端点。
 *
 * 状态持久化到 [UserPrefs]（Key 以 `endpoint_` 前缀隔离）：
 *  - `endpoint_manifest_json`        最新清单的原始 JSON
 *  - `endpoint_manifest_fetched_at`  上次成功拉取的 Unix 时间戳（秒）
 *  - `endpoint_primary_url`          当前主端点
 */
object EndpointManager {

    private const val TAG = "EndpointManager"

    private const val KEY_MANIFEST = "endpoint_manifest_json"
    private const val KEY_FETCHED_AT = "endpoint_manifest_fetched_at"
    private const val KEY_PRIMARY_URL = "endpoint_primary_url"

    /**
     * Both built-ins share priority 1, so sortByLocale orders them only by whether regionHint
     * matches the device locale. Index 0 is also the last-resort primary when a list sorts to
     * nothing.
     */
    @JvmField
    val defaultEndpoints: List<Endpoint> = listOf(
        Endpoint(priority = 1, url = "https://api-cn.example", regionHint = "cn"),
        Endpoint(priority = 1, url = "https://api-global.example", regionHint = "global"),
    )

    // 内置端点的主机名集合
    val hosts: Set<String> = defaultEndpoints.mapNotNull { it.url.toHttpUrlOrNull()?.host }.toSet()

    /** 保护端点状态的锁。 */
    @JvmField
    val lock = Any()

    /**
     * The current candidate list. It is only ever replaced as a whole, by ensureInitialized,
     * useLaunchServers and refreshManifest, and raceForPrimary and refreshManifest read it as a
     * snapshot under the lock.
     */
    private var endpoints: List<Endpoint> = defaultEndpoints
    /**
     * Path appended to each base URL when racing. It comes from the manifest's probePath, which
     * parseManifest requires to start with "/", and otherwise stays "/health"; launch URLs leave
     * it unchanged.
     */
    private var healthPath: String = "/health"
    /**
     * ensureInitialized and refreshManifest re-pick this when it is missing from the list, falling
     * back to defaultEndpoints[0] only for an empty list.
     */
    private var primaryUrl: String = defaultEndpoints[0].url

    /** The primary endpoint, read under [lock] by AppHelper.getBaseUrl(). */
    val primaryUrlOrDefault: String get() = primaryUrl

    /**
     * Created on first use; probe derives short-timeout clients from it with newBuilder, which
     * shares this client's connection pool and dispatcher.
     */
    @JvmField
    val httpClient: Lazy<OkHttpClient> = lazy { OkHttpClient() }

    /**
     * Set before the first load, so later calls only re-check the launch argument.
     */
    private var initialized = false

    @JvmField
    var raceFlag = false

    /** 当前主端点的连续失败次数 */
    private var failCount = 0

    /**
     * 初始化端点状态（幂等）。
     * 优先使用缓存清单；缓存无效时回落内置列表并清理缓存。
     * 已保存的主端点仍在列表中时沿用，否则按区域重新选主。
     */
    @JvmStatic
    fun ensureInitialized() {
        // The preference reads also happen under the lock, so concurrent first callers load once
        // and none sees a half-built list.
        synchronized(lock) {
            if (initialized) {
                // Re-checked on every call, so a --api-base-url value that appears after startup
                // still takes effect.
                useLaunchServers()
                return
            }
            initialized = true
            // While launch URLs are in use, the cached manifest and the saved primary are not
            // consulted at all.
            if (useLaunchServers()) return

            val cached = UserPrefs.readString(KEY_MANIFEST)
            val manifest = cached?.let { parseManifest(it) }
            if (manifest != null) {
                endpoints = manifest.resolveEndpoints()
                healthPath = manifest.probePath
            } else {
                if (cached != null) {
                    // 缓存 JSON 解析失败 → 回落默认列表并清理
                    UserPrefs.remove(KEY_MANIFEST)
                    UserPrefs.remove(KEY_FETCHED_AT)
                }
                endpoints = defaultEndpoints
                healthPath = "/health"
            }

            val saved = UserPrefs.readString(KEY_PRIMARY_URL)
            primaryUrl = if (saved != null && endpoints.any { it.url == saved }) {
                saved
            } else {
                if (saved != null) {
                    // 已保存的主端点不在当前列表中 → 清除并重新选主
                    UserPrefs.remove(KEY_PRIMARY_URL)
                }
                // The locale-preferred endpoint wins.
                sortByLocale(endpoints).firstOrNull()?.url ?: defaultEndpoints[0].url
            }
        }
    }

    /** The --api-base-url value in use, once applied. */
    private var launchServers: String? = null

    /**
     * --api-base-url (one URL, or several separated by commas) replaces the built-in hosts and any
     * cached manifest, in the order given. MainActivity reads the launch arguments after the app
     * has started, so a value that appears later is applied on the next call. Called under [lock].
     */
    private fun useLaunchServers(): Boolean {
        // With no argument, this reports whether an earlier value is still applied, so that list
        // stays in force.
        val value = AppEntry.launchArgumentValue("--api-base-url") ?: return launchServers != null
        // The same value as last time keeps the current primary and failure count instead of
        // resetting them.
        if (value == launchServers) return true
        val urls = value.split(',').map { it.trim().trimEnd('/') }.filter { it.isNotEmpty() }
        // A value made only of commas or blanks changes nothing and is not remembered, so the next
        // call parses it again and the normal path is used.
        if (urls.isEmpty()) return false
        launchServers = value
        // regionHint is fixed to "global", priorities follow the order given, and the first URL
        // becomes the primary.
        endpoints = urls.mapIndexed { i, url -> Endpoint(url = url, regionHint = "global", priority = i + 1) }
        primaryUrl = endpoints[0].url
        failCount = 0
        return true
    }

    /**
     * 返回 [currentUrl] 之后应切换到的下一个端点 URL；只有一个端点时返回 null。
     */
    fun nextEndpoint(currentUrl: String): String? {
        ensureInitialized()
        return synchronized(lock) {
            if (endpoints.size <= 1) return@synchronized null

            val idx = endpoints.indexOfFirst { it.url == currentUrl }
            if (idx < 0) {
                // 当前 URL 不在列表中 → 返回主端点，若即为主端点则返回表头
                return@synchronized if (primaryUrl != currentUrl) primaryUrl else endpoints.firstOrNull()?.url
            }
            // Wraps around: with [A, B, C] and currentUrl C, idx 2 gives (2 + 1) % 3 = 0, so A is
            // returned.
            val nextIdx = (idx + 1) % endpoints.size
            endpoints[nextIdx].url
        }
    }

    /**
     * 对健康检查地址发起一次探测，返回码为 200 时视为可用。
     */
    fun probe(url: String): Boolean {
        // A malformed URL fails the probe without any network call.
        val httpUrl = url.toHttpUrlOrNull() ?: return false
        // Builds a client with 3-second timeouts for each probe.
        val client = httpClient.value.newBuilder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)
            .build()
        // FORCE_NETWORK keeps OkHttp's response cache from answering, so the result reflects the
        // host as it is now.
        val request = Request.Builder()
            .url(httpUrl)
            .get()
            .cacheControl(CacheControl.FORCE_NETWORK)
            .header("Cache-Control", "no-cache")
            .build()
        return try {
            // Only status 200 counts, so a 204 or any error status is a failure; use closes the
            // response.
            client.newCall(request).execute().use { it.code == 200 }
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * 对所有端点的健康检查地址竞速，把胜出者设为主端点。
     */
    suspend fun raceForPrimary() {
        ensureInitialized()
        val candidates: List<Endpoint>
        val path: String
        val previous: String
        // The snapshot is taken under the lock so that the probes, which block on the network, run
        // without holding it.
        synchronized(lock) {
            candidates = endpoints
            path = healthPath
            previous = primaryUrl
        }

        val winner = coroutineScope {
            // Completed by the first probe that succeeds. Later complete calls return false and
            // are ignored, so only one winner is kept.
            val first = CompletableDeferred<Endpoint?>()
            val probes = candidates.map { endpoint ->
                async(Dispatchers.IO) { if (probe(endpoint.url + path)) first.complete(endpoint) else false }
            }
            // If every probe ends without success, the watcher completes the deferred with null;
            // once a winner exists, this call has no effect.
            val watcher = launch { probes.awaitAll(); first.complete(null) }
            // Once a result is in, the watcher and the remaining probes are cancelled, and
            // coroutineScope returns only after its children finish.
            first.await().also {
                watcher.cancel()
                probes.forEach { it.cancel() }
            }
        }

        // With no healthy endpoint, both the state and the stored primary are left untouched.
        if (winner == null) {
            Log.i(TAG, "[Endpoint] 赛跑无胜者，沿用 $previous")
            return
        }

        val unchanged: Boolean
        val newPrimary: String
        // unchanged compares against the primary as it is now, which may differ from the snapshot;
        // previous is the snapshot value used in logs and reports.
        synchronized(lock) {
            unchanged = winner.url == primaryUrl
            primaryUrl = winner.url
            newPrimary = primaryUrl
            // The count is reset even when the winner is the same host, since that host just
            // answered.
            failCount = 0
        }
        // Written outside the lock, and written even when the primary did not change.
        UserPrefs.writeString(newPrimary, KEY_PRIMARY_URL)
        if (!unchanged) {
            Log.i(TAG, "[Endpoint] 赛跑胜出: ${winner.url}（原 $previous）")
            // Reporting is fire-and-forget on ServiceScope, so the race does not wait for it.
            ServiceScope.scope.launch {
                EndpointSwitchReporter.report(previous, winner.url, "launch_race")
            }
        }
    }

    /**
     * 拉取远程清单并更新端点状态。
     * 距上次成功拉取未超过 max(清单 TTL, 1 小时) 时跳过；按主端点优先依次尝试各端点。
     */
    suspend fun refreshManifest() {
        // This is 0.0 when nothing was ever fetched, which forces a fetch.
        val fetchedAtRaw = UserPrefs.readDouble(0.0, KEY_FETCHED_AT)
        // The TTL of the cached manifest, or 0 when that manifest is missing or invalid.
        val manifestTTL = UserPrefs.readString(KEY_MANIFEST)?.let { parseManifest(it) }?.ttlSeconds?.toDouble() ?: 0.0
        val now = System.currentTimeMillis() / 1000.0

        // Example: a TTL of 600 s still waits 3600 s, while a TTL of 7200 s waits 7200 s.
        if (fetchedAtRaw > 0 && (now - fetchedAtRaw) < maxOf(manifestTTL, 3600.0)) return

        val candidates = synchronized(lock) {
            // The primary is tried first, then the rest in list order: primary B with [A, B, C]
            // gives B, A, C.
            listOf(primaryUrl) + endpoints.map { it.url }.filter { it != primaryUrl }
        }

        for (baseUrl in candidates) {
            val url = "$baseUrl/api/v1/endpoints"
            // A thrown error, a non-2xx status or a body that fails parseManifest moves on to the
            // next candidate.
            val body = withContext(Dispatchers.IO) {
                runCatching {
                    httpClient.value.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (response.isSuccessful) response.body?.string() else null
                    }
                }.getOrNull()
            } ?: continue
            val manifest = parseManifest(body) ?: continue

            val newEndpoints = manifest.resolveEndpoints()
            var repick: String? = null
            synchronized(lock) {
                // Launch URLs that are in force, or that just appeared, take precedence; the
                // fetched list is not applied, though the body is still cached below.
                if (useLaunchServers()) return@synchronized
                endpoints = newEndpoints
                healthPath = manifest.probePath
                // 新列表为空或不含现主端点 → 按区域重新选主
                if (newEndpoints.isEmpty() || newEndpoints.none { it.url == primaryUrl }) {
                    val picked = sortByLocale(newEndpoints).firstOrNull()?.url ?: defaultEndpoints[0].url
                    primaryUrl = picked
                    failCount = 0
                    repick = picked
                }
            }
            // Preference writes happen after leaving the lock.
            repick?.let { UserPrefs.writeString(it, KEY_PRIMARY_URL) }

            // Storing the raw body and the fetch time restarts the skip window, and the first
            // candidate that yields a valid manifest ends the loop.
            UserPrefs.writeString(body, KEY_MANIFEST)
            UserPrefs.writeDouble(System.currentTimeMillis() / 1000.0, KEY_FETCHED_AT)
            Log.i(TAG, "[Endpoint] 远程清单已刷新: ${manifest.endpoints.map { it.url }}")
            return
        }
        Log.i(TAG, "[Endpoint] 远程清单拉取失败，沿用缓存/内置列表")
    }

    /** 判断异常是否为可通过切换端点缓解的网络错误。 */
    fun isNetworkError(e: Throwable?): Boolean {
        // Coroutine cancellation arrives as this type (Kotlin's CancellationException aliases it
        // on the JVM) and must not trigger failover.
        if (e is CancellationException) return false
        // Example: IOException("Connection reset") counts as a network error, while
        // IOException("unexpected end of stream") does not.
        return when (e) {
            is SocketTimeoutException,
            is UnknownHostException,
            is ConnectException,
            is SSLException -> true
            is IOException -> {
                // 其他 IOException 仅在连接被重置或关闭时视为网络错误
                (e.message ?: "").contains("reset", ignoreCase = true) ||
                        (e.message ?: "").contains("closed", ignoreCase = true)
            }
            else -> false
        }
    }

    /** 主端点请求成功时清零失败计数。 */
    fun reportSuccess(url: String) {
        ensureInitialized()
        synchronized(lock) {
            // Successes on a non-primary URL are ignored, so a fallback request never clears the
            // primary's count.
            if (url == primaryUrl) failCount = 0
        }
    }

    /** 主端点连续失败达到 [FAILURE_THRESHOLD] 次时降级到列表中的下一个端点。 */
    fun reportFailure(url: String) {
        ensureInitialized()
        val oldUrl: String
        val newUrl: String
        synchronized(lock) {
            // Failures on other URLs are not counted, so late failures of requests still aimed at
            // an old primary do not move the new one.
            if (url != primaryUrl) return
            // With a threshold of 2, the first failure leaves failCount at 1 and returns, and the
            // second reaches 2 and switches.
            failCount++
            if (failCount < FAILURE_THRESHOLD) return
            // With a single endpoint nothing switches, and the count keeps rising.
            if (endpoints.size <= 1) return

            val idx = endpoints.indexOfFirst { it.url == primaryUrl }
            // A primary that is not in the list is left as it is.
            if (idx < 0) return
            oldUrl = primaryUrl
            val nextIdx = (idx + 1) % endpoints.size
            newUrl = endpoints[nextIdx].url
            primaryUrl = newUrl
            failCount = 0
        }

        // Persisting, logging and reporting happen only after an actual switch, and outside the
        // lock.
        UserPrefs.writeString(newUrl, KEY_PRIMARY_URL)
        Log.i(TAG, "[Endpoint] 主端点降级: $oldUrl → $newUrl")
        ServiceScope.scope.launch {
            EndpointSwitchReporter.report(oldUrl, newUrl, "transport_failure")
        }
    }

    /**
     * 解析并校验清单 JSON；版本过高、无端点、探测路径不以 "/" 开头
     * 或任一端点不是带主机名的 https 地址时返回 null。
     */
    private fun parseManifest(cached: String): Manifest? {
        // Any decode error returns null, which callers treat as having no usable manifest.
        val manifest = try {
            ApiClient.json.decodeFromString(Manifest.serializer(), cached)
        } catch (e: Throwable) {
            return null
        }
        // Only schema versions of 1 or lower are accepted.
        if (manifest.schemaVersion > 1) return null
        if (manifest.resolveEndpoints().isEmpty()) return null
        if (!manifest.probePath.startsWith("/")) return null
        for (ep in manifest.endpoints) {
            val ok = ep.url.toHttpUrlOrNull()
            if (ok == null || ok.scheme != "https" || ok.host.isEmpty()) return null
        }
        return manifest
    }

    /**
     * A country of CN or a language tag starting with zh-Hans maps to "cn", and anything else maps
     * to "global". A matching regionHint sorts first, then lower priority; the sort is stable, so
     * ties keep list order. Under en-US, for example, the built-ins sort to api-global and then
     * api-cn.
     */
    private fun sortByLocale(list: List<Endpoint>): List<Endpoint> {
        val locale = Locale.getDefault()
        val localeHint = when {
            locale.country.equals("CN", ignoreCase = true) -> "cn"
            locale.toLanguageTag().startsWith("zh-Hans") -> "cn"
            else -> "global"
        }
        return list.sortedWith(
            compareBy<Endpoint> { if (it.regionHint == localeHint) 0 else 1 }
                .thenBy { it.priority }
        )
    }

    /**
     * The number of consecutive primary failures needed before reportFailure moves to the next
     * endpoint.
     */
    private const val FAILURE_THRESHOLD = 2
}
