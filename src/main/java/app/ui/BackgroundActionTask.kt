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
    // A failed lookup returns without changing any drill state.
    val result: DictionaryLookupResult = ApiClient2.dictionaryClient.lookupWordOrNull(
        entry.word,
        dictId,
        apiWord,
    ) ?: return

    val meanings = result.meanings.map { it.id }.filter { TextUtils.isSupported(it) }
    // With no supported meaning ids, nothing is cached and the current queue is kept.
    if (meanings.isEmpty()) return

    cacheLookup(entry.id) { meanings to result }
    val queue = SessionCache.buildDrillQueue(wordKeysOf(wordKey), SessionCache.snapshotOf(phase))
    SessionCache.applyDrillQueue(drills, currentIndex, dismissedIds, drillLoading, drillError, queue)
}

// 先在本地挑选收藏句练习；不足 6 个或仍有未覆盖的弱点时，再请求服务端补足，最多 6 个。
suspend fun drillTask(
    weaknesses: Map<SentencePracticeWeakness, Int>,
    onDrillsReady: (List<FavoritePracticeDrill>) -> Unit,
    userId: String,
    sentences: List<Pair<String, Any?>>,
    profile: PracticeProfile,
    favorites: List<FavoritePracticeQuestion>,
    excludedIds: Set<String>,
    loading: MutableState<Boolean>,
    loadError: MutableState<Boolean>,
) {
    val localDrills: List<FavoritePracticeDrill> = withContext(Dispatchers.Default) {
        buildLocalDrills(favorites, sentences, excludedIds)
    }
    val coveredIds = localDrills.mapNotNull { it.weaknessId }.toSet()
    val uncovered = weaknesses.filterKeys { !coveredIds.contains(it.id) }

    // The server is skipped only when there are 6 or more local drills and every weakness is
    // covered; all local drills are then passed on.
    if (localDrills.size >= 6 && uncovered.isEmpty()) {
        loading.value = false
        DrillStats.record(localDrills.size, 0)
        onDrillsReady(localDrills)
        return
    }
    // Without AI access, the paywall opens only when there is nothing local to show; otherwise the
    // local drills are used.
    if (!ApiClient2.canUseAi(userId)) {
        loading.value = false
        if (localDrills.isEmpty()) {
            logEvent("source", "drill", "favorites_practice_ai_gate_blocked")
            PaywallManager.open(PaywallSource.practiceDrill, false)
            return
        }
        DrillStats.record(localDrills.size, 0)
        onDrillsReady(localDrills)
        return
    }
    try {
        // If local drills already cover every weakness but number fewer than 6, all weaknesses are
        // sent as targets.
        val targets = if (uncovered.isEmpty()) weaknesses else uncovered
        val sentenceTexts = sentences.map { it.first }
        val level = profile.level
        val language = profile.language ?: LanguageRepository.currentLanguage()
        // Always asks for at least 2 drills, even when 6 local drills exist but some weaknesses
        // are uncovered. For example, 5 local gives 2, and 1 local gives 5.
        val count = max(6 - localDrills.size, 2)
        val generated: List<FavoritePracticeDrill> =
            ApiClient2.generateDrills(targets, sentenceTexts, level, language, count, userId)
        loading.value = false
        // Local drills only fill the room the generated ones leave, and the total is capped at 6.
        // For example, 6 local and 2 generated keeps 4 local plus 2 generated.
        val combined = localDrills.take(max(0, 6 - generated.size)).plus(generated).take(6)
        if (combined.isEmpty()) {
            loadError.value = true
            return
        }
        // Capped to match the 6-item cap on combined, so the local share recorded is combined.size
        // minus this.
        val generatedCount = min(generated.size, 6)
        DrillStats.record(combined.size - generatedCount, generatedCount)
        onDrillsReady(combined)
    } catch (e: Throwable) {
        // Cancellation is rethrown so it is never turned into a fallback result or an error flag.
        if (e is CancellationException) throw e
        loading.value = false
        // On failure, local drills take priority; the paywall opens only for a forbidden error
        // with nothing local.
        if (localDrills.isNotEmpty()) {
            DrillStats.record(localDrills.size, 0)
            onDrillsReady(localDrills)
        } else if (AppHelper.isForbidden(e)) {
            logEvent("source", "server_drill", "favorites_practice_ai_gate_blocked")
            PaywallManager.open(PaywallSource.practiceDrill, false)
        } else {
            loadError.value = true
        }
    }
}
