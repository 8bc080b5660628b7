/*
 * Loads the data behind a study-completion screen into Compose MutableState holders supplied by
 * the caller. load works in stages. Unless the completed flag is already set, it builds definition
 * maps from the session targets and fetches words for learned and excluded ids. It then gathers
 * word keys, requests dictionary definitions for keys that have none, and builds a share card
 * once. When pattern mode is on it picks up to three sentence patterns, and it may mark today as
 * learned from cached repeat stats. Later stages read states written by earlier ones, so the stage
 * order matters.
 */
package app.study

import androidx.compose.runtime.MutableState
import app.demo.AppStoreKt
import app.model.SentencePattern
import app.model.Word
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.ApiException
import app.service.HttpMethod
import app.service.LanguageRepository
import app.service.PatternRepository
import app.service.PatternRoundItem
import app.service.RepeatStatKey
import app.service.RepeatStatsCache
import app.share.ShareCardModel
import app.ui.StateMutator
import app.util.Definition
import com.evvetec.app.model.MemoryState

/**
 * Holds the inputs of one finished session together with the state holders it fills; load writes
 * its results into those holders instead of returning them.
 */
internal class StudySessionLoader(
    private val totalWords: Int,
    private val wordGroups: List<StudySentenceState>,
    private val excludeFilter: Metadata?,
    private val memoryStates: Map<String, MemoryState>,
    private val extraWords: Set<String>,
    private val wordAliases: Map<String, String>,
    private val minScore: Double?,
    private val sessionKey: String,
    private val fromCache: Boolean,
    private val completedFlag: MutableState<Boolean>,
    private val wordMapState: MutableState<Map<String, String>>,
    private val lowerMapState: MutableState<Map<String, String>>,
    private val dictionaryState: MutableState<Map<String, Word>>,
    private val entryByLowerState: MutableState<Map<String, Word>>,
    private val studyItemsState: MutableState<List<CompletionUniqueWord>>,
    private val missingItemsState: MutableState<List<CompletionAddedWord>>,
    private val extraCandidates: List<Pair<String, Definition?>>,
    private val translationsState: MutableState<Map<String, String>>,
    private val resultState: MutableState<ShareCardModel?>,
    private val wordListState: MutableState<List<PatternRoundItem>>,
    private val todayLearnedState: MutableState<Boolean>,
) {
    suspend fun load() {
        // Shared by the local addWordKey and the definition check below; fromWordId maps a
        // lowercase key to the first word id seen for it.
        val wordKeys = HashSet<String>()
        val fromWordId = HashMap<String, String>()
        AnalyticsTracker.track(
            "study_completion_viewed",
            mapOf("total_words" to totalWords)
        )
        // The map-building block runs only while completedFlag is false, so a call with the flag
        // already set reuses the maps and item lists held in state and goes straight to key
        // gathering.
        if (!completedFlag.value) {

            val sessionWordMap = HashMap<String, String>()
            val sessionTargetMap = HashMap<String, String>()
            for (group in wordGroups) {
                for (target in group.targets) {
                    // Targets whose definition cleans to null are skipped. Base word and target
                    // form are both trimmed and lowercased, and both point to the same definition;
                    // a later target with an equal key overwrites an earlier one.
                    val value = CompletionScreens.cleanDefinition(target.definition) ?: continue
                    sessionWordMap[target.wordId] = value
                    val baseKey = target.baseWord.trim().toString().lowercase()
                    if (baseKey.isNotEmpty()) sessionTargetMap[baseKey] = value
                    val targetKey = target.targetForm.trim().toString().lowercase()
                    if (targetKey.isNotEmpty()) sessionTargetMap[targetKey] = value
                }
            }
            wordMapState.value = sessionWordMap
            lowerMapState.value = sessionTargetMap

            val filterWords = excludeFilter?.excludedWords ?: emptySet<String>()
            // With no memory states, extra words or excluded words there is nothing to fetch, so
            // the flag is set and the dictionary and item states keep their previous values.
            if (memoryStates.isEmpty() && extraWords.isEmpty() && filterWords.isEmpty()) {
                completedFlag.value = true
            } else {

                // Excluded ids are fetched together with learned ids so both lists can show text;
                // the union drops ids present in both.
                val allLearningIds = (memoryStates.keys.asIterable() union filterWords).toList()
                var wordsList = AppStoreKt.getWordsByIds(allLearningIds)

                val fetchedMap = HashMap<String, Word>()
                val fetchedLowerMap = HashMap<String, Word>()
                for (word in wordsList) {
                    fetchedMap[word.id] = word
                    val lower = word.text.lowercase()
                    // For each lowercase text the first fetched word wins; later words with the
                    // same text do not replace it.
                    if (fetchedLowerMap[lower] == null) fetchedLowerMap[lower] = word
                }

                // Extra words and alias keys not among the fetched words fall back to a
                // case-insensitive search of the store's current words; a match is added to both
                // maps, and no match leaves the word absent.
                val missingWords = (extraWords.asIterable() union wordAliases.keys)
                for (raw in missingWords) {
                    val word = raw.lowercase()
                    if (fetchedLowerMap[word] == null) {
                        val previous = AppStoreKt.words.value.firstOrNull { it.text.equals(word, ignoreCase = true) }
                        if (previous != null) {
                            fetchedLowerMap[word] = previous
                            fetchedMap[previous.id] = previous
                        }
                    }
                }

                dictionaryState.value = fetchedMap
                entryByLowerState.value = fetchedLowerMap

                // Learned ids that are also excluded are left out here and appear only in the
                // added list.
                val studyMap = LinkedHashMap<String, MemoryState>()
                for ((key, value) in memoryStates) {
                    if (!filterWords.contains(key)) studyMap[key] = value
                }
                // Sorted longest text first; ids with no fetched word get empty text and therefore
                // sort last.
                val studyItems = studyMap.map { entry ->
                    CompletionUniqueWord(
                        wordId = entry.key,
                        text = fetchedMap[entry.key]?.text.orEmpty(),
                        memoryState = entry.value
                    )
                }.sortedByDescending { it.text.length }
                studyItemsState.value = studyItems

                // Excluded ids with no fetched word or empty text are dropped, and this list is
                // sorted shortest first, the opposite of the study items.
                val added = filterWords.mapNotNull { wordId ->
                    val text = fetchedMap[wordId]?.text
                    if (text.isNullOrEmpty()) null else CompletionAddedWord(wordId, text)
                }.sortedBy { it.text.length }
                missingItemsState.value = added

                completedFlag.value = true
            }
        }

        // Collects lowercase word keys, skipping empty and "unknown" ones
        fun addWordKey(text: String, wordId: String?) {
            val key = text.lowercase()
            if (key.isEmpty() || key == "unknown") return
            wordKeys.add(key)
            // Only the first id recorded for a key is kept; extra words and candidates pass null,
            // so they add keys without ids.
            if (wordId != null && fromWordId[key] == null) fromWordId[key] = wordId
        }

        for (item in studyItemsState.value) {
            // An item with empty text falls back to its dictionary entry's text.
            val text = item.text.ifEmpty { dictionaryState.value[item.wordId]?.text.orEmpty() }
            addWordKey(text, item.wordId)
        }
        for (added in missingItemsState.value) {
            addWordKey(added.text, added.wordId)
        }
        for (extra in extraWords) addWordKey(extra, null)
        for (cand in extraCandidates) addWordKey(cand.first, null)

        // A key counts as missing when lookupDefinition over the four maps, given its id if one
        // was recorded, yields nothing after cleaning.
        val missingWords = wordKeys.filter { word ->
            CompletionScreens.cleanDefinition(
                CompletionScreens.lookupDefinition(
                    translationsState,
                    entryByLowerState,
                    wordMapState,
                    lowerMapState,
                    word,
                    fromWordId[word]
                )
            ) == null
        }
        if (missingWords.isNotEmpty()) {
            // Empty language codes default to en and zh for the lookup request.
            val nativeLang = LanguageRepository.getNativeLanguageCode().ifEmpty { "en" }
            val targetLang = LanguageRepository.getTargetLanguageCode().ifEmpty { "zh" }
            // Fetch definitions for words that have none yet; failures are skipped
            for (word in missingWords) {
                val response = runCatching {
                    val result = ApiClient.request(
                        "/api/v1" + "/dictionary/lookup",
                        HttpMethod.POST,
                        mapOf(
                            "word" to word,
                            "source_lang" to nativeLang,
                            "target_lang" to targetLang
                        ),
                        null,
                        true
                    )
                    // A blank reply is decoded as an empty JSON object; decode errors are rethrown
                    // as ApiException, which runCatching turns into null just like request errors.
                    val body = if (result.isBlank()) "{}" else result
                    try {
                        ApiClient.json.decodeFromString(DictionaryLookupResponse.serializer(), body)
                    } catch (e: Throwable) {
                        throw ApiException(e)
                    }
                }.getOrNull()
                if (response != null && response.definitions.isNotEmpty()) {
                    val definition = Definitions.joinMeanings(response.definitions.map { it.displayMeaning() })
                    if (definition.isNotEmpty()) {
                        // A new map is assigned for each found definition, so the state holder
                        // receives a fresh value per word; words already known by lowercase text
                        // are also updated in the store.
                        translationsState.value = translationsState.value + (word to definition)
                        val previous = entryByLowerState.value[word]
                        if (previous != null) {
                            AppStoreKt.updateWord(previous.id, StateMutator(definition, 3))
                        }
                    }
                }
            }
        }

        // The share card is built only while none exists; a null timing gives a duration of 0.
        if (resultState.value == null) {
            val learnedMap = dictionaryState.value
            val timing = CompletionScreens.findTiming(excludeFilter, minScore)
            val duration = timing?.durationSeconds ?: 0
            resultState.value = CompletionScreens.buildShareCard(
                wordGroups,
                excludeFilter,
                sessionKey,
                learnedMap,
                duration
            )
        }


        val nativeLang = LanguageRepository.getNativeLanguageCode()
        if (PatternRepository.isPatternModeEnabled(nativeLang)) {
            // Only non-repeat groups with exactly one target count; repeated sentence ids are
            // counted once, and sentences are tallied per pattern id.
            val eligible = wordGroups.filter { !it.isRepeatCard && it.targets.size == 1 }
            if (eligible.isNotEmpty()) {
                val eligibleKeys = eligible.map { it.sentenceId }
                val cachedExposure = HashMap<String, Int>()
                for (e in AppStoreKt.patternExposures.value) {
                    val key = e.patternId
                    // Keeps the highest stored count for each pattern id.
                    cachedExposure[key] = maxOf(cachedExposure[key] ?: 0, e.count.toInt())
                }
                val grouped = LinkedHashMap<String, Pair<SentencePattern, Int>>()
                val seen = HashSet<String>()
                for (key in eligibleKeys) {
                    if (!seen.add(key)) continue
                    val pattern = PatternRepository.getPatternByKey(key) ?: continue
                    val existing = grouped[pattern.id]
                    grouped[pattern.id] =
                        if (existing == null) pattern to 1 else existing.first to existing.second + 1
                }
                wordListState.value = grouped.map { (id, pair) ->
                    val sessionExposure = pair.second
                    // Total exposure is never below the session count: session 2 with cached 5
                    // gives 5, and session 2 with no cache gives 2. Items are then ranked by total
                    // and cut to three.
                    val totalExposure = maxOf(cachedExposure[id] ?: sessionExposure, sessionExposure)
                    PatternRoundItem(id, pair.first, sessionExposure, totalExposure)
                }.sortedByDescending { it.totalExposure }.take(3)
            } else wordListState.value = emptyList()
        }


        // Only for loads not marked as from cache, and only while today is not yet marked; a stale
        // cache is ignored, and this step can set the flag to true but never back to false.
        if (!fromCache && !todayLearnedState.value) {
            val nativeLang = LanguageRepository.getNativeLanguageCode()
            if (RepeatStatsCache.isRepeatCacheFresh(nativeLang)) {
                val cached = RepeatStatsCache.getCachedRepeatStats(nativeLang)
                val learned = cached[RepeatStatKey.todayLearned] ?: 0
                if (learned > 0) todayLearnedState.value = true
            }
        }
    }
}
