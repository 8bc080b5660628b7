package app.study

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation3.runtime.NavKey
import app.demo.findWord
import app.model.Word
import app.nav.NavStack
import app.nav.StudyCompletion
import app.service.AppHelper
import app.service.ScenarioRepository
import app.service.SentenceRepository
import app.service.SyncMode
import app.service.TextToSpeechManager
import com.evvetec.app.model.MemoryState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlin.coroutines.cancellation.CancellationException

/** Set before the study screen opens for a launch review; the screen reads and clears it once. */
var pendingLaunchFlag: Boolean = false

/**
 * The study screen's view-model. It holds the session's words ([wordIds], or the words due now in
 * [reviewMode]) and the sentence cards built from them.
 */
class StudySession2(
    val wordIds: List<String>,
    val reviewMode: Boolean,
) {
    /** One card per word that got a sentence, in the order of the session's words. */
    @JvmField
    val sentences = mutableStateListOf<StudySentenceState>()

    /** True while [runStudySession] fetches or generates the sentences. */
    var isGenerating by mutableStateOf(false)
        private set

    /** The scope the session's own work (sentence loading, timed state updates) runs in. */
    @JvmField
    val scope: CoroutineScope = MainScope()

    private var job: Job? = null

    /** Cancels the session's running job and keeps [next] (null: none) as the running one. */
    fun resetJob(next: Job?) {
        job?.cancel()
        job = next
    }

    /** The study screen's navigator, set by the screen on each composition. */
    @JvmField
    var listener: NavStack? = null

    /** A refresh of the session is due when the screen shows again (ViewModelAction clears it). */
    @JvmField
    var isRefreshPending = false

    /** The first-study guide's step state ([settings] is its current step). */
    @JvmField
    val isSynced: MutableState<ExerciseStep> = mutableStateOf(ExerciseStep.tapBlankToToggle)

    val settings: ExerciseStep get() = isSynced.value

    /** The intro card's flipped flag (Thunk 16 flips it; TimedStateUpdateCoroutine sets it back to ![isEnabled]). */
    @JvmField
    val finished: MutableState<Boolean> = mutableStateOf(false)

    fun isFinished(): Boolean = finished.value

    /** The flipped flag's resting value is its opposite. */
    @JvmField
    var isEnabled = false

    @JvmField
    val busy: MutableState<Boolean> = mutableStateOf(false)

    /** True once the user touched the intro card. */
    @JvmField
    var interacted = false

    /** True while a tip shows; it hides after a while. */
    @JvmField
    val isReady: MutableState<Boolean> = mutableStateOf(false)

    /** True once every word of the session was answered. */
    @JvmField
    val completedWords: MutableState<Boolean> = mutableStateOf(false)

    /** The texts of the sentences the user marked as favourites (ActionLambda mode 0 toggles them). */
    @JvmField
    val errorMessage: MutableState<Set<String>> = mutableStateOf(emptySet())

    /** A fresh id each time the favourites change, so views that key on it reload. */
    @JvmField
    val dayKey: MutableState<String> = mutableStateOf("")

    /** When the screen was last resumed (null while paused) and the seconds studied before it. */
    @JvmField
    var lastSavedTime: Long? = null

    @JvmField
    var progress = 0.0

    /** The sentence index last handed to speech; [dirty] while the queue holds unspoken sentences. */
    private var publishedIndex = -1

    val dirty: Boolean get() = publishedIndex < 0 && sentences.isNotEmpty()

    /** The session's sentences in speaking order. */
    val queue: List<ReviewItem> get() = sentences.map { ReviewItem(it.sentence, it.sentenceId) }

    fun speak(text: String, id: String?, trigger: SyncMode) {
        TextToSpeechManager.speak(text, id, null, trigger)
    }

    fun publishQueue(index: Int) {
        publishedIndex = index
    }

    /** On pause: speech the session started stops. */
    fun flushPendingRequests() {
        TextToSpeechManager.stopSpeaking()
    }

    /** The scenario the session's sentences are generated in: its name and icon, saved with a favourite. */
    fun resolveTitle(): String? = SentenceRepository.scenarioName ?: SentenceRepository.defaultScenarioName

    fun getKind(): String? = ScenarioRepository.findScenarioByName(
        SentenceRepository.customScenarioId ?: SentenceRepository.systemScenarioId
    )?.icon

    /** The completion route of this finished session. */
    fun finishSession(summary: Metadata): NavKey {
        resetJob(null)
        return StudyCompletion(summary.id, reviewMode, false)
    }

    /**
     * Loads the session's words from the store and gives each one sentence through
     * SentenceRepository (a stored unused one, else a generated one). A word that gets none is
     * left out; when no word gets one, [sentences] stays empty and the screen offers a retry,
     * which runs this again.
     */
    suspend fun runStudySession() {
        isGenerating = true
        try {
            val ids = if (reviewMode) AppHelper.getDueWordIds() else wordIds
            val words: List<Word> = ids.mapNotNull { findWord(it) }
            val collected = ArrayList<StudySentenceState>()
            for (word in words) {
                val sentence = try {
                    SentenceRepository.getNextSentence(word, null)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    continue
                }
                val target = TargetWord(
                    wordId = word.id,
                    baseWord = word.text,
                    targetForm = sentence.targetWord ?: word.text,
                    definition = sentence.wordDefinition ?: word.definitions.firstOrNull(),
                    usageExplanation = sentence.wordUsageExplanation,
                    memoryState = MemoryState.remembered,
                )
                collected.add(
                    StudySentenceState(
                        sentenceId = sentence.id,
                        sentence = sentence.englishText,
                        translation = sentence.chineseTranslation,
                        targets = listOf(target),
                    )
                )
            }
            sentences.clear()
            sentences.addAll(collected)
        } finally {
            isGenerating = false
        }
    }

    companion object {
        /** The stored word of [wordId]: its headword is text, its reading phonetic. */
        @JvmStatic
        fun lookupEntry(wordId: String): Word? = findWord(wordId)

        /** The stored word whose lowercased text is [text], from any word book. */
        @JvmStatic
        fun lookupByText(text: String): Word? = DefinitionText.findWords(text, null).firstOrNull()
    }
}
