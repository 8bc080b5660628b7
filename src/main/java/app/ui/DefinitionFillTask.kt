package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dictionary.WordDisplayData
import app.dictionary.uploadPendingWords
import kotlinx.coroutines.CoroutineScope

/**
 * The word-book detail screen's definition fill (kind 2), started by CodeEntryLambda when an
 * opened word has no definition in the wanted language: the book's words that lack one are looked
 * up (uploadPendingWords) and the lists reloaded.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class BackgroundActionTask(
    private val word: WordDisplayData,
    private val sourceLanguage: String,
    private val targetLanguage: String,
    private val wordbookId: String,
    private val shuffled: MutableState<*>,
    private val words: MutableState<*>,
    private val shownWords: MutableState<*>,
    private val learningWords: MutableState<*>,
    private val frozenWords: MutableState<*>,
    private val sortedWords: MutableState<*>,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        uploadPendingWords(
            targetLanguage, sourceLanguage, wordbookId, mutableStateOf(false),
            words as MutableState<List<WordDisplayData>>, shuffled as MutableState<Boolean>,
            shownWords as MutableState<List<WordDisplayData>>, learningWords as MutableState<List<WordDisplayData>>,
            frozenWords as MutableState<List<WordDisplayData>>, sortedWords as MutableState<List<WordDisplayData>>
        )
        return Unit
    }
}
