package app.service

import app.language.LanguageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Memory-cached façade for the account-deletion bundle.
 *
 * Endpoints:
 *   - GET /config/account_deletion_flow  → deletion flow config
 *   - GET /surveys/active                → cascade reason survey
 *   - GET /config/sentence_patterns      → sentence pattern bank
 *
 * Requests are `locale`-bound; [refresh] queries with the current
 * [LanguageManager.getLanguageTag].
 */
object AccountDeletionRepo {

    /**
     * Cached values; each is replaced only by a non-null fetch result, so a failed refresh keeps
     * the previous one.
     */
    @JvmField var flowConfig: DeletionFlowConfig? = null
    @JvmField var survey: ReasonQuestion? = null

    private var running = false

    // Dedicated repo-scope coroutine context — SupervisorJob() + Main.
    @JvmField val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Returns `null` on any failure; cancellation propagates. */
    suspend fun fetchDeletionFlow(locale: String): DeletionFlowConfig? = try {
        val raw = ApiClient.executeRequest(
            path = "/api/v1/config/account_deletion_flow",
            method = HttpMethod.GET,
            params = mapOf(
                "locale" to locale,
                "app_version" to appVersion(),
            ),
            timeoutSecs = 4,
        )
        ApiClient.json.decodeFromString<DeletionConfigWrapper>(raw).value
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (_: Throwable) {
        null
    }

    /**
     * Returns null when no survey is active or the chosen survey has no cascade question.
     */
    suspend fun fetchSurvey(key: String, locale: String): ReasonQuestion? = try {
        val raw = ApiClient.executeRequest(
            path = "/api/v1/surveys/active",
            method = HttpMethod.GET,
            params = mapOf(
                "trigger" to "account_deletion",
                "locale" to locale,
            ),
            timeoutSecs = 4,
        )
        val resp = ApiClient.json.decodeFromString<SurveysActiveResponse>(raw)
        // Prefer the survey matching [key], else the first one; then pick its first cascade question.
        val s = resp.surveys.firstOrNull { it.key == key } ?: resp.surveys.firstOrNull()
        s?.definition?.questions?.firstOrNull { it.type == "cascade" }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (_: Throwable) {
        null
    }

    /**
     * Fetch /config/sentence_patterns. A 404 yields a result without patterns;
     * any other failure yields [SentencePatternUnavailable].
     */
    suspend fun fetchSentencePatterns(): SealedMarker {
        val r: SealedMarker = try {
            val raw = ApiClient.executeRequest(
                path = "/api/v1/config/sentence_patterns",
                method = HttpMethod.GET,
                params = mapOf(
                    "locale" to LanguageManager.languageTag,
                    "app_version" to appVersion(),
                    "bundle_id" to app.service.AppHelper.appContext?.packageName.orEmpty(),
                ),
                timeoutSecs = 4,
            )
            val v = LanguageConfigParser.parseLanguageConfig(raw)
            // A payload the parser rejects counts as unavailable, unlike a 404, which yields a
            // result with null patterns.
            if (v != null) SentencePatternResult(v) else SentencePatternUnavailable
        } catch (e: app.service.ServerErrorException) {
            // 404 is reported as a result without patterns.
            if (e.code == 404) SentencePatternResult(null) else SentencePatternUnavailable
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrown before the Throwable catch so cancellation propagates instead of becoming
            // SentencePatternUnavailable.
            throw e
        } catch (_: Throwable) {
            SentencePatternUnavailable
        }
        return r
    }

    /** No-op while a refresh is already running. */
    suspend fun refresh() {
        // A second call while one is in flight returns at once without waiting for it.
        if (running) return
        running = true
        try {
            val locale = LanguageManager.languageTag
            // A null fetch leaves the cached config untouched.
            fetchDeletionFlow(locale)?.let { flowConfig = it }
            val s = fetchSurvey("account_deletion", locale)
            if (s != null && !s.options.isNullOrEmpty()) {
                // Only override when the payload actually populates options.
                survey = s
            }
        } finally {
            // Cleared in finally so a thrown fetch never leaves later refreshes blocked.
            running = false
        }
    }

    private fun appVersion(): String {
        // Falls back to "unknown" when there is no context, no versionName, or the package lookup
        // throws.
        val ctx = app.service.AppHelper.appContext ?: return "unknown"
        return try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: "unknown"
        } catch (_: Throwable) { "unknown" }
    }
}
