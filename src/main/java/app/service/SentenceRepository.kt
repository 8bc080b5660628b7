/*
 * Keeps example sentences for each word in AppStore and decides which one to serve next,
 * requesting more from SentenceGenerator when no unused one fits. Sentences are tagged with a
 * scenario key made from the custom or system scenario id plus the learning and native language
 * codes, and lookups try that key first, then untagged sentences. getNextSentence and the prefetch
 * methods go through requestScenario, and storeSentences appends the results to the word.
 * backfillWordsFromHistory pulls past sentences from the server in chunks and merges them without
 * duplicating text or ids. The scenario fields, backfillInFlight and PrefetchRegistry are shared
 * state, and the last two stop overlapping work for the same language pair or word.
 */
package app.service

import android.util.Log
import app.compat.LocalizedStrings
import app.demo.AppStore
import app.lessons.IdGenerator
import app.lessons.PatternAttacher
import app.model.ExampleSentence
import app.model.Word
import app.patterns.parseSentencePattern
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Manages AI-generated example sentences and practice history backfill.
 */
object SentenceRepository {

    /**
     * Per-attempt limit in fetchWithRetry. With MAX_RETRIES = 2 there are 3 attempts, so a word
     * can wait about 45 seconds before getting null.
     */
    private const val FETCH_TIMEOUT_MS = 15_000L
    private const val MAX_RETRIES = 2
    /**
     * prefetchSentences skips a word that has at least this many unused sentences, and
     * countAvailable caps its count at this value.
     */
    private const val MINIMUM_BATCH_SIZE = 2
    /**
     * Number of word texts per history request: 650 distinct texts become chunks of 300, 300 and
     * 50.
     */
    private const val MAX_SENTENCE_BACKFILL_CHUNK = 300
    /**
     * Sent as per_word in each history request.
     */
    private const val SENTENCE_BACKFILL_PER_WORD = 3

    // Scenario settings read when building scenario keys and generation requests
    @JvmField
    var scenarioLabel: String? = null

    /**
     * Used as the second-priority key by buildScenarioKey when customScenarioId is null or empty.
     */
    @JvmField
    var systemScenarioId: String? = null

    @JvmField
    var defaultScenarioName: String? = null

    @JvmField
    var defaultScenarioDescription: String? = null

    /**
     * First choice for the scenario name that requestScenario sends online. It falls back to
     * defaultScenarioName, then to the localized general name.
     */
    @JvmField
    var scenarioName: String? = null

    /**
     * Takes priority in buildScenarioKey, and requestScenario reads it first for the scenario
     * description.
     */
    @JvmField
    var customScenarioId: String? = null

    /**
     * Holds "learning|native" pairs whose backfill is running. Each entry is removed on the early
     * return or in finally.
     */
    private val backfillInFlight: HashSet<String> = HashSet()

    // ---- Scenario detection ----

    internal fun buildScenarioKey(): String? {
        val learningLanguage = LanguageRepository.getLearningLanguageCode()
        val nativeLanguage = LanguageRepository.getNativeLanguageCode()
        // Each empty language code is left out. Learning "es" and native "en" give ":es:en", and
        // only "es" gives ":es".
        val langSuffix = buildString {
            if (learningLanguage.isNotEmpty()) append(":$learningLanguage")
            if (nativeLanguage.isNotEmpty()) append(":$nativeLanguage")
        }

        // Priority 1: custom scenario
        if (customScenarioId != null && customScenarioId!!.isNotEmpty()) {
            // For example, customScenarioId "abc" with that suffix gives "custom:abc:es:en". The
            // custom id wins even when a system id is also set.
            return "custom:${customScenarioId}${langSuffix}"
        }
        // Priority 2: system scenario
        if (systemScenarioId != null && systemScenarioId!!.isNotEmpty()) {
            return "system:${systemScenarioId}${langSuffix}"
        }
        // Null means no scenario is selected, and callers then match sentences whose
        // scenarioIdentifier is null.
        return null
    }

    // General scenario used for local vocabulary.
    private fun buildGeneralScenario(): ScenarioSeed {
        val learningLanguage = LanguageRepository.getLearningLanguageCode()
        val nativeLanguage = LanguageRepository.getNativeLanguageCode()
        val langSuffix = buildString {
            if (learningLanguage.isNotEmpty()) append(":$learningLanguage")
            if (nativeLanguage.isNotEmpty()) append(":$nativeLanguage")
        }
        // Only the id comes from the cached scenario, and it is null if "general" is not cached.
        // The name and description come from localized strings, and the identifier is
        // "system:general" plus the suffix.
        val cachedGeneral = ScenarioRepository.findScenarioById("general")
        return ScenarioSeed(
            cachedGeneral?.id,
            LocalizedStrings.getString("scenario.general"),
            LocalizedStrings.getString("scenario.general.description"),
            "system:general$langSuffix",
        )
    }

    /**
     * The argument is passed on as a word id. It returns the oldest unused sentence under the
     * current scenario key, or else the oldest unused untagged one.
     */
    internal fun findScenario(scenarioIdentifier: String): ExampleSentence? {
        val key = buildScenarioKey()
        return filterSentences(scenarioIdentifier, key).firstOrNull()
            ?: filterSentences(scenarioIdentifier, null).firstOrNull()
    }

    /**
     * Scans every sentence of every word in the store and returns the first id match or null.
     * backfillWordsFromHistory calls it for each record to avoid id collisions.
     */
    internal fun findSentenceById(sentenceId: String): ExampleSentence? {
        val words = AppStore.words.value
        for (word in words) {
            for (sentence in word.sentences) {
                if (sentence.id == sentenceId) return sentence
            }
        }
        return null
    }

    // ---- AI generation ----

    suspend fun fetchWithRetry(
        word: Word,
        count: Int,
    ): List<GeneratedSentence>? {
        // A timeout (null) or an empty result counts as a failed attempt. Exceptions thrown by
        // requestScenario are not caught here and end the loop.
        repeat(MAX_RETRIES + 1) {
            val result = withTimeoutOrNull(FETCH_TIMEOUT_MS) {
                requestScenario(word, count)
            }
            if (result != null && result.isNotEmpty()) return result
        }
        return null
    }

    /**
     * Same retry shape as fetchWithRetry but with limits set by the caller: maxRetries 2 means 3
     * attempts, and timeoutSeconds 10 gives 10,000 ms each. When all attempts fail it returns an
     * empty list, not null.
     */
    suspend fun generateWithRetry(
        wordText: String,
        count: Int,
        name: String,
        description: String,
        timeoutSeconds: Long,
        maxRetries: Int,
    ): List<GeneratedSentence> {
        for (attempt in 0..maxRetries) {
            val result = withTimeoutOrNull(1000L * timeoutSeconds) {
                SentenceGenerator.generateSentences(wordText, count, name, description)
            }
            if (result != null && result.isNotEmpty()) return result
        }
        return emptyList()
    }

    internal suspend fun requestScenario(
        word: Word,
        count: Int,
    ): List<GeneratedSentence> {
        // Offline mode or local vocabulary -> use the general scenario
        val useLocalGen = AppHelper.noInternet && word.isInVocabulary
        // The general-scenario fetch is used only when both hold: no internet and the word is in
        // the vocabulary.
        if (useLocalGen) {
            val generalScenario = buildGeneralScenario()
            return SentenceGenerator.fetchSentences(
                word = word.text,
                count = count,
                scenarioId = generalScenario.scenarioId,
                scenarioName = generalScenario.name,
                scenarioDescription = generalScenario.description,
                useDefaultScenarioId = false,
            )
        }
        // The name falls back from scenarioName to defaultScenarioName to the localized general
        // name. The description comes from customScenarioId first, then
        // defaultScenarioDescription, then the localized general description.
        return SentenceGenerator.generateSentences(
            word = word.text,
            count = count,
            scenarioName = scenarioName ?: defaultScenarioName ?: LocalizedStrings.getString("scenario.general"),
            scenarioDescription = customScenarioId ?: defaultScenarioDescription
                ?: LocalizedStrings.getString("scenario.general.description"),
        )
    }

    /**
     * Takes the same branch as requestScenario, so stored sentences are tagged with the key of the
     * path that produced them. getNextSentence and the prefetch methods rely on this match when
     * they filter.
     */
    internal fun scenarioKeyFor(word: Word): String? {
        val useLocalGen = AppHelper.noInternet && word.isInVocabulary
        if (useLocalGen) {
            return buildGeneralScenario().identifier
        }
        return buildScenarioKey()
    }

    /**
     * Turns generated items into unused sentences, appends them to the word in AppStore and
     * returns what was added. An empty input leaves the store untouched.
     */
    private fun storeSentences(
        word: Word,
        generated: List<GeneratedSentence>,
        scenarioIdentifier: String?,
    ): List<ExampleSentence> {
        if (generated.isEmpty()) return emptyList()

        // A missing id gets a fresh one, and a null or empty targetWord falls back to the word's
        // own text. Language codes are read at store time.
        val sentences = generated.map { g ->
            val s = ExampleSentence(
                id = g.id ?: IdGenerator.generateId(),
                englishText = g.sentence,
                chineseTranslation = g.translation,
                wordUsageExplanation = g.wordUsageExplanation,
                wordDefinition = g.wordDefinition,
                targetWord = g.targetWord?.takeIf { it.isNotEmpty() } ?: word.text,
                isUsed = false,
                scenarioIdentifier = scenarioIdentifier,
                learningLanguage = LanguageRepository.getLearningLanguageCode(),
                nativeLanguage = LanguageRepository.getNativeLanguageCode(),
            )
            PatternAttacher.attachPattern(s, g.pattern)
            s
        }

        // Appending inside the update lambda uses the stored list as it is now, not the word
        // object passed in.
        AppStore.updateWord(word.id) { current ->
            current.copy(sentences = current.sentences + sentences)
        }
        return sentences
    }

    // ---- Sentence retrieval ----

    internal fun getSentences(wordId: String): List<ExampleSentence> {
        val currentWord = AppStore.findWord(wordId)
        return currentWord?.sentences ?: emptyList()
    }

    /**
     * Keeps only unused sentences with exactly this identifier, oldest first. A null identifier
     * matches only untagged sentences.
     */
    private fun filterSentences(
        wordId: String,
        scenarioIdentifier: String?,
    ): List<ExampleSentence> {
        val sentences = getSentences(wordId)
        return sentences
            .filter { s -> !s.isUsed && s.scenarioIdentifier == scenarioIdentifier }
            .sortedBy { it.createdAt }
    }

    /**
     * Fallback for when every sentence may be used. It takes a pool (sentences with the key, or
     * all of the word's sentences if none have it), marks the whole pool unused again, then serves
     * the oldest one that differs from lastSentenceId.
     */
    private fun pickSentence(
        wordId: String,
        scenarioIdentifier: String?,
        lastSentenceId: String?,
    ): ExampleSentence? {
        val sentences = getSentences(wordId)
        if (sentences.isEmpty()) return null

        val filtered = sentences.filter { it.scenarioIdentifier == scenarioIdentifier }
        val pool = if (filtered.isNotEmpty()) filtered else sentences

        // Reset the chosen sentences so they can be served again
        val ids = pool.sortedBy { it.createdAt }.map { it.id }.toSet()
        // Writing isUsed = false back to the store makes the pool show up again in filterSentences
        // on later calls.
        AppStore.updateWord(wordId) { current ->
            current.copy(sentences = current.sentences.map { if (it.id in ids) it.copy(isUsed = false) else it })
        }

        // Re-read to get updated state
        val updatedSentences = getSentences(wordId)
        // Reads again after the update, and any sentence removed in the meantime drops out of the
        // candidates.
        val availableSentences = updatedSentences.filter { s -> ids.contains(s.id) }

        // Pick a sentence different from the last used one
        val candidates = availableSentences.sortedBy { it.createdAt }
        val picked = candidates.firstOrNull { it.id != lastSentenceId }
        // If the pool holds only the last sentence, that sentence is returned again rather than
        // null.
        return picked ?: candidates.firstOrNull()
    }

    /**
     * Order of sources: unused sentences under the scenario key, then unused untagged ones, both
     * skipping lastSentenceId. Next, when offline with stored sentences, comes the pickSentence
     * reset, and last a request for 3 new sentences.
     */
    suspend fun getNextSentence(word: Word, lastSentenceId: String?): ExampleSentence {
        val scenarioKey = scenarioKeyFor(word)
        val wordId = word.id

        filterSentences(wordId, scenarioKey).firstOrNull { it.id != lastSentenceId }?.let { return it }
        filterSentences(wordId, null).firstOrNull { it.id != lastSentenceId }?.let { return it }

        // Offline with no stored sentences falls through to generation, which may still return
        // nothing.
        if (AppHelper.noInternet && getSentences(wordId).isNotEmpty()) {
            pickSentence(wordId, scenarioKey, lastSentenceId)?.let { return it }
        }

        val startedAt = System.currentTimeMillis()
        // Cancellation is rethrown so the coroutine stops. Any other failure becomes an empty list
        // and ends in NO_SENTENCES below.
        val generated = try {
            requestScenario(word, 3)
        } catch (e: CancellationException) {
            throw e
        } catch (err: Throwable) {
            emptyList()
        }

        // All generated sentences are stored, but only the first is returned. The rest stay for
        // later calls.
        val sentence = storeSentences(word, generated, scenarioKey).firstOrNull()
            ?: throw LlmNoSentencesError.NO_SENTENCES

        // latency_ms covers both the request and the storing.
        AnalyticsTracker.track("sentence_generated", mapOf(
            "word_text" to word.text,
            "scenario" to (scenarioKey ?: ""),
            "latency_ms" to (System.currentTimeMillis() - startedAt).toInt(),
        ))
        return sentence
    }

    // ---- Backfill ----

    suspend fun backfillWordsFromHistory(
        words: List<Word>,
        learningLanguage: String,
        nativeLanguage: String,
    ): Int {
        // One backfill per language pair runs at a time. A second call for the same pair returns 0
        // while the first is running.
        val key = "$learningLanguage|$nativeLanguage"
        if (words.isEmpty() || backfillInFlight.contains(key)) return 0

        backfillInFlight.add(key)

        var sentencesAdded = 0

        // Build map: normalized word text -> local wordId
        val textToId = mutableMapOf<String, String>()
        // Texts are trimmed and lowercased, and blank ones are skipped. When two words share a
        // normalized text, the first word in the list keeps it.
        for (w in words) {
            val normalized = w.text.trim().lowercase()
            if (normalized.isNotEmpty() && !textToId.containsKey(normalized)) {
                textToId[normalized] = w.id
            }
        }
        // The in-flight key was already added, so it must be removed on this early return.
        if (textToId.isEmpty()) {
            backfillInFlight.remove(key)
            return 0
        }

        // Records proposed server ids across all chunks, so an id that repeats in the responses
        // gets a new local id.
        val seenSentenceIds = mutableSetOf<String>()
        val allTexts = textToId.keys.toList()

        try {
            // Request in chunks of 300
            for (chunkStart in allTexts.indices step MAX_SENTENCE_BACKFILL_CHUNK) {
                val chunkTexts = allTexts.subList(
                    chunkStart,
                    minOf(chunkStart + MAX_SENTENCE_BACKFILL_CHUNK, allTexts.size)
                )

                val client = ApiClient
                val request = ApiRequest(
                    "/api/v1/sentences/history",
                    "POST",
                    buildJsonObject {
                        putJsonArray("word_texts") {
                            for (text in chunkTexts) add(text)
                        }
                        put("learning_language", learningLanguage)
                        put("native_language", nativeLanguage)
                        put("per_word", SENTENCE_BACKFILL_PER_WORD)
                    },
                    emptyMap(),
                    true,
                )
                val result = client.execute(180L, true, true, request)
                if (!result.isSuccessful) throw client.toApiError(result)
                // A 204 or a blank body is decoded as an empty object.
                val body = if (result.code == 204 || result.body.isBlank()) "{}" else result.body
                val response = try {
                    // Decode failures are wrapped in ApiDecodeException, which the outer catch
                    // handles like any other failure.
                    client.json.decodeFromString(SentenceHistoryResponse.serializer(), body)
                } catch (e: Throwable) {
                    throw ApiDecodeException(e)
                }

                for (entry in response.words) {
                    val normalized = entry.wordText.trim().lowercase()
                    // Skips entries whose text matches no requested word, or whose word has left
                    // the store since the request.
                    val localWordId = textToId[normalized] ?: continue

                    val currentWord = AppStore.findWord(localWordId)
                    if (currentWord == null) continue

                    // Build set of existing sentence texts (case-insensitive)
                    val existingTexts = mutableSetOf<String>()
                    // Duplicates are judged by trimmed, lowercased text against the word's current
                    // sentences. Adding each accepted text below also keeps repeats within one
                    // response out.
                    for (s in currentWord.sentences) {
                        existingTexts.add(s.englishText.trim().lowercase())
                    }

                    val dedupedNew = mutableListOf<ExampleSentence>()
                    for (record in entry.sentences) {
                        val text = record.sentenceText.trim()
                        if (text.isEmpty()) continue

                        val lowerText = text.lowercase()
                        if (lowerText in existingTexts) continue

                        // Ensure unique sentence id
                        val proposedId = record.id
                        val existingSentence = findSentenceById(proposedId)
                        // A fresh id is used when the server id was already taken in this run or
                        // already exists on any word.
                        val sid = if (proposedId in seenSentenceIds || existingSentence != null) {
                            IdGenerator.generateId()
                        } else {
                            proposedId
                        }

                        // Backfilled sentences are untagged and keep the server's isUsed. A
                        // createdAt that fails to parse falls back to the current time.
                        val sentence = ExampleSentence(
                            id = sid,
                            englishText = text,
                            chineseTranslation = record.translation,
                            wordUsageExplanation = record.wordUsageExplanation,
                            wordDefinition = record.wordDefinition,
                            targetWord = record.targetWord,
                            isUsed = record.isUsed,
                            createdAt = AppHelper.parseIsoDate(record.createdAt) ?: System.currentTimeMillis(),
                            scenarioIdentifier = null,
                            learningLanguage = learningLanguage,
                            nativeLanguage = nativeLanguage,
                        )
                        PatternAttacher.attachPattern(sentence, parseSentencePattern(record.pattern))
                        dedupedNew.add(sentence)
                        existingTexts.add(lowerText)
                        // The proposed server id is recorded here, not the final id.
                        seenSentenceIds.add(proposedId)
                        sentencesAdded++
                    }

                    // Makes one store update per word entry, and only when something new was
                    // accepted.
                    if (dedupedNew.isNotEmpty()) {
                        AppStore.updateWord(localWordId) { current ->
                            current.copy(sentences = current.sentences + dedupedNew)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation still propagates, but the finally block clears the key first.
            throw e
        } catch (err: Throwable) {
            // A failure stops the remaining chunks. Sentences stored from earlier chunks stay, are
            // counted in the return value and are still reported below. The key is removed in
            // finally so a later call can try again.
            Log.d("SentenceHistory", "backfill failed: ${err.message}")
        } finally {
            backfillInFlight.remove(key)
        }

        // requested counts distinct normalized texts, not input words.
        AnalyticsTracker.track("practice_history_backfilled", mapOf(
            "requested" to allTexts.size,
            "inserted" to sentencesAdded,
        ))

        return sentencesAdded
    }

    // ---- Prefetch ----

    suspend fun prefetchSentences(word: Word) {
        // countAvailable counts unused sentences of any scenario, capped at 2.
        val available = countAvailable(MINIMUM_BATCH_SIZE, word.id)
        if (available >= MINIMUM_BATCH_SIZE) return
        // Offline with stored sentences, getNextSentence can recycle them, so no request is made.
        if (AppHelper.noInternet && getSentences(word.id).isNotEmpty()) return
        if (PrefetchRegistry.isRegistered(word.id)) return

        // Registering the word makes other prefetches skip it. It is unregistered in finally
        // whatever the outcome.
        synchronized(PrefetchRegistry) {
            PrefetchRegistry.registeredWordIds.add(word.id)
        }
        try {
            val generated = requestScenario(word, 3)
            // The sentences are tagged with the same key that getNextSentence filters on first.
            storeSentences(word, generated, scenarioKeyFor(word))
        } catch (e: CancellationException) {
            throw e
        } catch (err: Throwable) {
            // Prefetch is best effort
        } finally {
            PrefetchRegistry.unregisterWord(word.id)
        }
    }

    /**
     * Counts unused sentences regardless of scenario and caps the count at minCount: 5 unused with
     * minCount 2 returns 2.
     */
    private fun countAvailable(minCount: Int, wordId: String): Int {
        val sentences = getSentences(wordId)
        var count = 0
        for (s in sentences) {
            if (!s.isUsed) {
                count += 1
            }
        }
        return if (count > minCount) minCount else count
    }

    suspend fun prefetchInBatches(
        words: List<Word>,
        batchSize: Int,
        onProgress: ((current: Int, total: Int) -> Unit)?,
    ) {
        // A word is fetched only if it has no unused sentence under its key or untagged, and no
        // prefetch is registered for it.
        val wordsNeedingFetch = words.filter { w ->
            val scopedSentences = filterSentences(w.id, scenarioKeyFor(w))
            if (scopedSentences.isNotEmpty()) return@filter false
            if (filterSentences(w.id, null).isNotEmpty()) return@filter false
            if (PrefetchRegistry.isRegistered(w.id)) return@filter false
            true
        }

        if (wordsNeedingFetch.isEmpty()) return

        for (w in wordsNeedingFetch) {
            synchronized(PrefetchRegistry) {
                PrefetchRegistry.registeredWordIds.add(w.id)
            }
        }

        try {
            // A batchSize of 0 or below puts every word in one batch. 7 words with batchSize 3
            // make batches of 3, 3 and 1.
            val batches = if (batchSize > 0) {
                wordsNeedingFetch.chunked(batchSize)
            } else {
                listOf(wordsNeedingFetch)
            }

            var processed = 0
            for (batch in batches) {
                // Checked only between batches. A batch that has started runs to its end unless
                // the coroutine is cancelled.
                if (!currentCoroutineContext().isActive) break
                // Words in a batch are fetched at the same time, and the whole batch is awaited
                // before any result is stored.
                val results = coroutineScope {
                    batch.map { w -> async { w to fetchWithRetry(w, 3) } }.awaitAll()
                }
                for ((w, generated) in results) {
                    // Null means every attempt timed out or came back empty. The word still counts
                    // toward progress.
                    if (generated != null) {
                        storeSentences(w, generated, scenarioKeyFor(w))
                    }
                    processed++
                    onProgress?.invoke(processed, wordsNeedingFetch.size)
                }
            }
        } finally {
            // Every word registered above is unregistered, including those in batches skipped
            // after the activity check.
            for (w in wordsNeedingFetch) {
                PrefetchRegistry.unregisterWord(w.id)
            }
        }
    }

    // ---- Mark used ----

    suspend fun markSentencesUsed(usages: ArrayList<Pair<String, String>>) {
        // Local marks are applied first and stay in place whatever the server call does.
        for ((wordId, sentenceId) in usages) {
            AppStore.updateWord(wordId) { current ->
                current.copy(sentences = current.sentences.map { if (it.id == sentenceId) it.copy(isUsed = true) else it })
            }
        }
        // Checked after the loop, which does nothing on an empty list anyway.
        if (usages.isEmpty()) return

        try {
            val client = ApiClient
            val request = ApiRequest(
                "/api/v1/sentences/mark-used",
                "POST",
                buildJsonObject {
                    putJsonArray("sentence_ids") {
                        for ((_, sentenceId) in usages) add(sentenceId)
                    }
                },
                emptyMap(),
                true,
            )
            val result = client.execute(180L, true, true, request)
            if (!result.isSuccessful) throw client.toApiError(result)
            val body = if (result.code == 204 || result.body.isBlank()) "{}" else result.body
            try {
                // The decoded response is discarded. The decode only checks that the body parses.
                client.json.decodeFromString(MarkUsedResponse.Companion.serializer(), body)
            } catch (e: Throwable) {
                throw ApiDecodeException(e)
            }
        } catch (err: Throwable) {
            // Best effort: local state already marked
        }
    }

    /**
     * Only reports the ids to the server. Unlike markSentencesUsed, it changes no local isUsed
     * flags.
     */
    suspend fun markUsed(sentenceIds: List<String>) {
        if (sentenceIds.isEmpty()) return

        try {
            val client = ApiClient
            val request = ApiRequest(
                "/api/v1/sentences/mark-used",
                "POST",
                buildJsonObject {
                    putJsonArray("sentence_ids") {
                        for (sentenceId in sentenceIds) add(sentenceId)
                    }
                },
                emptyMap(),
                true,
            )
            val result = client.execute(180L, true, true, request)
            if (!result.isSuccessful) throw client.toApiError(result)
            val body = if (result.code == 204 || result.body.isBlank()) "{}" else result.body
            try {
                client.json.decodeFromString(MarkUsedResponse.Companion.serializer(), body)
            } catch (e: Throwable) {
                throw ApiDecodeException(e)
            }
        } catch (err: Throwable) {
            // Best effort: local state already marked
        }
    }
}
