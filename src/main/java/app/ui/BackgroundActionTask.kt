/*
 * Two suspend functions load practice content and write the outcome into Compose state passed in
 * by the caller. The pattern loader hands everything to PatternsUi.loadPatterns. The weakness
 * loader looks up a word and keeps only the supported meaning ids. It caches those ids with the
 * lookup result, then builds a drill queue and applies it to the drill state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.analytics.logEvent
import app.compat.LocalizedStrings
import app.demo.cacheLookup
import app.demo.wordKeysOf
import app.dictionary.DictionaryEntry
import app.dictionary.DictionaryScreens
import app.dictionary.SessionCache
import app.error.FailureKind
import app.model.WordBook
import app.practice.buildLocalDrills
import app.service.ApiClient2
import app.service.AppHelper
import app.service.AssessmentPlanService
import app.service.DictionaryBook
import app.service.DictionaryLookupResult
import app.service.DictionaryRepository
import app.service.FavoritePracticeDrill
import app.service.FavoritePracticeQuestion
import app.service.ImportInProgressException
import app.service.ImportResponse
import app.service.LanguageRepository
import app.service.PaywallManager
import app.service.PaywallSource
import app.service.PlanSection
import app.service.PracticeProfile
import app.service.TextUtils
import app.stats.DrillStats
import com.evvetec.app.model.SentencePracticeWeakness
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max
import kotlin.math.min

// 加载句型练习，把结果和加载状态写回页面状态。
suspend fun loadPatternTask(
    pattern: PlanSection,
    token: String,
    drills: SnapshotStateList<PracticeDrill>,
    loading: MutableState<Boolean>,
    showInitialSkeleton: MutableState<Boolean>,
    loadError: MutableState<Boolean>,
    loadedData: MutableState<WarmupCache.PatternLoadedData?>,
    data: MutableState<WarmupCache.PatternLoadedData?>,
    error: MutableState<FailureKind>,
    errorMessage: MutableState<String?>,
) {
    // Forwards each argument by name, with the pattern passed as the tab; no state is set here.
    PatternsUi.loadPatterns(
        tab = pattern,
        token = token,
        drills = drills,
        loading = loading,
        showInitialSkeleton = showInitialSkeleton,
        loadError = loadError,
        loadedData = loadedData,
        data = data,
        error = error,
        errorMessage = errorMessage,
    )
}

// 查询所选词条，有可用释义时缓存查询结果并重建练习队列。
suspend fun loadWeaknessTask(
    entry: DictionaryEntry,
    dictId: String,
    apiWord: String,
    wordKey: String,
    phase: MutableState<DrillPhase>,
    drills: MutableState<List<PracticeDrill>>,
    currentIndex: MutableState<Int>,
    dismissedIds: MutableState<Set<String>>,
    drillLoading: MutableState<Boolean>,
    drillError: MutableState<Boolean>,
) {
    // A null lookup returns early and leaves every passed state untouched, drillLoading and
    // drillError included.
    val result: DictionaryLookupResult = ApiClient2.dictionaryClient.lookupWordOrNull(
        entry.word,
        dictId,
        apiWord,
    ) ?: return

    // Meanings are reduced to ids before filtering, so three meanings with one unsupported id
    // leave two ids.
    val meanings = result.meanings.map { it.id }.filter { TextUtils.isSupported(it) }
    // Without a supported id, nothing is cached and the existing queue stays as it is.
    if (meanings.isEmpty()) return

    // Pairs the filtered ids with the whole lookup result, keyed by the entry id rather than by
    // the word key.
    cacheLookup(entry.id) { meanings to result }
    // The queue depends on the keys derived from wordKey and on a snapshot of the current phase.
    val queue = SessionCache.buildDrillQueue(wordKeysOf(wordKey), SessionCache.snapshotOf(phase))
    SessionCache.applyDrillQueue(drills, currentIndex, dismissedIds, drillLoading, drillError, queue)
}
