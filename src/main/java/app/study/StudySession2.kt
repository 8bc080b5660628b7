package app.study

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.demo.findWord
import app.model.Word
import app.service.AppHelper
import app.service.SentenceRepository
import com.evvetec.app.model.MemoryState
import kotlin.coroutines.cancellation.CancellationException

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
}
