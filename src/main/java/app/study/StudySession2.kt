package app.study

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.Lifecycle
import app.compat.localized
import app.demo.WordStore
import app.demo.findWordBook
import app.demo.upsertWord
import app.lessons.IdGenerator
import app.model.ExampleSentence
import app.multi.MultiHolder
import app.network.DefinitionApi
import app.service.ApiClient2
import app.service.LanguageRepository
import java.util.Locale
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation3.runtime.NavKey
import app.demo.findWord
import app.model.Word
import app.nav.NavStack
import app.nav.StudyCompletion
import app.nav.StudyConsolidationChoice
import app.service.AppHelper
import app.service.ScenarioRepository
import app.service.SentenceRepository
import app.service.SyncMode
import app.service.TextToSpeechManager
import com.evvetec.app.model.MemoryState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/** Set before the study screen opens for a launch review; the screen reads and clears it once. */
var pendingLaunchFlag: Boolean = false

/**
 * The study screen's view-model. It holds the session's words ([wordIds], or the words due now in
 * [reviewMode]) and the sentence cards built from them.
 */
class StudySession2(
    /** The scope the session's own work (sentence loading, timed state updates, lookups) runs in. */
    @JvmField val scope: CoroutineScope,
    words: List<Any>,
    /** The word book the words come from ("": none), the scenario id and a custom scenario's description. */
    val wordBookId: String,
    val scenarioId: String,
    val customScenarioDescription: String,
    /** A first-study onboarding session: the guide runs and the session is embedded in the onboarding. */
    val pinnedMode: Boolean,
    val reviewMode: Boolean,
    /** A launch review (the root's study route): no back button, and a skip while it loads. */
    @JvmField val launchReview: Boolean,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
) {
    /** One card per word that got a sentence, in the order of the session's words. */
    @JvmField
    val sentences = mutableStateListOf<StudySentenceState>()

    /** True while [runStudySession] fetches or generates the sentences. */
    var isGenerating by mutableStateOf(false)
        private set

    /** The session's word ids (a word or its id each). */
    val wordIds: List<String> = words.map { if (it is Word) it.id else it.toString() }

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
        return StudyCompletion(summary.id, reviewMode, pinnedMode)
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
            val now = System.currentTimeMillis()
            // Due words first (a stable sort keeps the given order within each group).
            val words: List<Word> = ids.mapNotNull { findWord(it) }.sortedBy { if ((it.nextReviewDate ?: Long.MAX_VALUE) <= now) 0 else 1 }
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
                wordTextCache[word.id] = word.text
                loadedSentences[sentence.id] = sentence
                collected.add(
                    StudySentenceState(
                        sentenceId = sentence.id,
                        sentence = sentence.englishText,
                        translation = sentence.chineseTranslation,
                        targets = listOf(target),
                        keywords = KEYWORD.findAll(sentence.englishText).map { it.groupValues[1] }.toSet(),
                        isNew = word.reps == 0,
                    )
                )
            }
            sentences.clear()
            sentences.addAll(collected)
        } finally {
            isGenerating = false
        }
    }


    // The session engine: what the study screen (StudyScreenKt) reads and calls.

    /** The card on screen. */
    @JvmField
    val currentIndex: MutableIntState = mutableIntStateOf(0)

    /** The word the user tapped last on the current card (null: none); its meaning shows as [glossOverride]. */
    @JvmField
    val activeWord: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val glossOverride: MutableState<String?> = mutableStateOf(null)

    /** The current card's translation while shown (a tap on the card toggles it), else "". */
    @JvmField
    val translationText: MutableState<String> = mutableStateOf("")

    /** The first-study guide's opacity: shown while a first-study session's guide runs. */
    @JvmField
    val guideAlpha: MutableFloatState = mutableFloatStateOf(0f)

    @JvmField
    val loadingMessage: MutableState<String> = mutableStateOf("")

    @JvmField
    val indicatorAxis: MutableState<Orientation> = mutableStateOf(Orientation.horizontal)

    @JvmField
    val revealedWordIds: MutableState<Set<String>> = mutableStateOf(emptySet())

    @JvmField
    val isDragging: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val isSheetOpen: MutableState<Boolean> = mutableStateOf(false)

    /** Speaks each card's sentence when it shows (auto speech, so the user's preference still applies). */
    @JvmField
    val autoPlay: MutableState<Boolean> = mutableStateOf(true)

    /** Headword texts by word id; definitions and readings looked up in this session, by lowercased headword. */
    @JvmField
    val wordTextCache = HashMap<String, String>()

    @JvmField
    val definitionCache: SnapshotStateMap<String, String> = mutableStateMapOf()

    private val readings: SnapshotStateMap<String, String> = mutableStateMapOf()

    /** Other example sentences of each word, loaded as its card shows. */
    private val examplesByWord: SnapshotStateMap<String, List<StudyExampleVariant>> = mutableStateMapOf()

    private val loadedSentences = HashMap<String, ExampleSentence>()

    /** Ids of the cards answered, and the FSRS state of each word before its first review in this session. */
    private val answeredCardIds = LinkedHashSet<String>()
    private val reviewSnapshots = HashMap<String, Any>()
    private val scheduler = MultiHolder(14)
    private var startedAt = System.currentTimeMillis()

    /** The first-study onboarding shows inside its own flow: back steps through its cards. */
    val embedded: Boolean get() = pinnedMode

    val fontScale: Float get() = 1f

    val savedSentences: MutableState<Set<String>> get() = errorMessage

    fun isComplete(): Boolean = completedWords.value

    /** True on the last card (the session settles after it). */
    fun isAtEnd(): Boolean = sentences.isNotEmpty() && currentIndex.intValue == sentences.lastIndex

    fun readingOverrides(): Map<String, String> = readings

    fun countedIds(): Set<String> = answeredCardIds

    fun titleText(): String = findWordBook(wordBookId)?.name ?: resolveTitle() ?: ""

    fun subtitleText(): String = if (sentences.isEmpty()) "" else "${currentIndex.intValue + 1}/${sentences.size}"

    fun examplesAt(index: Int): List<StudyExampleVariant> =
        sentences.getOrNull(index)?.let { examplesByWord[it.activeTarget.wordId] } ?: emptyList()

    /** Which of [examples] [card] shows (0 when none matches). */
    fun variantIndex(card: StudySentenceState, examples: List<StudyExampleVariant>): Int =
        examples.indexOfFirst { it.id == card.sentenceId }.coerceAtLeast(0)

    /** The sentence's pattern, when it was generated on one. */
    fun playbackFor(card: StudySentenceState): StudyCardPattern? {
        val sentence = loadedSentences[card.sentenceId] ?: return null
        val frame = sentence.patternFrame ?: return null
        return StudyCardPattern(sentence.patternId ?: card.sentenceId, frame, sentence.patternMeaning ?: "", false)
    }

    fun start() {
        startedAt = System.currentTimeMillis()
        lastSavedTime = startedAt
        loadingMessage.value = localized("study.preparingSentences")
        resetJob(scope.launch {
            runStudySession()
            speakCurrent()
        })
    }

    fun stop() {
        resetJob(null)
        flushPendingRequests()
    }

    /** Leaves the study screen: pops it, or hands the back press on when it is the root of its stack. */
    fun exit(navigator: NavStack, dispatcher: OnBackPressedDispatcher?) {
        stop()
        if ((navigator.backStack?.size ?: 0) > 1) navigator.pop() else dispatcher?.onBackPressed()
    }

    /** A launch review's skip: the review ends where it is. */
    fun skipLaunchReview() {
        resetJob(null)
        isGenerating = false
        complete()
    }

    /** Back in an embedded session steps to the card before. */
    fun onBackRequested() {
        if (currentIndex.intValue > 0) currentIndex.intValue -= 1
    }

    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                progress = studySeconds(System.currentTimeMillis())
                lastSavedTime = null
                flushPendingRequests()
            }
            Lifecycle.Event.ON_RESUME -> lastSavedTime = System.currentTimeMillis()
            else -> {}
        }
    }

    /** The seconds studied so far: those before the last resume and those since. */
    private fun studySeconds(now: Long): Double =
        progress + (lastSavedTime?.let { maxOf(0.0, (now - it) / 1000.0) } ?: 0.0)

    fun onIndexChanged() {
        translationText.value = ""
        activeWord.value = null
        glossOverride.value = null
        speakCurrent()
    }

    fun onAutoPlayChanged() = speakCurrent()

    private fun speakCurrent() {
        val card = sentences.getOrNull(currentIndex.intValue) ?: return
        if (autoPlay.value) speak(card.sentence, card.sentenceId, SyncMode.auto)
    }

    /** The guide shows in a first-study session until its last step; two steps move on by themselves. */
    fun onGuideStepChanged(seen: BooleanArray) {
        val running = pinnedMode && settings != ExerciseStep.completed
        guideAlpha.floatValue = if (running) 1f else 0f
        if (!running) return
        seen[0] = true
        when (settings) {
            ExerciseStep.stateRemembered -> scope.launch { TimedStateUpdateCoroutine(this@StudySession2, null, 0).run() }
            ExerciseStep.freeExplore -> scope.launch { TimedStateUpdateCoroutine(this@StudySession2, null, 1).run() }
            else -> {}
        }
    }

    private fun advanceGuide(from: ExerciseStep) {
        if (settings == from) isSynced.value = ExerciseStep.entries[from.ordinal + 1]
    }

    /** A tapped word other than the card's own: its meaning is looked up (stored words first). */
    fun onActiveWordChanged() {
        val word = activeWord.value ?: return
        val stored = lookupByText(word.lowercase(Locale.ROOT))?.definitions?.firstOrNull()
        glossOverride.value = stored ?: localized("study.querying")
        if (stored == null) {
            scope.launch {
                val found = DefinitionApi.instance.fetchDefinitions(
                    word, LanguageRepository.getLearningLanguageCode(), LanguageRepository.getNativeLanguageCode()
                )?.entries?.firstOrNull()?.text
                if (activeWord.value == word) glossOverride.value = found ?: localized("study.queryFailed")
            }
        }
    }

    /** Loads the other example sentences of the card's word, so that a sideways swipe can show them. */
    fun loadWordDetails(showsExample: Boolean, headword: String, card: StudySentenceState) {
        if (showsExample) return
        val wordId = card.activeTarget.wordId
        wordTextCache.getOrPut(wordId) { headword }
        if (examplesByWord.containsKey(wordId)) return
        examplesByWord[wordId] = SentenceRepository.getSentences(wordId).map {
            StudyExampleVariant(it.id, it.englishText, it.chineseTranslation, it.targetWord, it.wordDefinition, it.wordUsageExplanation)
        }
    }

    /** Asks the dictionary for a headword that has no definition yet; a failure is cached as such. */
    suspend fun fetchDefinition(showsExample: Boolean, headword: String, definition: String?) {
        if (showsExample || headword.isEmpty() || definition != localized("study.querying")) return
        val key = headword.lowercase(Locale.ROOT)
        val response = DefinitionApi.instance.fetchDefinitions(
            headword, LanguageRepository.getLearningLanguageCode(), LanguageRepository.getNativeLanguageCode()
        )
        definitionCache[key] = response?.entries?.firstOrNull { it.text.isNotEmpty() }?.text ?: localized("study.queryFailed")
        response?.pronunciation?.takeIf { it.isNotEmpty() }?.let { readings[key] = it }
    }

    /** A tap on the card's blank space shows or hides its translation. */
    fun onCardTap(index: Int, showsExample: Boolean) {
        val card = sentences.getOrNull(index) ?: return
        translationText.value = if (translationText.value.isEmpty()) card.translation else ""
        advanceGuide(ExerciseStep.tapBlankToToggle)
    }

    /**
     * A tap on a word of the sentence. The card's own word steps its memory state (remembered, fuzzy,
     * forgotten, and round again); any other word is looked up.
     */
    fun onWordTap(index: Int, word: Any?, showsExample: Boolean) {
        val card = sentences.getOrNull(index) ?: return
        val text = ((word as? WordToken)?.text ?: word?.toString() ?: return).trim()
        val target = card.activeTarget
        if (text.equals(target.targetForm, ignoreCase = true) || text.equals(target.baseWord, ignoreCase = true)) {
            val next = when (target.memoryState) {
                MemoryState.remembered -> MemoryState.fuzzy
                MemoryState.fuzzy -> MemoryState.forgotten
                MemoryState.forgotten -> MemoryState.remembered
            }
            sentences[index] = card.withActiveTargetState(next)
            // The guide's word steps move on with each tap: the bold word, then each state in turn.
            if (settings == ExerciseStep.tapBoldWord || settings == ExerciseStep.stateFuzzy || settings == ExerciseStep.stateForgotten) {
                advanceGuide(settings)
            }
        } else {
            sentences[index] = card.copy(tappedNonTargetWords = card.tappedNonTargetWords + text)
            activeWord.value = text
            advanceGuide(ExerciseStep.tapAnyWord)
        }
    }

    /** A long press reads the sentence aloud. */
    fun onCardLongPress(index: Int, showsExample: Boolean) {
        val card = sentences.getOrNull(index) ?: return
        speak(card.sentence, card.sentenceId, SyncMode.manual)
        advanceGuide(ExerciseStep.longPressToSpeak)
    }

    fun onRevealWord(index: Int, showsExample: Boolean) {
        val card = sentences.getOrNull(index) ?: return
        revealedWordIds.value = revealedWordIds.value + card.activeTarget.wordId
    }

    fun speakWord(card: StudySentenceState, headword: String, reading: String, gloss: String?, showsExample: Boolean) {
        TextToSpeechManager.speak(headword.ifEmpty { reading }, null, null, SyncMode.manual)
    }

    /** Saves the card's sentence to the favourites, or takes it out again. */
    fun toggleSaved(card: StudySentenceState, showsExample: Boolean) {
        val target = card.activeTarget
        ActionLambda(false, this, card, target.baseWord, target.targetForm, lookupEntry(target.wordId)?.phonetic, 0).invoke()
    }

    /** The first card's tip shows when it appears, and hides after a while. */
    fun onFirstCardAction() {
        if (isReady.value) return
        isReady.value = true
        scope.launch { TimedStateUpdateCoroutine(this@StudySession2, null, 2).run() }
    }

    /**
     * A swipe up answers the card ([recordAnswer]) and shows the next one; after the last card the
     * session completes.
     */
    fun onSwipeUp(index: Int, showsExample: Boolean) {
        recordAnswer(index)
        if (index < sentences.size - 1) currentIndex.intValue = index + 1 else complete()
    }

    /**
     * Each word of the card at [index] is scheduled by FSRS with the memory state the user left it in,
     * once per word in a session.
     */
    fun recordAnswer(index: Int) {
        val card = sentences.getOrNull(index) ?: return
        for (target in card.targets) {
            val word = findWord(target.wordId)?.copy() ?: continue
            if (reviewSnapshots.containsKey(target.wordId)) continue
            ReviewCards.recordReview(word, target.wordId, ApiClient2.ratingFor(target.memoryState), reviewSnapshots, scheduler)
            upsertWord(word)
            WordStore.setMemoryState(target.memoryState, target.wordId, card.sentenceId)
        }
        answeredCardIds.add(card.id)
        // The card's sentence is used: the word's next session gets another (SentenceRepository.getNextSentence).
        card.targets.firstOrNull()?.let { app.study.scope.launch { SentenceRepository.markSentencesUsed(arrayListOf(it.wordId to card.sentenceId)) } }
        sentences[index] = card.copy(reviewCount = card.reviewCount + 1)
        advanceGuide(ExerciseStep.swipeToNext)
    }

    /**
     * Ends the session: its cards and statistics are kept for the completion screen (CacheRegistry, by
     * the summary's id), which then replaces the study screen.
     */
    fun complete() {
        if (completedWords.value) return
        completedWords.value = true
        val items = sentences.map { card ->
            SentenceStudyItem(card.sentenceId, card.sentence, card.translation,
                card.targets.map { SentenceWord(it.wordId, it.targetForm, it.memoryState) })
        }
        val states = mergedMemoryStates(items)
        val now = System.currentTimeMillis()
        val seconds = studySeconds(now)
        val remembered = states.filterValues { it == MemoryState.remembered }.keys
        val newIds = sentences.filter { it.isNew }.flatMap { it.getTargetIds() }.toSet()
        var streak = 0
        var run = 0
        for (card in sentences) {
            run = if (card.isAllRemembered) run + 1 else 0
            streak = maxOf(streak, run)
        }
        val summary = Metadata(
            IdGenerator.newId(), states.size, remembered.size, states.size - remembered.size, streak,
            if (states.isEmpty()) 0.0 else remembered.size.toDouble() / states.size, seconds, startedAt, now,
            remembered.intersect(newIds), states, LinkedHashSet(states.keys), reviewSnapshots.keys - newIds, emptySet(), emptySet()
        )
        CacheRegistry.entries[summary.id] = WordFilterKey(summary.id, items, summary, null, seconds, states, emptySet<String>(), false, null)
        listener?.replaceTop(finishSession(summary))
        if (!reviewMode && !pinnedMode) offerConsolidation(summary, items)
    }

    /**
     * The after-study choice over the completion: the final test, the dialogue, or a plain finish (its
     * skip pops back to the completion). The chosen screens find the session's words under the
     * summary's id (ShardRegistry: the final test's StudyScenario, the dialogue's StudySession, and the
     * LessonSession of the session's cards that the choice and the completion read).
     */
    private fun offerConsolidation(summary: Metadata, items: List<SentenceStudyItem>) {
        val words = ArrayList(sentences.flatMap { it.getTargetIds() }.distinct().mapNotNull { findWord(it) })
        if (words.isEmpty()) return
        val title = titleText()
        @Suppress("UNCHECKED_CAST")
        ShardRegistry.byId[summary.id] = StudyScenario(ArrayList<Any>(words), sentences.toList() as app.words.EntryList, summary, title, "", summary.studyTime, false)
        PlanRegistry.sessions[summary.id] = StudySession(words, title, customScenarioDescription, object : SessionCallback {}, ReportOnDismiss(this, summary, 0))
        PlanRegistry.plans[summary.id] = LessonSession(summary, items, false, false, false, title)
        listener?.push(StudyConsolidationChoice(summary.id))
    }

    companion object {
        private val KEYWORD = Regex("\\*\\*(.+?)\\*\\*")

        /** A word the user keeps in the vocabulary. */
        @JvmStatic
        fun isPinnedWord(wordId: String): Boolean = findWord(wordId)?.isInVocabulary == true

        /** The stored word of [wordId]: its headword is text, its reading phonetic. */
        @JvmStatic
        fun lookupEntry(wordId: String): Word? = findWord(wordId)

        /** The stored word whose lowercased text is [text], from any word book. */
        @JvmStatic
        fun lookupByText(text: String): Word? = DefinitionText.findWords(text, null).firstOrNull()
    }
}
