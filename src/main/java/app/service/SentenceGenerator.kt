/*
 * Turns words into generated example sentences, sentence batches and articles by posting JSON to
 * the AI endpoints through ApiClient, and stores single-word sentence lists, articles and
 * extracted-word lists in AppHelper's shared response cache. fetchSentences and generateArticle
 * first look up a key built from the request inputs and the current native and learning languages,
 * return a decodable hit, and otherwise call the server and write the fresh result back. Every
 * cache write takes AppHelper.cacheLock, loads the whole map, puts one entry and saves the map.
 * Single-word and batch sentence calls retry once on a retryable AppException, batch results are
 * not cached, and articles get one attempt only.
 */
package app.service

import android.util.Base64
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.patterns.parseSentencePattern
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.MediaType.Companion.toMediaType

object SentenceGenerator {

    /** Loads the stored response cache into memory, so the first generation does not wait for it. */
    fun warmUp() {
        // This takes the same lock as the write blocks below, so a warm-up load never runs inside
        // one of their read-modify-write sequences.
        synchronized(AppHelper.cacheLock) { AppHelper.getResponseCache() }
    }

    /**
     * Parsed once, when the object is first used.
     */
    val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    /**
     * Builds the base key that cacheSentences extends from the text, the current LanguageUtils
     * language and a ":phrases" suffix in phrase mode, so phrase and word results are stored
     * apart. For text "run", language "en" and phraseMode true the key is
     * "extract:run:en:phrases".
     */
    fun extractCacheKey(text: String, phraseMode: Boolean): String {
        val suffix = if (phraseMode) ":phrases" else ""
        return "extract:${text}:${LanguageUtils.getLanguage()}${suffix}"
    }

    /**
     * Stores an extracted-word list under the extract key plus ":" and preview, Base64-encoded
     * with NO_WRAP so the key is a single line. An empty list stores nothing, and so does a list
     * that fails to encode. If Base64 itself throws, the raw preview alone becomes the key.
     */
    fun cacheSentences(result: SnapshotStateList<ExtractedWord>, preview: String, text: String, phrases: Boolean) {
        if (result.isEmpty()) return
        val originalKey = extractCacheKey(text, phrases)
        val previewKey = try {
            val combined = "$originalKey:$preview"
            Base64.encodeToString(combined.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        } catch (_: Throwable) { preview }

        val responseForCache: String? = try {
            // Each item is reduced to word, definition, cefrLevel and partOfSpeech before it is
            // stored.
            val apiItems = result.map { item ->
                CachedExtractedWord(item.word, item.definition, item.cefrLevel, item.partOfSpeech)
            }
            ApiClient.json.encodeToString(
                ListSerializer(CachedExtractedWord.serializer()),
                apiItems
            )
        } catch (_: Throwable) { null }

        if (responseForCache != null) {
            // The get, put and save run as one step under cacheLock, the same lock every other
            // cache write in this object takes.
            synchronized(AppHelper.cacheLock) {
                val cache = AppHelper.getResponseCache()
                // Seconds as a Double, so 1500 ms reads as 1.5.
                val currentTime = System.currentTimeMillis() / 1000.0
                val entry = CachedResponse(
                    response = responseForCache,
                    timestamp = currentTime,
                    expiresIn = 2592000.0
                )
                // An existing entry under the same key is replaced by this one.
                cache[previewKey] = entry
                AppHelper.saveResponseCache(cache)
            }
        }

    }

    /**
     * Joins all definitions with "; ", so ["to move fast", "to operate"] becomes "to move fast; to
     * operate", and a null part of speech becomes "n.". As a member extension it is only callable
     * within SentenceGenerator's scope.
     */
    fun APIExtractedWord.toItem() = ExtractedWord(
        word = text,
        definition = definitions.joinToString("; "),
        cefrLevel = cefrLevel,
        partOfSpeech = partOfSpeech ?: "n."
    )

    /**
     * Returns the cached list when a non-empty, decodable one is stored under the key; otherwise
     * it posts to generate-sentences and caches a non-empty answer. An unsuccessful response
     * throws what ApiClient.toApiError builds, and an undecodable body throws ApiDecodeException.
     */
    @Throws(ServiceException::class)
    suspend fun fetchSentences(
        word: String, count: Int,
        scenarioName: String, scenarioDescription: String,
        scenarioId: String?, useDefaultScenarioId: Boolean
    ): List<GeneratedSentence> {
        val nativeLangCache = LanguageRepository.getNativeLanguageCode()
        val targetLangCache = LanguageRepository.getLearningLanguageCode()
        // The same "on" or "off" text goes into both the key and the request, so lists made with
        // and without pattern mode are cached apart.
        val patternModeCache = if (PatternRepository.isPatternModeEnabled(targetLangCache)) "on" else "off"
        // The key covers count, scenario name, scenario id, native and learning language and pattern
        // mode, with the word as the second part. Scenario description is not in it, so calls that
        // differ only in that share one cached list.
        val ck = AppHelper.encodeBasicAuth("sentence:v3:${count}:custom:${scenarioName}:${scenarioId}:${nativeLangCache}:${targetLangCache}:p-${patternModeCache}", word)
        // With count 3, scenario "Cafe", scenarioId null, native "zh", learning "en" and pattern
        // mode on, the first part is "sentence:v3:3:custom:Cafe:null:zh:en:p-on"; a null
        // scenarioId shows as the text null.
        val cached = AppHelper.getCachedResponse(ck)
        if (cached != null) {
            val cachedSentences: List<GeneratedSentence>? = try {
                ApiClient.json.decodeFromString(ListSerializer(CachedSentence.serializer()), cached).map { s ->
                    val pattern = parseSentencePattern(s.pattern)
                    GeneratedSentence(s.id, s.sentence, s.translation, s.targetWord, s.wordUsageExplanation, s.wordDefinition, pattern)
                }
            } catch (_: Throwable) { null }
            // A stored entry that fails to decode, or decodes to an empty list, is ignored and the
            // server is asked again.
            if (!cachedSentences.isNullOrEmpty()) return cachedSentences
        }

        // An explicit scenarioId wins. Otherwise the repository's system scenario id is sent only when
        // defaults are requested. generateSentences always passes null with defaults on.
        val sid = scenarioId ?: if (useDefaultScenarioId) SentenceRepository.systemScenarioId else null
        // The key is built from scenarioId as passed, not from the resolved sid.
        val params = AppHelper.buildParams(
            "word" to word, "count" to count, "scenario_name" to scenarioName,
            "scenario_description" to scenarioDescription,
            "learning_lang" to targetLangCache, "native_lang" to nativeLangCache,
            "scenario_id" to sid,
            "pattern_mode" to patternModeCache
        )

        val path = "/api/v1/ai/generate-sentences"
        val json: GenerateSentencesResponse = try {
            // First attempt; the retry below differs only in passing false as the second argument.
            val result = ApiClient.execute(300L, true, true, ApiRequest(path, "POST", params, emptyMap(), true))
            if (!result.isSuccess) {
                throw ApiClient.toApiError(result)
            }
            // A 204 or a blank body is decoded as "{}", so the outcome depends on the serializer's
            // defaults; if that fails, it surfaces as ApiDecodeException.
            val responseStr = result.body.takeIf { result.code != 204 && !it.isBlank() } ?: "{}"
            try {
                ApiClient.json.decodeFromString(GenerateSentencesResponse.serializer(), responseStr)
            } catch (e: Throwable) {
                throw ApiDecodeException(e)
            }
        } catch (e: AppException) {
            // One more attempt when the failure is retryable
            if (!ApiClient.isRetryable(e)) throw e
            // The retry's own failure is not caught, so ApiClient.execute is called at most twice
            // per fetch.
            val result = ApiClient.execute(300L, false, true, ApiRequest(path, "POST", params, emptyMap(), true))
            if (!result.isSuccess) {
                throw ApiClient.toApiError(result)
            }
            val responseStr = result.body.takeIf { result.code != 204 && !it.isBlank() } ?: "{}"
            try {
                ApiClient.json.decodeFromString(GenerateSentencesResponse.serializer(), responseStr)
            } catch (e: Throwable) {
                throw ApiDecodeException(e)
            }
        }
        val apiSentences: List<APISentence> = json.sentences
        // The pattern is parsed with parseSentencePattern here and when reading the cache, and
        // stored via toJson, so fresh and cached sentences come out in the same shape.
        val sentences: List<GeneratedSentence> = apiSentences.map { s ->
            GeneratedSentence(s.id, s.englishText, s.chineseTranslation,
                s.targetWord, s.wordUsageExplanation, s.wordDefinition, parseSentencePattern(s.pattern))
        }

        // An empty answer is never cached, so the next call with the same inputs goes to the
        // server again.
        if (sentences.isNotEmpty()) {
            val responseForCache: String? = try {
                ApiClient.json.encodeToString(
                    ListSerializer(CachedSentence.serializer()),
                    sentences.map { s ->
                        CachedSentence(s.id, s.sentence, s.translation, s.targetWord,
                            s.wordUsageExplanation, s.wordDefinition,
                            s.pattern?.toJson())
                    }
                )
            } catch (_: Throwable) { null }
            // If encoding failed, the sentences are still returned, just not cached.
            if (responseForCache != null) {
                synchronized(AppHelper.cacheLock) {
                    val cacheMap = AppHelper.getResponseCache()
                    val currentTime = System.currentTimeMillis() / 1000.0
                    val entry = CachedResponse(
                        response = responseForCache,
                        timestamp = currentTime,
                        expiresIn = 2592000.0
                    )
                    // Written under ck, the key read at the top, so the next identical call is
                    // served from the cache.
                    cacheMap[ck] = entry
                    AppHelper.saveResponseCache(cacheMap)
                }
            }
        }

        return sentences
    }

    /**
     * Single-word form: no explicit scenario id, so fetchSentences resolves the default one, and
     * results share its cache.
     */
    @Throws(ServiceException::class)
    suspend fun generateSentences(
        word: String, count: Int, scenarioName: String, scenarioDescription: String
    ): List<GeneratedSentence> = fetchSentences(word, count, scenarioName, scenarioDescription, null, useDefaultScenarioId = true)

    /** The batch form: [countPerWord] sentences for each of [words] in the scenario. */
    suspend fun generateSentences(
        words: List<String>, countPerWord: Int, scenarioName: String, scenarioDescription: String, scenarioId: String?
    ): BatchGenerateSentencesResponse = batchGenerateSentencesWithDefaults(ArrayList(words), countPerWord, scenarioName, scenarioDescription, scenarioId)

    /**
     * Fixes reviewMode to false, so the request carries pattern_mode rather than review_mode.
     */
    suspend fun batchGenerateSentencesWithDefaults(
        words: ArrayList<String>, countPerWord: Int,
        scenarioName: String, scenarioDescription: String, scenarioId: String?
    ): BatchGenerateSentencesResponse = batchGenerateSentences(words, countPerWord, scenarioName, scenarioDescription, scenarioId, reviewMode = false)

    /**
     * Builds the JSON body directly and sends it with the same two-attempt pattern as
     * fetchSentences, but nothing is read from or written to the cache.
     */
    suspend fun batchGenerateSentences(
        words: ArrayList<String>, countPerWord: Int,
        scenarioName: String, scenarioDescription: String, scenarioId: String?,
        reviewMode: Boolean
    ): BatchGenerateSentencesResponse {
        val params = buildJsonObject {
            put("words", JsonArray(words.map { JsonPrimitive(it) }))
            put("count_per_word", JsonPrimitive(countPerWord))
            put("scenario_name", JsonPrimitive(scenarioName))
            put("scenario_description", JsonPrimitive(scenarioDescription))
            // Both language codes are read at call time, so a language change takes effect on the
            // next batch.
            put("learning_lang", JsonPrimitive(LanguageRepository.getLearningLanguageCode()))
            put("native_lang", JsonPrimitive(LanguageRepository.getNativeLanguageCode()))
            // A null scenarioId leaves the field out of the body entirely.
            if (scenarioId != null) { put("scenario_id", JsonPrimitive(scenarioId)) }
            // The two flags never appear together: review mode sends review_mode true, otherwise
            // pattern_mode is "on" or "off" for the learning language.
            if (reviewMode) {
                put("review_mode", JsonPrimitive(true))
            } else {
                put("pattern_mode", JsonPrimitive(if (PatternRepository.isPatternModeEnabled(LanguageRepository.getLearningLanguageCode())) "on" else "off"))
            }
        }
        val path = "/api/v1/ai/batch-generate-sentences"
        return try {
            val result = ApiClient.execute(300L, true, true, ApiRequest(path, "POST", params, emptyMap(), true))
            if (!result.isSuccess) {
                throw ApiClient.toApiError(result)
            }
            // As in fetchSentences, a 204 or blank body is decoded as "{}".
            val responseStr = result.body.takeIf { result.code != 204 && !it.isBlank() } ?: "{}"
            try {
                ApiClient.json.decodeFromString(BatchGenerateSentencesResponse.serializer(), responseStr)
            } catch (e: Throwable) {
                throw ApiDecodeException(e)
            }
        } catch (e: AppException) {
            // One more attempt when the failure is retryable
            if (!ApiClient.isRetryable(e)) throw e
            // The retry's own failure propagates to the caller unchanged.
            val result = ApiClient.execute(300L, false, true, ApiRequest(path, "POST", params, emptyMap(), true))
            if (!result.isSuccess) {
                throw ApiClient.toApiError(result)
            }
            val responseStr = result.body.takeIf { result.code != 204 && !it.isBlank() } ?: "{}"
            try {
                ApiClient.json.decodeFromString(BatchGenerateSentencesResponse.serializer(), responseStr)
            } catch (e: Throwable) {
                throw ApiDecodeException(e)
            }
        }
    }

    /**
     * Returns a cached article when one decodes, otherwise requests a new one and caches it; each
     * outcome is reported to AnalyticsTracker with the word count.
     */
    @Throws(ServiceException::class)
    suspend fun generateArticle(
        words: ArrayList<String>, scenarioName: String?, scenarioDescription: String?
    ): GeneratedArticle {
        val nativeLangCache = LanguageRepository.getNativeLanguageCode()
        val targetLangCache = LanguageRepository.getLearningLanguageCode()
        // The words are joined in order, so the same words in a different order miss the cache. A
        // null scenario name keys as "general", and the scenario description is not part of the
        // key; the learning language is, as for sentences.
        val ck = AppHelper.encodeBasicAuth("finaltest-v2:${scenarioName ?: "general"}:${nativeLangCache}:${targetLangCache}", words.joinToString(", "))
        // A stored entry that fails to decode is skipped silently and the server is asked.
        val cached = AppHelper.getCachedResponse(ck)
        if (cached != null) {
            try {
                val result = ApiClient.json.decodeFromString(GeneratedArticle.serializer(), cached)
                // The cached path reports cached true and no duration.
                AnalyticsTracker.track(
                    "article_generated",
                    mapOf("word_count" to words.size, "cached" to true)
                )
                return result
            } catch (_: Throwable) {
            }
        }

        // Taken before the try, so the failure event also carries the elapsed time.
        val startTime = System.currentTimeMillis()
        try {
            val params = buildJsonObject {
                put("words", JsonArray(words.map { JsonPrimitive(it) }))
                put("learning_lang", JsonPrimitive(targetLangCache))
                put("native_lang", JsonPrimitive(nativeLangCache))
                // Sentence pairs and schema version 2 are always requested, whatever the caller
                // passes.
                put("include_sentence_pairs", JsonPrimitive(true))
                put("schema_version", JsonPrimitive(2))
                // Null scenario fields are left out of the body, unlike the cache key, which uses
                // "general" for a missing name.
                if (scenarioName != null) { put("scenario_name", JsonPrimitive(scenarioName)) }
                if (scenarioDescription != null) { put("scenario_description", JsonPrimitive(scenarioDescription)) }
            }
            // One attempt only; any failure goes to the catch below.
            val result = ApiClient.execute(300L, true, true, ApiRequest("/api/v1/ai/generate-article-v2", "POST", params, emptyMap(), true))
            if (!result.isSuccess) {
                throw ApiClient.toApiError(result)
            }
            val responseStr = result.body.takeIf { result.code != 204 && !it.isBlank() } ?: "{}"
            val article = try {
                ApiClient.json.decodeFromString(GeneratedArticle.serializer(), responseStr)
            } catch (e: Throwable) {
                throw ApiDecodeException(e)
            }
            // The stored text is re-encoded from the decoded article, not the raw body, so a later
            // cache read decodes the same form this encoder writes.
            val serialized = ApiClient.json.encodeToString(GeneratedArticle.serializer(), article)
            synchronized(AppHelper.cacheLock) {
                val cacheMap = AppHelper.getResponseCache()
                val currentTime = System.currentTimeMillis() / 1000.0
                val entry = CachedResponse(
                    response = serialized,
                    timestamp = currentTime,
                    expiresIn = 2592000.0
                )
                cacheMap[ck] = entry
                AppHelper.saveResponseCache(cacheMap)
            }
            // The duration is the wall time in milliseconds from before the request to after the
            // cache write.
            AnalyticsTracker.track(
                "article_generated",
                mapOf(
                    "word_count" to words.size,
                    "cached" to false,
                    "duration_ms" to (System.currentTimeMillis() - startTime).toInt()
                )
            )
            return article
        } catch (error: Throwable) {
            AnalyticsTracker.track(
                "article_generate_failed",
                mapOf(
                    "word_count" to words.size,
                    "duration_ms" to (System.currentTimeMillis() - startTime).toInt()
                )
            )
            throw error
        }
    }
}
