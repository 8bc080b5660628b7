/*
 * Runs as a suspend job with one of two behaviours, chosen by the constructor that built it. The
 * primary constructor sends the second element of each dictionary pair to SentenceGenerator. It
 * matches each result back to a pair without regard to case and appends one ExampleSentence per
 * generated sentence to the stored word whose id is the pair's first element. It then publishes a
 * StudySelection to myWordBooksSaved and clears dictionaryLoading. The secondary constructor
 * stores a closure in systemImport, and invoke then runs importSystemDictionary instead of the
 * sentence path.
 */
package app.study

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.compat.localized as localizedString
import app.demo.findWord
import app.demo.updateWord
import app.dictionary.errorMessage
import app.dictionary.refreshWordBook
import app.dictionary.watchImportProgress
import app.lessons.IdGenerator
import app.lessons.PatternAttacher
import app.model.ExampleSentence
import app.model.WordBook
import app.service.AnalyticsTracker
import app.service.DictionaryRepository
import app.service.ImportInProgressException
import app.patterns.parseSentencePattern
import app.service.AnalyticsEvent as PaywallReason
import app.service.PaywallManager
import app.service.SentenceGenerator
import app.service.SubscriptionRequiredException
import app.service.SubscriptionRequiredException2
import app.service.SystemDictionary
import app.service.WordBookSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
    /** The system dictionary import of R8's 13-argument form (ImportLaunchAction), which runs instead of the sentences. */
    private var systemImport: (suspend () -> Unit)? = null

    /**
     * Only the closure in systemImport uses these arguments; invoke returns before it reads any
     * field set by the primary constructor.
     */
    constructor(
        existingWordBook: WordBook?, createWordBook: Boolean, dictionary: SystemDictionary, scope: CoroutineScope,
        onImported: (() -> Unit)?, onFinished: () -> Unit, creatingWordBook: MutableState<Boolean>,
        createdWordBook: MutableState<WordBook?>, createError: MutableState<String?>, importing: MutableState<Boolean>,
        excludedWordIds: MutableState<Set<String>>, importError: MutableState<String?>, completion: Continuation<*>?,
    ) : this(ArrayList(), "", "", null, null, "", "", emptyList(), "", null, null, false, mutableStateOf(null), mutableStateOf(false)) {
        // The closure captures the arguments, so no import work happens during construction, only
        // when invoke is called.
        systemImport = {
            importSystemDictionary(existingWordBook, createWordBook, dictionary, scope, onImported, onFinished, creatingWordBook,
                createdWordBook, createError, importing, excludedWordIds, importError)
        }
    }

    override suspend fun invoke(receiver: CoroutineScope) {
        // Returning here also skips the finally below, so dictionaryLoading is not touched on the
        // system import path.
        systemImport?.let { return it() }
        try {
            val words = dictionaryWords.map { it.second }
            val sentencesResult = SentenceGenerator.generateSentences(words, 1, selectedWordBookName, sentenceBookName, selectedLanguageCode)
            sentencesResult.results.forEach { sentence ->
                val word = sentence.word
                val sentences = sentence.sentences
                if (sentences.isNotEmpty()) {
                    // The match ignores case, and find returns the first pair, so if "Apple" and
                    // "apple" are both present, sentences for either go to the first pair's id.
                    val matchingWord = dictionaryWords.find { it.second.lowercase() == word.lowercase() }
                    if (matchingWord != null) {
                        val wordId = matchingWord.first
                        val targetBook = findWord(wordId)
                        // When no stored word exists for the id, that word's generated sentences
                        // are dropped without error.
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
                                // Each sentence is appended with its own update in generation
                                // order. Sentences stored before a later exception stay stored.
                                updateWord(wordId) { it.sentences = it.sentences + newSentence }
                            }
                        }
                    }
                }
            }
            // The selection is saved only after every result has been processed.
            myWordBooksSaved.value = StudySelection(
                nextWordBookIdsLoading, nextWordBookIdsLearning, nextWordBookIdsNew, nextWordBookIdsKnown, startImmediately
            )
        } catch (e: Throwable) {
            // When a subscription is needed (402), the paywall is shown and the selection is not saved. Any
            // other failure is swallowed and the selection is saved just as on success.
            if (e is SubscriptionRequiredException || e is SubscriptionRequiredException2) {
                // In this branch myWordBooksSaved keeps whatever value it had before.
                PaywallManager.showPaywall(PaywallReason.generic, false)
            } else {
                myWordBooksSaved.value = StudySelection(
                    nextWordBookIdsLoading, nextWordBookIdsLearning, nextWordBookIdsNew, nextWordBookIdsKnown, startImmediately
                )
            }
        } finally {
            // The flag is cleared after success, after the paywall and after swallowed errors
            // alike.
            dictionaryLoading.value = false
        }
    }

    /**
     * Makes sure there is a word book, creating one if asked, then imports the dictionary into it.
     * Progress and errors are reported only through the passed-in states and callbacks.
     */
    suspend fun importSystemDictionary(
        existingWordBook: WordBook?,
        createWordBook: Boolean,
        dictionary: SystemDictionary,
        scope: CoroutineScope,
        onImported: (() -> Unit)?,
        onFinished: () -> Unit,
        creatingWordBook: MutableState<Boolean>,
        createdWordBook: MutableState<WordBook?>,
        createError: MutableState<String?>,
        importing: MutableState<Boolean>,
        excludedWordIds: MutableState<Set<String>>,
        importError: MutableState<String?>
    ) {
        val dictionaryId = dictionary.id
        var wordBook = existingWordBook
        if (wordBook == null && createWordBook) {
            creatingWordBook.value = true
            wordBook = runCatching {
                WordBookSyncService.createWordBook(dictionary.name, dictionary.description, null)
            }.getOrNull()
            if (wordBook == null) {
                createError.value = localizedString("wordbook.createFailedNetwork")
                creatingWordBook.value = false
                importing.value = false
                return
            }
            // The new book is published before the import starts, so the caller holds it even if
            // the import then fails.
            createdWordBook.value = wordBook
            creatingWordBook.value = false
        }
        val wordBookId = wordBook?.id
        if (wordBookId == null) {
            importing.value = false
            return
        }
        try {
            // The excluded ids are read here and read again for the analytics count, so both see
            // the set's value at that moment.
            val response = DictionaryRepository.importDictionary(dictionaryId, wordBookId, excludedWordIds.value)
            if (response.success) {
                importing.value = false
                AnalyticsTracker.track(
                    "system_dictionary_imported",
                    mapOf("dictionary_id" to dictionaryId, "excluded_count" to excludedWordIds.value.size)
                )
                // The refresh is launched in scope and not awaited, so the callbacks below run
                // before it completes.
                scope.launch { refreshWordBook(wordBookId) }
                // onImported takes precedence, and onFinished runs only when onImported is null.
                if (onImported != null) {
                    onImported()
                    return
                }
                onFinished()
                return
            }
            // A response without success falls through to the failure tracking after the try.
            importError.value = localizedString("systemDictionary.import.failedMessage")
        } catch (e: Throwable) {
            // An import that is already running counts as started
            if (e is ImportInProgressException) {
                // An import already in progress is watched rather than refreshed, then handled
                // like a successful start.
                scope.launch { watchImportProgress(wordBookId) }
                if (onImported != null) {
                    onImported()
                    return
                }
                onFinished()
                return
            }
            // Any other error is turned into the message shown through importError.
            importError.value = errorMessage(e)
        }
        // Reached only after an unsuccessful response or an error other than
        // ImportInProgressException, because the success paths return earlier.
        AnalyticsTracker.track("system_dictionary_import_failed", emptyMap<String, Any>())
        importing.value = false
    }
}
