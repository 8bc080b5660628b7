package app.study

import androidx.compose.runtime.MutableState
import app.demo.findWord
import app.demo.updateWord
import app.lessons.IdGenerator
import app.lessons.PatternAttacher
import app.model.ExampleSentence
import app.patterns.parseSentencePattern
import app.service.AnalyticsEvent as PaywallReason
import app.service.PaywallManager
import app.service.SentenceGenerator
import app.service.SubscriptionRequiredException2
import kotlinx.coroutines.CoroutineScope

/**
 * 词典导入任务 - 从词典导入单词和例句
 */
class DictionaryImportJob(
    private val dictionaryWords: ArrayList<Pair<String, String>>,
    private val selectedWordBookName: String,
    private val sentenceBookName: String,
    private val selectedLanguageCode: String?,
    private val selectedTargetCode: String?,
    private val selectedNativeCode: String,
    private val selectedSentenceBookIds: String,
    private val nextWordBookIdsLoading: List<String>,
    private val nextWordBookIdsLearning: String,
    private val nextWordBookIdsNew: String?,
    private val nextWordBookIdsKnown: String?,
    private val startImmediately: Boolean,
    private val myWordBooksSaved: MutableState<StudySelection?>,
    private val dictionaryLoading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        try {
            val words = dictionaryWords.map { it.second }
            val sentencesResult = SentenceGenerator.generateSentences(words, 1, selectedWordBookName, sentenceBookName, selectedLanguageCode)
            sentencesResult.results.forEach { sentence ->
                val word = sentence.word
                val sentences = sentence.sentences
                if (sentences.isNotEmpty()) {
                    // Matching ignores case, and the first pair in dictionaryWords wins when
                    // several pairs share a word. Sentences for words with no match are dropped.
                    val matchingWord = dictionaryWords.find { it.second.lowercase() == word.lowercase() }
                    if (matchingWord != null) {
                        val wordId = matchingWord.first
                        val targetBook = findWord(wordId)
                        // If the word no longer resolves, its generated sentences are discarded
                        // without error.
                        if (targetBook != null) {
                            sentences.forEach { aiSentence ->
                                val newSentence = ExampleSentence(
                                    id = aiSentence.id ?: IdGenerator.generateId(),
                                    englishText = aiSentence.englishText,
                                    chineseTranslation = aiSentence.chineseTranslation,
                                    wordUsageExplanation = aiSentence.wordUsageExplanation,
                                    wordDefinition = aiSentence.wordDefinition,
                                    targetWord = aiSentence.targetWord ?: word,
                                    scenarioIdentifier = selectedTargetCode,
                                    learningLanguage = selectedNativeCode,
                                    nativeLanguage = selectedSentenceBookIds
                                )
                                // The pattern is set on the sentence before it is stored, so the
                                // stored copy carries it.
                                PatternAttacher.attachPattern(newSentence, parseSentencePattern(aiSentence.pattern))
                                // Each sentence is stored through its own update, so the words
                                // already processed keep their sentences if a later one throws.
                                updateWord(wordId) { it.sentences = it.sentences + newSentence }
                            }
                        }
                    }
                }
            }
            myWordBooksSaved.value = StudySelection(
                nextWordBookIdsLoading, nextWordBookIdsLearning, nextWordBookIdsNew, nextWordBookIdsKnown, startImmediately
            )
        } catch (e: Throwable) {
            // When the limit is reached, the paywall is shown and the selection is not saved. Any
            // other failure is swallowed and the selection is saved just as on success.
            if (e is SubscriptionRequiredException2) {
                PaywallManager.showPaywall(PaywallReason.generic, false)
            } else {
                myWordBooksSaved.value = StudySelection(
                    nextWordBookIdsLoading, nextWordBookIdsLearning, nextWordBookIdsNew, nextWordBookIdsKnown, startImmediately
                )
            }
        } finally {
            // Runs on every path, including the paywall path, so the loading indicator never stays
            // on.
            dictionaryLoading.value = false
        }
    }
}
