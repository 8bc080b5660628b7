package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dictionary.WordDisplayData
import app.dictionary.uploadPendingWords
import kotlinx.coroutines.CoroutineScope
import app.service.FavoritePracticeDrill
import app.service.FavoritePracticeQuestion
import app.service.FavoriteSentenceItem
import com.evvetec.app.model.SentencePracticeWeakness

/**
 * The word-book detail screen's definition fill (kind 2), started by CodeEntryLambda when an
 * opened word has no definition in the wanted language: the book's words that lack one are looked
 * up (uploadPendingWords) and the lists reloaded. Its drill form (StartDrillAction) loads a
 * favourites round's weakness drills (drillTask).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class BackgroundActionTask(
    private val word: WordDisplayData?,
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
    private var drill: Array<Any?>? = null

    /** The drill form: a round's weaknesses, where the drills go, its round id, weak words, first question, the favourites, its sentences and two states. */
    constructor(weaknesses: Map<*, *>, onDrillsReady: (Any?) -> Any?, roundId: String, weakWords: List<*>, profile: FavoritePracticeQuestion,
            favorites: List<*>, practiced: Set<*>, loading: MutableState<*>, loadError: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?) :
        this(null, roundId, roundId, roundId, loading, loading, loading, loading, loading, loading, completion, 0) {
        drill = arrayOf(weaknesses, onDrillsReady, roundId, weakWords, profile, favorites, practiced, loading, loadError)
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        drill?.let { d ->
            drillTask(d[0] as Map<SentencePracticeWeakness, Int>, d[1] as (List<FavoritePracticeDrill>) -> Unit, d[2] as String, d[3] as List<Pair<String, Any?>>,
                d[4] as FavoritePracticeQuestion, d[5] as List<FavoriteSentenceItem>, d[6] as Set<String>, d[7] as MutableState<Boolean>, d[8] as MutableState<Boolean>)
            return Unit
        }
        uploadPendingWords(
            targetLanguage, sourceLanguage, wordbookId, mutableStateOf(false),
            words as MutableState<List<WordDisplayData>>, shuffled as MutableState<Boolean>,
            shownWords as MutableState<List<WordDisplayData>>, learningWords as MutableState<List<WordDisplayData>>,
            frozenWords as MutableState<List<WordDisplayData>>, sortedWords as MutableState<List<WordDisplayData>>
        )
        return Unit
    }
}
