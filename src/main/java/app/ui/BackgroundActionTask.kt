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

// 导入系统词库：成功时更新导入数量和状态，失败时记录失败类型和提示文案。
suspend fun importWordbookTask(
    dictionary: DictionaryBook,
    wordBook: WordBook,
    selectedIds: Set<String>,
    coroutineScope: CoroutineScope,
    importedCount: MutableState<Int>,
    importing: MutableState<Boolean>,
    imported: MutableState<Boolean>,
    showImportSuccess: MutableState<Boolean>,
    lastImportFailedKind: MutableState<FailureKind?>,
    lastImportFailedMessage: MutableState<String?>,
) {
    try {
        val response: ImportResponse = DictionaryRepository.importDictionary(
            dictionaryId = dictionary.id,
            wordbookId = wordBook.id,
            existing = selectedIds,
        )
        if (response.success) {
            importedCount.value = response.importedCount
            // Cleared here because the return skips the reset at the end.
            importing.value = false
            imported.value = true
            showImportSuccess.value = true
            // The success banner is hidden after 300 ms in the caller's scope, so this function
            // returns without waiting.
            coroutineScope.launch {
                delay(300)
                showImportSuccess.value = false
            }
            return
        }
        // An unsuccessful response falls through to the reset below, like a thrown error.
        lastImportFailedKind.value = FailureKind.Server
        lastImportFailedMessage.value = LocalizedStrings.getString("systemDictionary.import.failedMessage")
    } catch (_: ImportInProgressException) {
        // 正在导入：按已导入处理，不显示失败。
        importedCount.value = 0
        // An import already in progress counts as done with 0 new words, and no failure is
        // recorded.
        importing.value = false
        imported.value = true
        return
    } catch (e: Throwable) {
        lastImportFailedKind.value = FailureKind.classifyError(e)
        lastImportFailedMessage.value = DictionaryScreens.errorMessageOf(e)
    }
    importing.value = false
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
