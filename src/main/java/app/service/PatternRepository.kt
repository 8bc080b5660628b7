/*
 * Keeps the sentence-pattern feature's local state and syncs it with the backend. A remote config
 * gates the feature per language. It is loaded lazily from preferences and replaced by
 * refreshRemoteConfig. pullPatterns fetches the user's patterns and merges them through
 * PatternMergeService. It then compares the stored tag version and count under
 * "pattern_tags_state" with the server's to choose a full, incremental or skipped tag sync.
 * Network paths capture SessionManager.sessionEpoch first and drop results if it changed
 * meanwhile, and StateFlow counters are bumped after writes so observers can redraw.
 */
package app.service

import android.util.Log
import app.demo.AppStore
import app.demo.UserPrefs
import app.lessons.PatternMapper
import app.lessons.SpanMapper
import app.model.SentencePattern
import app.model.Word
import java.net.URLEncoder
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

internal object PatternRepository {

    /**
     * Starts at DEFAULT so collectors have a value before isSentencePattern or refreshRemoteConfig
     * sets one.
     */
    private val remoteConfigState = MutableStateFlow(PatternRemoteConfig.DEFAULT)
    private val remoteConfigFlow: StateFlow<PatternRemoteConfig> = remoteConfigState.asStateFlow()

    /**
     * Null until first needed; filled from preferences by isSentencePattern and replaced by
     * refreshRemoteConfig, both while holding lock.
     */
    @Volatile private var remoteConfig: PatternRemoteConfig? = null
    private val lock = Any()
    /**
     * Set while pullPatterns runs so a second call returns false instead of starting another pull;
     * each exit path of its try block clears it.
     */
    @Volatile private var isPulling = false
    /**
     * Bumped after a pull merges patterns and after a tag sync that merged at least one change;
     * observers react to the change, not the number.
     */
    private val syncVersion = MutableStateFlow(0)
    private val syncVersionFlow: StateFlow<Int> = syncVersion.asStateFlow()

    private val pendingState = MutableStateFlow<String?>(null)
    private val pendingStateFlow: StateFlow<String?> = pendingState.asStateFlow()
    /**
     * In this file it is bumped only by setPatternModeEnabled.
     */
    private val retryCount = MutableStateFlow(0)
    private val retryCountFlow: StateFlow<Int> = retryCount.asStateFlow()

    /**
     * Valid only for the exact list instance held in cachedSourceList; getPatternByKey rebuilds it
     * when AppStore hands out a different list.
     */
    @Volatile private var cachedBookMap: Map<String, SentencePattern> = emptyMap()
    @Volatile private var cachedSourceList: List<Word>? = null

    /**
     * An unset preference counts as on, so pattern mode depends only on the remote config until
     * the user turns it off.
     */
    @JvmStatic
    fun isPatternModeEnabled(language: String): Boolean =
        (UserPrefs.readBooleanOrNull("pattern_mode_enabled") ?: true) && isSentencePattern(language)

    /** Turns pattern mode on or off; the change count redraws the display page, which reads the preference. */
    fun setPatternModeEnabled(on: Boolean) {
        UserPrefs.writeBoolean("pattern_mode_enabled", on)
        retryCount.value = retryCount.value + 1
    }

    /** The pattern of the word's sentences (a favourite's card when the favourite has none of its own), or null. */
    fun findPattern(wordId: String?): SentencePattern? =
        AppStore.words.value.firstOrNull { it.id == wordId }?.sentences?.firstNotNullOfOrNull { app.lessons.PatternMapper.toPattern(it) }

    fun isSentencePattern(language: String): Boolean {
        // Double-checked locking: the volatile read skips the lock once loaded, and the second
        // read inside the lock stops two threads from both decoding preferences.
        val config = remoteConfig ?: synchronized(lock) {
            remoteConfig ?: run {
                val cfg = UserPrefs.readString("sentence_patterns_remote_config")
                    ?.let { try { ApiClient.json.decodeFromString(PatternRemoteConfig.serializer(), it) } catch (_: Throwable) { null } }
                    ?: PatternRemoteConfig.DEFAULT
                remoteConfig = cfg
                remoteConfigState.value = cfg
                cfg
            }
        }
        // Both must hold: with enabled true and languages ["es"], "es" gives true and "fr" gives
        // false.
        return config.enabled && language in config.languages
    }

    /** The [language]'s pattern library as the local store holds it (see [WeekSummaryCollector]). */
    suspend fun load(language: String): PatternLibrarySnapshot {
        // Store values are read on the caller's thread before the dispatcher switch, so the
        // collector works on fixed lists.
        val exposures = AppStore.patternExposures.value
        val sentences = AppStore.words.value.flatMap { it.sentences }
        return withContext(Dispatchers.Default) {
            WeekSummaryCollector(exposures, sentences, language, System.currentTimeMillis()).collect()
        }
    }

    val remoteConfigComposeFlow: StateFlow<PatternRemoteConfig> get() = remoteConfigFlow
    val syncVersionComposeFlow: StateFlow<Int> get() = syncVersionFlow
    val pendingStateComposeFlow: StateFlow<String?> get() = pendingStateFlow
    val retryCountComposeFlow: StateFlow<Int> get() = retryCountFlow

    suspend fun searchPatterns(query: String): List<PatternSearchResult> {
        // The start time is taken before the dispatcher switch and passed into the search.
        val start = System.currentTimeMillis()
        val analytics = AppStore.patternExposures.value
        val wordbook = AppStore.words.value
        return withContext(Dispatchers.Default) {
            PatternAnalytics.searchPatterns(query, analytics, wordbook, start)
        }
    }

    @JvmStatic
    fun trackPatternLockedTap(source: String) {
        AnalyticsTracker.track("pattern_locked_tapped", mapOf("source" to source))
        // Besides the analytics event, a locked tap opens the paywall for the pattern-library
        // entry point.
        PaywallManager.showPaywall(AnalyticsEvent.patternLibrary, true)
    }

    /** One visit of the pattern library, recorded when it closes (PatternsUi.PatternLibraryScreen). */
    fun recordLibraryVisit(source: String, query: String, patternCount: Int) {
        AnalyticsTracker.track(
            "pattern_library_viewed",
            mapOf("source" to source, "searched" to query.isNotBlank(), "pattern_count" to patternCount),
        )
    }

    /** One visit of a pattern's sentences, recorded when the detail screen closes. */
    fun recordDetailVisit(patternId: String, loadedCount: Int, usedFallback: Boolean) {
        AnalyticsTracker.track(
            "pattern_detail_viewed",
            mapOf("pattern_id" to patternId, "loaded_count" to loadedCount, "fallback" to usedFallback),
        )
    }

    /** A pattern whose practice sheet was finished. */
    fun markPracticed(patternId: String) {
        AnalyticsTracker.track("pattern_practiced", mapOf("pattern_id" to patternId))
    }

    /**
     * Reads the entry syncPatternTags writes under "accountId|targetLang": v is the version
     * string, c the count, t the sync start time in ms. Any missing field, wrong type or parse
     * error yields null, which pullPatterns treats as needing a full sync.
     */
    fun getCachedTagState(accountId: String, targetLang: String): PatternTagsState? {
        return try {
            val json = UserPrefs.readString("pattern_tags_state") ?: return null
            val root = ApiClient.json.parseToJsonElement(json).jsonObject
            val dict = root["$accountId|$targetLang"] ?: return null
            val obj = dict as? JsonObject ?: return null
            // v must be a JSON string, while c and t are parsed from the primitive's content, so
            // either quoted or bare numbers are accepted.
            val v = (obj["v"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return null
            val c = (obj["c"] as? JsonPrimitive)?.content?.toIntOrNull() ?: return null
            val t = (obj["t"] as? JsonPrimitive)?.content?.toLongOrNull() ?: return null
            PatternTagsState(c, t, v)
        } catch (_: Throwable) { null }
    }

    suspend fun fetchSentences(
        patternKey: String, targetLang: String,
        q: String?, wordbookId: String?, recentOrder: Boolean, offset: Int, limit: Int,
    ): PatternSentencesPage {
        val params = hashMapOf<String, String>()
        params["language"] = targetLang
        params["order"] = if (recentOrder) "recent" else "oldest"
        params["offset"] = offset.toString()
        params["limit"] = limit.toString()
        val nativeLang = LanguageRepository.getNativeLanguageCode()
        if (nativeLang.isNotEmpty()) params["native_language"] = nativeLang
        // Trimmed, dropped when empty, and cut to 80 characters before it becomes the q parameter.
        val qq = q?.trim()?.takeIf { it.isNotEmpty() }?.take(80)
        if (qq != null) params["q"] = qq
        // Locale.ROOT keeps the lowercase independent of the device locale, such as Turkish dotted
        // and dotless i.
        if (wordbookId != null) params["wordbook_id"] = wordbookId.lowercase(Locale.ROOT)

        // URLEncoder uses form encoding, where a space becomes '+'; swapping it for %20 makes a
        // valid path segment, e.g. "go to" becomes "go%20to". A literal '+' was already encoded as
        // %2B, so the replace leaves it alone.
        val pathKey = URLEncoder.encode(patternKey, "UTF-8")
            .replace("+", "%20")
        val path = "/api/v1/patterns/$pathKey/sentences"
        val raw = ApiClient.requestWithTimeout(path, HttpMethod.GET, null, params, true, 20L)
        // A blank body is decoded as an empty object; if the response type has required fields
        // without defaults, that fails and surfaces as DecodingException.
        val body = if (raw.isBlank()) "{}" else raw
        val wrapped = try {
            ApiClient.json.decodeFromString(PatternSentencesResponse.serializer(), body)
        } catch (e: Throwable) {
            // Wrapping lets callers tell a bad payload from a request failure, which propagates
            // unwrapped.
            throw DecodingException(e)
        }
        return PatternSentencesPage(
            total = (wrapped.total),
            nextOffset = (wrapped.nextOffset),
            items = ArrayList((wrapped.items).map { item ->
                PatternSentenceRow(
                    id = (item.id),
                    text = (item.text),
                    translation = (item.translation),
                    word = (item.word),
                    targetWord = (item.targetWord),
                    wordDefinition = (item.wordDefinition),
                    spans = SpanMapper.toSpans((item.spans)),
                    seenAt = AppHelper.parseIsoDate(item.seenAt),
                )
            }),
        )
    }

    suspend fun fetchWordbooks(wordbookId: String, targetLang: String): List<PatternBookItem>? {
        // Returns null without a request when not signed in or while AppHelper.checkingBooks is
        // set; loadPatterns reads null as "use local data".
        if (!SessionManager.authenticated.value || AppHelper.checkingBooks) return null
        return try {
            val params = hashMapOf<String, String>()
            params["language"] = targetLang
            val nativeLang = LanguageRepository.getNativeLanguageCode()
            if (nativeLang.isNotEmpty()) params["native_language"] = nativeLang

            val normalized = wordbookId.lowercase(Locale.ROOT)
            val path = "/api/v1/patterns/me/wordbooks/$normalized"
            val raw = ApiClient.requestWithTimeout(path, HttpMethod.GET, null, params, true, 15L)
            val body = if (raw.isBlank()) "{}" else raw
            val result = ApiClient.json.decodeFromString(PatternsWordbookResponse.serializer(), body)
            result.items.map { item ->
                PatternBookItem(
                    item.id,
                    SentencePattern(item.id, item.frame, item.function, item.meaning, emptyList()),
                    item.count,
                )
            }
        } catch (e: CancellationException) {
            throw e // 保留协程取消
        } catch (_: Throwable) { null }
    }

    /**
     * Elements are PatternBookItem when the server answers, otherwise local Word objects that have
     * at least one sentence, so callers must check the element type.
     */
    suspend fun loadPatterns(wordbookId: String, targetLang: String): List<Any> {
        val result = fetchWordbooks(wordbookId, targetLang)
        if (result != null) return result
        val words = AppStore.getWordbookWords(wordbookId)
        return withContext(Dispatchers.Default) { words.filter { it.sentences.isNotEmpty() } }
    }

    fun getPatternByKey(patternKey: String?): SentencePattern? {
        if (patternKey.isNullOrEmpty()) return null
        val currentWords = AppStore.words.value
        // Identity comparison, so a new list with equal contents still triggers a rebuild.
        if (currentWords !== cachedSourceList) {
            // Locks on the object itself, separately from lock, which guards the remote config.
            synchronized(this) {
                if (currentWords !== cachedSourceList) {
                    val map = HashMap<String, SentencePattern>()
                    for (word in currentWords) {
                        for (sentence in word.sentences) {
                            if (sentence.patternId != null) {
                                // Keyed by sentence id, not by patternId; a later sentence with
                                // the same id overwrites the earlier one.
                                PatternMapper.toPattern(sentence)?.let { map[sentence.id] = it }
                            }
                        }
                    }
                    // The map is written before the source list, so a thread that sees the new
                    // list through the volatile field also sees the new map.
                    cachedBookMap = map
                    cachedSourceList = currentWords
                }
            }
        }
        return cachedBookMap[patternKey]
    }

    // ── Pull ──

    suspend fun pullPatterns(): Boolean {
        // Returns false without a request when there is no session, books are being checked, no
        // target language is set, the language is gated off, or a pull is already running.
        if (!SessionManager.authenticated.value || AppHelper.checkingBooks) return false
        val targetLang = LanguageRepository.getTargetLanguageCode()
        if (targetLang.isEmpty()) return false
        if (!isSentencePattern(targetLang)) return false
        if (isPulling) return false
        isPulling = true
        try {
            // Captured before the request and checked after decoding and throughout the tag sync;
            // if the session changed meanwhile, the result is discarded.
            val epoch = SessionManager.sessionEpoch
            // A session without a backend user id is recorded as the empty string.
            val accountId = SessionManager.backendUserIdFlow.value ?: ""
            val nativeLang = LanguageRepository.getNativeLanguageCode()
            val params = hashMapOf<String, String>("language" to targetLang)
            if (nativeLang.isNotEmpty()) params["native_language"] = nativeLang

            val raw = ApiClient.request("/api/v1/patterns/me", HttpMethod.GET, null, params, true)
            val body = if (raw.isBlank()) "{}" else raw
            val response = try {
                ApiClient.json.decodeFromString(PatternsMeResponse.serializer(), body)
            } catch (t: Throwable) {
                throw DecodingException(t)
            }
            if (epoch != SessionManager.sessionEpoch) { isPulling = false; return false }

            val storedAccountId = UserPrefs.readString("pattern_owner_account") ?: ""
            // A stored owner that differs from the current account, including none stored yet,
            // makes mergePatterns run with shouldReset true.
            val shouldReset = storedAccountId != accountId
            val nowMs = System.currentTimeMillis()

            val mergeItems = response.items.map { item ->
                PatternMergeItem(
                    patternId = (item.id),
                    frame = (item.frame),
                    function = (item.function),
                    meaning = (item.meaning),
                    count = (item.count),
                    firstSeenAt = AppHelper.parseIsoDate(item.firstSeenAt),
                    lastSeenAt = AppHelper.parseIsoDate(item.lastSeenAt),
                )
            }
            withContext(Dispatchers.Default) { PatternMergeService.mergePatterns(shouldReset, mergeItems, targetLang, nowMs) }

            // Owner and pulled languages are saved only after the merge returns, so a failed merge
            // leaves the next pull still comparing against the old owner.
            UserPrefs.writeString(accountId, "pattern_owner_account")
            // The set removes duplicates, so repeated pulls of one language do not grow the stored
            // list.
            val pulled = (UserPrefs.readStringList("pattern_pulled_languages") ?: emptyList()).toMutableSet()
            pulled.add(targetLang)
            UserPrefs.writeStringList("pattern_pulled_languages", pulled.toList())
            syncVersion.value = syncVersion.value + 1

            val serverMaxVersion = response.tagsVersion
            if (serverMaxVersion != null) {
                // A missing count becomes -1, which a cached count of -1 would then match.
                val serverCount = response.tagsCount ?: -1
                // No cached tag state for this version: full sync; same count: skip; else incremental.
                val cached = getCachedTagState(accountId, targetLang)
                // Example with cached v "7", c 120, t T: server "7" with 120 skips; "7" with 125
                // syncs incrementally since T minus 24 hours; "8" or no cached entry does a full
                // sync.
                val plan: BaseConfigEntry = if (cached != null && cached.version == serverMaxVersion) {
                    if (cached.count == serverCount) Sentinel.SECOND
                    else IncrementalSync(cached.syncedAt - 24 * 3600 * 1000L)
                } else {
                    Sentinel.FIRST
                }
                when (plan) {
                    Sentinel.FIRST -> syncPatternTags(targetLang, nativeLang, accountId, serverMaxVersion, serverCount, null, epoch)
                    is IncrementalSync -> syncPatternTags(targetLang, nativeLang, accountId, serverMaxVersion, serverCount, plan.since, epoch)
                    Sentinel.SECOND -> Unit
                }
            }
            isPulling = false
            return true
        } catch (e: CancellationException) {
            isPulling = false // 归还 isPulling
            throw e
        } catch (e: Throwable) {
            // Any other failure, including DecodingException, is logged and reported as false.
            Log.d("APIService", "[Patterns] pull failed: ${e.message}")
            isPulling = false
            return false
        }
    }

    /**
     * Only a SentencePatternResult changes state. A null config is stored as DISABLED, and an
     * unavailable result keeps the cached config.
     */
    suspend fun refreshRemoteConfig() {
        when (val r = AccountDeletionRepo.fetchSentencePatterns()) {
            is SentencePatternResult -> {
                val config = r.config ?: PatternRemoteConfig.DISABLED
                // The write is guarded by the same lock as the lazy load in isSentencePattern, so
                // that load cannot replace the new value with an older stored one.
                synchronized(lock) {
                    UserPrefs.writeString(
                        ApiClient.json.encodeToString(PatternRemoteConfig.serializer(), config),
                        "sentence_patterns_remote_config",
                    )
                    remoteConfig = config
                }
                if (config != remoteConfigState.value) remoteConfigState.value = config
            }
            SentencePatternUnavailable -> Unit
        }
    }

    // ── Sync pattern tags ──

    suspend fun syncPatternTags(
        targetLang: String, nativeLang: String, accountId: String,
        serverMaxVersion: String, serverCount: Int, explicitSince: Long?, epoch: Int,
    ) {
        var after: String? = null
        val since = explicitSince
        // Accumulated across pages
        val stored = hashMapOf<String, SentencePattern>()
        val changedIds = hashSetOf<String>()

        // Taken before the first request and stored as t, so the next incremental sync counts from
        // when this one began.
        val syncStartTime = System.currentTimeMillis()
        // Capped at 20 pages; if the server still returns a cursor after the last one, what was
        // gathered is merged and recorded anyway.
        for (page in 0 until 20) {
            val params = hashMapOf<String, String>(
                "language" to targetLang, "limit" to "2000",
            )
            if (nativeLang.isNotEmpty()) params["native_language"] = nativeLang
            if (after != null) params["after"] = after.lowercase(Locale.ROOT)
            if (since != null) params["since"] = AppHelper.formatIsoTime(since)

            val body: String = try {
                ApiClient.request("/api/v1/patterns/me/tags", HttpMethod.GET, null, params, true)
            } catch (e: CancellationException) {
                throw e // 保留协程取消
            } catch (e: Throwable) { Log.d("APIService", "[Patterns] tags sync failed: ${e.message}"); return }

            val resp: PatternTagsResponse = try {
                val tagsBody = if (body.isBlank()) "{}" else body
                try {
                    ApiClient.json.decodeFromString(PatternTagsResponse.serializer(), tagsBody)
                } catch (e: Throwable) {
                    throw DecodingException(e)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.d("APIService", "[Patterns] tags sync failed: ${e.message}")
                return
            }
            if (epoch != SessionManager.sessionEpoch) return

            val bookMap = resp.patterns.associateBy { (it.id) }
            for (tag in resp.items) {
                // A tag whose pattern is missing from the same page's pattern list is skipped.
                val book = bookMap[(tag.patternId)] ?: continue
                // Lowercased keys make tag ids that differ only in case share one entry, and the
                // last page wins.
                val key = (tag.id).lowercase(Locale.ROOT)
                stored[key] = SentencePattern(
                    id = (book.id),
                    frame = (book.frame),
                    function = (book.function),
                    meaning = (book.meaning),
                    spans = SpanMapper.toSpans((tag.spans)),
                )
                // Only an explicit true counts; null or false leaves the tag out of changedIds.
                if (tag.used == true) changedIds.add((tag.id).lowercase(Locale.ROOT))
            }

            val nextAfter = resp.nextAfter
            if (nextAfter == null) break
            after = nextAfter
        }

        val merged = withContext(Dispatchers.Default) {
            PatternMergeService.mergeTagTimes(stored, changedIds)
        }
        if (epoch != SessionManager.sessionEpoch) return

        // An unreadable previous state is treated as empty and replaced by this entry alone.
        val prev = runCatching {
            UserPrefs.readString("pattern_tags_state")?.let { ApiClient.json.parseToJsonElement(it).jsonObject }
        }.getOrNull()
        val dict: Map<String, JsonElement> = prev ?: JsonObject(emptyMap())
        val key = "$accountId|$targetLang"
        val entry = JsonObject(
            mapOf(
                "v" to JsonPrimitive(serverMaxVersion),
                "c" to JsonPrimitive(serverCount),
                "t" to JsonPrimitive(syncStartTime),
            )
        )
        // Entries for other account and language pairs are kept, and only this key is replaced.
        val updatedDict = JsonObject(
            if (dict.isEmpty()) Collections.singletonMap<String, JsonElement>(key, entry)
            else LinkedHashMap<String, JsonElement>(dict).also { it[key] = entry },
        )
        UserPrefs.writeString(updatedDict.toString(), "pattern_tags_state")

        // mergeTagTimes' count decides the bump, so a sync that changed nothing does not make
        // observers redraw.
        if (merged > 0) syncVersion.value = syncVersion.value + 1
    }

}
