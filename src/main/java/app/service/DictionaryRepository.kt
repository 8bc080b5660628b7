/*
 * Keeps a process-wide view of the system dictionaries and of the words of one open dictionary,
 * exposed as read-only state flows backed by private mutable ones. Both lists are read first from
 * JSON caches in UserPrefs, then fetched through ApiClient, and written back to the cache after a
 * successful fetch. Word loading pages through the words endpoint, publishes the list only when it
 * is complete, and stores it with a version string. A cached word list later triggers syncVersion
 * in AppScope, which refetches when the server's version differs. The refresh and load paths
 * report failures through message and FailureKind flows, while importWordbook lets them propagate.
 */
package app.service

import app.compat.LocalizedStrings
import app.demo.UserPrefs
import app.error.FailureKind
import app.language.LanguageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DictionaryRepository {
    private const val CACHE_KEY = "system_dictionaries_cache"
    private const val WORDS_CACHE_KEY_PREFIX = "dictionary_words_cache_"
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day. A matching cache older than this is still
     * shown, but the list is then refetched in the foreground.
     */
    private const val CACHE_TTL_MS = 24 * 60 * 60 * 1000L
    /**
     * fetchDictionaries only ever asks for page 1 with this size.
     */
    private const val PAGE_SIZE = 100
    private const val WORDS_PAGE_SIZE = 500

    private val _dictionaries = MutableStateFlow<List<SystemDictionary>>(emptyList())
    val dictionaries: StateFlow<List<SystemDictionary>> = _dictionaries.asStateFlow()
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()
    private val _refreshFailure = MutableStateFlow<String?>(null)
    val refreshFailure: StateFlow<String?> = _refreshFailure.asStateFlow()
    private val _words = MutableStateFlow<List<DictionaryWord>>(emptyList())
    val words: StateFlow<List<DictionaryWord>> = _words.asStateFlow()
    /**
     * Id last passed to loadDictionaryWords. fetchAllWords reads it after its network calls, so
     * Volatile makes a write from another thread visible there.
     */
    @Volatile
    private var activeDictionaryId: String? = null
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    private val _wordsFailure = MutableStateFlow<String?>(null)
    val wordsFailure: StateFlow<String?> = _wordsFailure.asStateFlow()
    private val _progressText = MutableStateFlow("")
    val progressText: StateFlow<String> = _progressText.asStateFlow()
    /**
     * Set only together with the matching message flow on failure. Until the first failure,
     * readers see the initial Network value.
     */
    private val _dictionariesFailure = MutableStateFlow(FailureKind.Network)
    val dictionariesFailure: StateFlow<FailureKind> = _dictionariesFailure.asStateFlow()
    private val _wordsErrorKind = MutableStateFlow(FailureKind.Network)
    val wordsErrorKind: StateFlow<FailureKind> = _wordsErrorKind.asStateFlow()

    suspend fun refreshDictionaries() {
        _isRefreshing.value = true
        _refreshFailure.value = null

        // The target language filters the list, and the UI language picks the summary language.
        // Both are stored in the cache and must match for it to be used.
        val filterLanguage = LanguageRepository.getTargetLanguageCode()
        val summaryLanguage = currentLanguageCode()

        val cached = UserPrefs.readString(CACHE_KEY)?.let { raw ->
            runCatching { ApiClient.json.decodeFromString<DictionariesCacheData>(raw) }.getOrNull()
        }
        // There are three cases. A matching, fresh cache returns early. A matching, stale cache is
        // shown while the fetch below runs, and stays shown if that fetch fails. A mismatched
        // cache is cleared.
        if (cached != null) {
            if (cached.language == filterLanguage && cached.nativeLanguage == summaryLanguage) {
                // An empty filter language keeps every cached entry.
                _dictionaries.value = cached.dictionaries.filter {
                    filterLanguage.isEmpty() || it.language == filterLanguage
                }
                // A fresh cache is shown as is and refreshed quietly in the background.
                if (System.currentTimeMillis() - cached.cachedAt < CACHE_TTL_MS) {
                    _isRefreshing.value = false
                    // Not awaited, so the caller returns at once with the cached list.
                    AppScope.launch { refreshDictionariesInBackground(filterLanguage) }
                    return
                }
            } else {
                // Clears a list built for other languages, so it is not shown while the fetch
                // runs.
                _dictionaries.value = emptyList()
            }
        }

        try {
            val response = fetchDictionaries(filterLanguage, summaryLanguage)
            val filtered = response.dictionaries.filter {
                filterLanguage.isEmpty() || it.language == filterLanguage
            }
            _dictionaries.value = filtered
            cacheDictionaries(filterLanguage, filtered)
        } catch (e: Throwable) {
            _refreshFailure.value = AppHelper.getErrorMessage(e)
            _dictionariesFailure.value = FailureKind.from(e)
        } finally {
            _isRefreshing.value = false
        }
    }

    suspend fun refreshDictionariesInBackground(language: String) {
        try {
            val response = fetchDictionaries(language, currentLanguageCode())
            val filtered = response.dictionaries.filter {
                language.isEmpty() || it.language == language
            }
            // List equality compares elements in order. An unchanged result skips both the flow
            // update and the cache write.
            if (filtered == _dictionaries.value) return
            _dictionaries.value = filtered
            cacheDictionaries(language, filtered)
        } catch (_: Throwable) {
            // A failed background refresh keeps the cached list.
        }
    }

    suspend fun loadDictionaryWords(dictionaryId: String) {
        _isLoading.value = true
        // Set before any suspension, so an earlier fetchAllWords still running for another id sees
        // the change and does not publish its words.
        activeDictionaryId = dictionaryId
        _wordsFailure.value = null
        // Clears the previous dictionary's words, so they never show under the new id.
        _words.value = emptyList()
        _progressText.value = ""

        val nativeLanguage = LanguageRepository.getNativeLanguageCode()

        val cached = UserPrefs.readString(WORDS_CACHE_KEY_PREFIX + dictionaryId)?.let { raw ->
            runCatching { ApiClient.json.decodeFromString<DictionaryWordsCacheData>(raw) }.getOrNull()
        }
        // The words cache has no age check. It is reused whenever the native language matches, and
        // freshness is left to syncVersion.
        if (cached != null && cached.nativeLanguage == nativeLanguage) {
            _words.value = cached.words
            _isLoading.value = false

            AppScope.launch { syncVersion(dictionaryId, cached.version) }
            return
        }

        // A null version makes fetchAllWords look up or make one after the download.
        fetchAllWords(dictionaryId, null)
    }

    private suspend fun fetchAllWords(dictionaryId: String, version: String?) {
        val allWords = mutableListOf<DictionaryWord>()
        val nativeLanguage = LanguageRepository.getNativeLanguageCode()

        // Each page request copies these base parameters, so setting "page" never changes them.
        val baseParams = mutableMapOf("page_size" to WORDS_PAGE_SIZE.toString())
        if (nativeLanguage.isNotEmpty()) baseParams["native_language"] = nativeLanguage

        try {
            val response = fetchWordsPage(dictionaryId, baseParams.toMutableMap().also { it["page"] = "1" })
            allWords.addAll(response.words)
            val total = response.total

            // This is reported after every page. For example, 500 words of a 1234 total gives the
            // counts 500 and 1234.
            _progressText.value = LocalizedStrings.formatString(
                "systemDictionary.words.loadingProgress %lld %lld",
                allWords.size.toLong(),
                total.toLong(),
            )

            if (total > WORDS_PAGE_SIZE) {
                // This is a ceiling division. For a total of 1234: (1234 + 499) / 500 = 3, so
                // pages 2 and 3 follow the first. A total of 500 or less needs only the first
                // page.
                val totalPages = (total + WORDS_PAGE_SIZE - 1) / WORDS_PAGE_SIZE
                for (page in 2..totalPages) {
                    val params = baseParams.toMutableMap().also { it["page"] = page.toString() }
                    val pageResponse = fetchWordsPage(dictionaryId, params)
                    allWords.addAll(pageResponse.words)
                    _progressText.value = LocalizedStrings.formatString(
                        "systemDictionary.words.loadingProgress %lld %lld",
                        allWords.size.toLong(),
                        total.toLong(),
                    )
                }
            }

            // Without a known version, the server's one is asked for, else the current UTC time is used.
            val resolvedVersion = (version ?: "").ifEmpty {
                // fetchVersion yields null on any failure or a missing entry. The fallback time
                // string then differs from any server version unless they happen to be equal, so
                // the next syncVersion refetches.
                fetchVersion(dictionaryId) ?: run {
                    val now = System.currentTimeMillis()
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    sdf.format(Date(now))
                }
            }
            // Words are published only once every page has arrived, and only for the dictionary
            // that is still open.
            if (activeDictionaryId == dictionaryId) _words.value = allWords
            // The words are cached even when another dictionary has since been opened, so
            // reopening this one can use them.
            cacheWords(allWords, dictionaryId, resolvedVersion, nativeLanguage)
        } catch (e: Throwable) {
            // A failure on any page drops every page already gathered and leaves both the words
            // flow and the cache unchanged.
            _wordsFailure.value = AppHelper.getErrorMessage(e)
            _wordsErrorKind.value = FailureKind.from(e)
        }
        // This runs after both success and failure, so the loading state always ends.
        _progressText.value = ""
        _isLoading.value = false
    }

    private suspend fun fetchWordsPage(dictionaryId: String, params: Map<String, String>): DictionaryWordsResponse {
        val path = "/api/v1/system-dictionaries/$dictionaryId/words"
        // Decoding a blank body as "{}" avoids failing on empty input. A decode failure is wrapped
        // in ApiDecodeException, so callers can tell it apart from errors raised by sendWithRetry.
        val data = ApiClient.instance.sendWithRetry(path, HttpMethod.GET, null, params, true)
        return try {
            ApiClient.json.decodeFromString(data.ifBlank { "{}" })
        } catch (e: Throwable) {
            throw ApiDecodeException(e)
        }
    }

    private suspend fun fetchVersion(dictionaryId: String): String? {
        // runCatching turns network and decode errors alike into null.
        return runCatching {
            val path = "/api/v1/system-dictionaries/versions"
            val data = ApiClient.instance.sendWithRetry(path, HttpMethod.GET, null, mapOf("ids" to dictionaryId), true)
            val resp: VersionsResponse = try {
                ApiClient.json.decodeFromString(data.ifBlank { "{}" })
            } catch (e: Throwable) {
                throw ApiDecodeException(e)
            }
            // The result is null when the response lists no entry for this id.
            resp.versions.firstOrNull { it.dictionaryId == dictionaryId }?.version
        }.getOrNull()
    }

    private suspend fun fetchDictionaries(language: String, nativeLanguage: String): SystemDictionariesResponse {
        val params = mutableMapOf("page" to "1", "page_size" to PAGE_SIZE.toString())
        if (language.isNotEmpty()) params["language"] = language
        // A parameter is sent only when its language code is non-empty. With no language filter,
        // every language is requested.
        if (nativeLanguage.isNotEmpty()) params["native_language"] = nativeLanguage
        val path = "/api/v1/system-dictionaries"
        val data = ApiClient.instance.sendWithRetry(path, HttpMethod.GET, null, params, true)
        return try {
            ApiClient.json.decodeFromString(data.ifBlank { "{}" })
        } catch (e: Throwable) {
            throw ApiDecodeException(e)
        }
    }

    /**
     * Unlike the refresh and load paths, this reports nothing through the flows. Request and
     * decode errors reach the caller.
     */
    suspend fun importWordbook(
        dictionaryId: String,
        targetWordbookId: String,
        excludedWordIds: Set<String>,
    ): ImportResponse {
        val body = mutableMapOf<String, Any?>(
            "target_wordbook_id" to targetWordbookId,
            "excluded_word_ids" to excludedWordIds.toList(),
        )
        val nativeLang = LanguageRepository.getNativeLanguageCode()
        // Left out of the body when the native language code is empty.
        if (nativeLang.isNotEmpty()) body["native_language"] = nativeLang
        val path = "/api/v1/system-dictionaries/$dictionaryId/import"
        val data = ApiClient.instance.sendWithRetry(path, HttpMethod.POST, body, null, true)
        return try {
            ApiClient.json.decodeFromString(data.ifBlank { "{}" })
        } catch (e: Throwable) {
            throw ApiDecodeException(e)
        }
    }

    /** importWordbook as the import jobs call it (importWordbookTask, DictionaryImportJob): [existing] are the words left out. */
    suspend fun importDictionary(dictionaryId: String, wordbookId: String, existing: Set<String>): ImportResponse =
        importWordbook(dictionaryId, wordbookId, existing)

    /**
     * The native language is read again at write time through currentLanguageCode. A later
     * refreshDictionaries uses the same value in its cache match check.
     */
    private suspend fun cacheDictionaries(language: String, dictionaries: List<SystemDictionary>) {
        val data = DictionariesCacheData(
            dictionaries = dictionaries,
            cachedAt = System.currentTimeMillis(),
            language = language,
            nativeLanguage = currentLanguageCode(),
        )
        // Encoding runs on the IO dispatcher. If encoding fails, the write is skipped and the
        // earlier cache entry stays.
        val json = withContext(Dispatchers.IO) {
            runCatching { ApiClient.json.encodeToString(data) }.getOrNull()
        } ?: return
        UserPrefs.writeString(json, CACHE_KEY)
    }

    private suspend fun cacheWords(words: List<DictionaryWord>, dictionaryId: String, version: String, nativeLanguage: String) {
        val data = DictionaryWordsCacheData(
            words = words,
            dictionaryId = dictionaryId,
            version = version,
            cachedAt = System.currentTimeMillis(),
            nativeLanguage = nativeLanguage,
        )
        val json = withContext(Dispatchers.IO) {
            runCatching { ApiClient.json.encodeToString(data) }.getOrNull()
        } ?: return
        // Each dictionary has its own key, so caching one dictionary's words never overwrites
        // another's.
        UserPrefs.writeString(json, WORDS_CACHE_KEY_PREFIX + dictionaryId)
    }

    private fun currentLanguageCode(): String {
        val tag = LanguageManager.resolvedLanguageFlow.value
        // split always returns at least one element, so the result is the first subtag. For
        // example, "zh-Hant-TW" gives "zh", "pt-BR" gives "pt", "en" stays "en", and an empty tag
        // gives "".
        return if (tag.startsWith("zh")) "zh" else tag.split("-").firstOrNull() ?: tag
    }

    /**
     * Returns without change when the server lists no entry for the id or reports the same
     * version. Any other version string starts a full refetch.
     */
    suspend fun syncVersion(dictionaryId: String, localVersion: String) {
        try {
            val path = "/api/v1/system-dictionaries/versions"
            val data = ApiClient.instance.sendWithRetry(path, HttpMethod.GET, null, mapOf("ids" to dictionaryId), true)
            val resp: VersionsResponse = try {
                ApiClient.json.decodeFromString(data.ifBlank { "{}" })
            } catch (e: Throwable) {
                throw ApiDecodeException(e)
            }
            val entry = resp.versions.firstOrNull { it.dictionaryId == dictionaryId } ?: return
            if (entry.version == localVersion) return
            // Passing the server version stores it with the words and skips the versions call in
            // fetchAllWords. The new words replace the shown ones only if this dictionary is still
            // the active one.
            fetchAllWords(dictionaryId, entry.version)
        } catch (_: Throwable) {
            // A failed version check keeps the cached words.
        }
    }
}
