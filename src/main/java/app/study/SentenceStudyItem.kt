package app.study

import com.evvetec.app.model.MemoryState
import service.PatternMatch

/** A word of a studied sentence and the memory state the session left it in. */
data class SentenceWord(val id: String, val text: String, val memoryState: MemoryState)

/**
 * One sentence of a finished study session, as the completion screen reads it: the sentence and
 * its translation, its words (the first is the target word), the patterns it uses and the words
 * highlighted in it.
 */
data class SentenceStudyItem(
    val sentenceId: String,
    val text: String,
    val translation: String,
    val words: List<SentenceWord>,
    val patterns: List<PatternMatch> = emptyList(),
    val highlightWords: List<String> = emptyList(),
    val review: Boolean = false,
) {
    fun wordIds(): List<String> = words.map { it.id }

    fun isReview(): Boolean = review

    fun targetWord(): SentenceWord = words.first()
}
