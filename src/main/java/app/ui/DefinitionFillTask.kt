/*
 * Runs one background job per instance, picked by the constructor used: the word-book definition
 * fill through uploadPendingWords, a system dictionary's import through importWordbookTask, or a
 * favourites round's drills through drillTask. Each constructor wraps its call in a suspend lambda
 * with the casts it needs, and invoke simply awaits that lambda. importWordbookTask turns the
 * import result into screen state: counts and flags on success, a failure kind and message on a
 * refused or failed call.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.compat.LocalizedStrings
import app.dictionary.DictionaryScreens
import app.dictionary.WordDisplayData
import app.dictionary.uploadPendingWords
import app.error.FailureKind
import app.model.WordBook
import app.service.DictionaryBook
import app.service.DictionaryRepository
import app.service.ImportInProgressException
import app.service.FavoritePracticeDrill
import app.service.FavoritePracticeQuestion
import app.service.FavoriteSentenceItem
import app.service.ImportResponse
import com.evvetec.app.model.SentencePracticeWeakness
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * R8's merged task of two screens: kind 2 is the word-book detail screen's definition fill, started by CodeEntryLambda
 * when an opened word has no definition in the wanted language (the book's words that lack one are looked up,
 * uploadPendingWords, and the lists reloaded); kind 1 is a system dictionary's import into a word book, started by
 * DictionaryImportAction (importWordbookTask). Its drill form (StartDrillAction) loads a favourites round's weakness
 * drills (drillTask).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class BackgroundActionTask private constructor(private val task: suspend () -> Unit) : suspend (CoroutineScope) -> Any? {
    /**
     * completion and kind are never read; the constructor chosen alone fixes the work that runs.
     */
    constructor(
        word: WordDisplayData, sourceLanguage: String, targetLanguage: String, wordbookId: String, shuffled: MutableState<*>,
        words: MutableState<*>, shownWords: MutableState<*>, learningWords: MutableState<*>, frozenWords: MutableState<*>,
        sortedWords: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?, kind: Int,
    ) : this({
        // A new mutableStateOf(false) is made on each run and is not kept by the task after the
        // call.
        uploadPendingWords(
            targetLanguage, sourceLanguage, wordbookId, mutableStateOf(false),
            words as MutableState<List<WordDisplayData>>, shuffled as MutableState<Boolean>,
            shownWords as MutableState<List<WordDisplayData>>, learningWords as MutableState<List<WordDisplayData>>,
            frozenWords as MutableState<List<WordDisplayData>>, sortedWords as MutableState<List<WordDisplayData>>
        )
    })

    constructor(
        dictionary: DictionaryBook, wordBook: WordBook, selectedIds: Set<*>, coroutineScope: CoroutineScope,
        importedCount: MutableState<*>, importing: MutableState<*>, imported: MutableState<*>, showImportSuccess: MutableState<*>,
        lastImportFailedKind: MutableState<*>, lastImportFailedMessage: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?,
        kind: Int,
    ) : this({
        importWordbookTask(
            dictionary, wordBook, selectedIds as Set<String>, coroutineScope, importedCount as MutableState<Int>,
            importing as MutableState<Boolean>, imported as MutableState<Boolean>, showImportSuccess as MutableState<Boolean>,
            lastImportFailedKind as MutableState<FailureKind?>, lastImportFailedMessage as MutableState<String?>,
        )
    })

    /** The drill form: a round's weaknesses, where the drills go, its round id, weak words, first question, the favourites, its sentences and two states. */
    constructor(weaknesses: Map<*, *>, onDrillsReady: (Any?) -> Any?, roundId: String, weakWords: List<*>, profile: FavoritePracticeQuestion,
            favorites: List<*>, practiced: Set<*>, loading: MutableState<*>, loadError: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?) : this({
        drillTask(weaknesses as Map<SentencePracticeWeakness, Int>, onDrillsReady as (List<FavoritePracticeDrill>) -> Unit, roundId,
            weakWords as List<Pair<String, Any?>>, profile, favorites as List<FavoriteSentenceItem>, practiced as Set<String>,
            loading as MutableState<Boolean>, loadError as MutableState<Boolean>)
    })

    /**
     * The scope argument is not used; the task returns Unit once its call has finished.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        task()
        return Unit
    }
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
        // selectedIds is passed as the existing argument, alongside the dictionary and word-book
        // ids.
        val response: ImportResponse = DictionaryRepository.importDictionary(
            dictionaryId = dictionary.id,
            wordbookId = wordBook.id,
            existing = selectedIds,
        )
        if (response.success) {
            // importing is cleared here because the return below skips the clear at the end.
            importedCount.value = response.importedCount
            importing.value = false
            imported.value = true
            showImportSuccess.value = true
            // Launched on the screen's scope, not awaited, so this function returns at once and
            // the success flag turns off about 300 ms later on its own.
            coroutineScope.launch {
                delay(300)
                showImportSuccess.value = false
            }
            return
        }
        // A response without success is recorded as a server failure with a localized message,
        // then falls through to clear importing.
        lastImportFailedKind.value = FailureKind.Server
        lastImportFailedMessage.value = LocalizedStrings.getString("systemDictionary.import.failedMessage")
    } catch (_: ImportInProgressException) {
        // 正在导入：按已导入处理，不显示失败。
        importedCount.value = 0
        // The in-progress case returns early with a count of 0 and records no failure kind or
        // message.
        importing.value = false
        imported.value = true
        return
    } catch (e: CancellationException) {
        // Must come before the Throwable catch, which would otherwise record coroutine
        // cancellation as an import failure; importing is not cleared on this path.
        throw e
    } catch (e: Throwable) {
        // Both failure fields are derived from the same exception.
        lastImportFailedKind.value = FailureKind.classifyError(e)
        lastImportFailedMessage.value = DictionaryScreens.errorMessageOf(e)
    }
    // Reached only after a response without success or a caught failure; every other path has
    // already returned or thrown.
    importing.value = false
}
