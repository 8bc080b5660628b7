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
import app.settings.AppSettings
import com.evvetec.app.model.HorizontalSwipeMode
import android.media.AudioManager
import app.demo.UserPrefs
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation3.runtime.NavKey
import app.demo.findWord
import app.model.Word
import app.nav.NavStack
import app.nav.GenerationSamplePreview
import app.nav.StudyCompletion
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

/** The study screen's names of a stored word's text and reading, the learning language and the card settings. */
val Word.headword: String get() = text

val Word.reading: String? get() = phonetic

fun LanguageRepository.currentLanguage(): String = LanguageRepository.targetLanguageCode.value

fun app.model.UserSettings.targetWordStyle(): com.evvetec.app.model.TargetWordStyle = targetWordStyleValue

val app.model.UserSettings.boldTarget: Boolean? get() = enableWordBreak

val TextToSpeechManager.speaking get() = speakingState
/** The companion's findDocument on a session, as WordToggleJob calls it. */
fun StudySession2.findDocument(wordId: String): Word? = StudySession2.findDocument(wordId)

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
    val sentences: androidx.compose.runtime.snapshots.SnapshotStateList<StudySentenceState> = mutableStateListOf<StudySentenceState>() as androidx.compose.runtime.snapshots.SnapshotStateList<StudySentenceState>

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

    /**
     * True while the intro overlay covers the cards (StudyScreenContent draws it): the intro's start (Thunk 16)
     * flips it off, and TimedStateUpdateCoroutine puts it back 350 ms later while the cards are not ready
     * ([isEnabled]).
     */
    @JvmField
    val finished: MutableState<Boolean> = mutableStateOf(true)

    fun isFinished(): Boolean = finished.value

    /** The intro stays away once it was swiped off over cards that are ready. */
    val isEnabled: Boolean get() = isContentReady()

    @JvmField
    val busy: MutableState<Boolean> = mutableStateOf(false)

    /** True once the user touched the intro card. */
    @JvmField
    var interacted = false

    /** True while a tip shows; it hides after a while. */
    @JvmField
    val isReady: MutableState<Boolean> = mutableStateOf(false)

    /** True once the user dragged a card (the pager's first drag, ViewModelAction kind 3). */
    @JvmField
    val completedWords: MutableState<Boolean> = mutableStateOf(false)

    /** The texts of the sentences the user marked as favourites (ActionLambda mode 0 toggles them). */
    @JvmField
    val errorMessage: y0.e1_2<Set<String>> = mutableStateOf(emptySet<String>()) as y0.e1_2<Set<String>>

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
    val currentIndex: y0.b1_2 = mutableIntStateOf(0) as y0.b1_2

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
    @JvmField
    val examplesByWord: SnapshotStateMap<String, List<StudyExampleVariant>> = mutableStateMapOf()

    /** The example each card shows, by card id, after a sideways swipe (StudyViewAction kind 3). */
    @JvmField
    val exampleIndexByCardId = HashMap<String, Int>()

    private val loadedSentences = HashMap<String, ExampleSentence>()

    /** Ids of the cards answered, and the FSRS state of each word before its first review in this session. */
    private val answeredCardIds = LinkedHashSet<String>()
    private val reviewSnapshots = HashMap<String, Any>()
    @JvmField
    val scheduler = MultiHolder(14)
    private var startedAt = System.currentTimeMillis()

    /** The first-study onboarding shows inside its own flow: back steps through its cards. */
    val embedded: Boolean get() = pinnedMode

    val fontScale: Float get() = 1f

    val savedSentences: MutableState<Set<String>> get() = errorMessage

    fun isComplete(): Boolean = hasShownHint.value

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
        startSession(buildSummary())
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

    /** The pager's page changed (the study screen's effect on the current index): ViewModelSuspendLambda kind 2. */
    fun onIndexChanged() {
        @Suppress("UNCHECKED_CAST")
        (ViewModelSuspendLambda(this, null, 2) as (Any?, Any?) -> Any?)(scope, null)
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

    /**
     * The card's taps go through WordActionTask (R8's lambdas of these callbacks, the bodies inlined): a tap on its
     * blank space reveals it or hides it again (kind 0), a long press reads it aloud (1), a tap on its revealed
     * definition shows its next face (2: definition, usage, pattern), and its word's hint freezes the word or takes
     * it back (3). An example card does nothing.
     */
    fun onCardTap(index: Int, showsExample: Boolean) {
        WordActionTask(showsExample, this, index, 0).invoke()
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
            hiddenIds2.add(text)
            advanceGuide(ExerciseStep.tapAnyWord)
        }
    }

    fun onCardLongPress(index: Int, showsExample: Boolean) {
        WordActionTask(showsExample, this, index, 1).invoke()
    }

    fun onRevealWord(index: Int, showsExample: Boolean) {
        WordActionTask(showsExample, this, index, 3).invoke()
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

    fun onSwipeUp(index: Int, showsExample: Boolean) {
        WordActionTask(showsExample, this, index, 2).invoke()
    }

    /**
     * Each word of the card at [index] is scheduled by FSRS with the memory state the user left it in,
     * once per word in a session; answers the ids of the study records it wrote.
     */
    fun recordAnswer(index: Int): List<String> {
        val card = sentences.getOrNull(index) ?: return emptyList()
        val records = ArrayList<String>()
        for (target in card.targets) {
            val word = findWord(target.wordId)?.copy() ?: continue
            if (reviewSnapshots.containsKey(target.wordId)) continue
            ReviewCards.recordReview(word, target.wordId, ApiClient2.ratingFor(target.memoryState), reviewSnapshots, scheduler)
            upsertWord(word)
            records.add(WordStore.setMemoryState(target.memoryState, target.wordId, card.sentenceId).id)
        }
        answeredCardIds.add(card.id)
        sentences[index] = card.copy(reviewCount = card.reviewCount + 1)
        advanceGuide(ExerciseStep.swipeToNext)
        return records
    }


    // The first commit's study screen (StudyScreenContent) and its callbacks (ViewModelAction, StudyViewAction,
    // ListSyncCallback, ItemAction, ViewModelSuspendLambda, WordActionTask) read and call these.

    /** A first-study onboarding session: its guide's steps gate the card's taps (the pieces' names of it). */
    @JvmField
    val isTutorial: Boolean = pinnedMode

    @JvmField
    val tutorialActive: Boolean = pinnedMode

    @JvmField
    val exploreMode: Boolean = pinnedMode

    @JvmField
    val isOnboarding: Boolean = pinnedMode

    /** The cards, as the pieces name [sentences]. */
    @JvmField
    val cards: androidx.compose.runtime.snapshots.SnapshotStateList<StudySentenceState> = sentences

    @JvmField
    val cards2: androidx.compose.runtime.snapshots.SnapshotStateList<StudySentenceState> = sentences as androidx.compose.runtime.snapshots.SnapshotStateList<StudySentenceState>

    /** The current card, as the pieces name [currentIndex]. */
    @JvmField
    val pagerState: y0.b1_2 = currentIndex

    @JvmField
    val sessionState: app.compose.state.MutableIntState = currentIndex as app.compose.state.MutableIntState

    /** The guide's step state, as the pieces name [isSynced]. */
    @JvmField
    val tutorialStepState: MutableState<ExerciseStep> = isSynced

    fun tutorialStep(): ExerciseStep = settings

    fun guideStep(): ExerciseStep = settings

    fun isLoading(): Boolean = isGenerating

    /** The first card's hint and tips, shown until 30 cards were studied (StudyViewAction's entry). */
    @JvmField
    val showTapHint: y0.e1_2<Boolean> = flag(false)

    @JvmField
    val showTapWordTip: y0.e1_2<Boolean> = flag(false)

    @JvmField
    val showTapScreenTip: y0.e1_2<Boolean> = flag(false)

    /** The tips as StudyViewAction's entry names them (the swipe and reroll hints). */
    @JvmField
    val showSwipeHint: y0.e1_2<Boolean> = showTapScreenTip

    @JvmField
    val showRerollHint: y0.e1_2<Boolean> = showTapWordTip

    /** Every hint shows, whatever was studied before. */
    @JvmField
    var forceHints = false

    /** The intro overlay is drawn while [finished] holds. */
    @JvmField
    val summaryVisible: y0.e1_2<Boolean> = flag(true)

    /** The new-word limit banner over the cards. */
    @JvmField
    val bannerVisible: y0.e1_2<Boolean> = flag(false)

    /** The sheet over the study screen: it shows while this is a LoadedUiState. */
    @JvmField
    val dialogState: y0.e1_2<UiState> = mutableStateOf<UiState>(NoUiState) as y0.e1_2<UiState>

    /** The session settles: the last card was left (ViewModelAction kind 1) and no card takes answers. */
    @JvmField
    val hasShownHint: y0.e1_2<Boolean> = flag(false)

    /** Answers being written; the session settles only once none is. */
    @JvmField
    val pendingSaves: y0.b1_2 = mutableIntStateOf(0) as y0.b1_2

    /** The panels over the settled session: the review prompt and the after-study choice (final test, dialogue). */
    @JvmField
    val showReviewPrompt: y0.e1_2<Boolean> = flag(false)

    @JvmField
    val showConsolidationChoice: y0.e1_2<Boolean> = flag(false)

    /** The panels' flags as the pieces name them. */
    @JvmField
    val primaryPanelVisible: y0.e1_2<Boolean> = showReviewPrompt

    @JvmField
    val secondaryPanelVisible: y0.e1_2<Boolean> = showConsolidationChoice

    @JvmField
    val hasError: y0.e1_2<Boolean> = showConsolidationChoice

    /** What each answered card changed (by its card id), so that a swipe back undoes it. */
    @JvmField
    val cardsMap = HashMap<String, StudyCardCommitSnapshot>()

    /** Word ids whose meaning the user asked for on the current card (looked up once the card is left). */
    @JvmField
    val hiddenIds2 = ArrayList<String>()

    /** Bumped by a tap that the guide's current step does not allow. */
    @JvmField
    val revision: y0.b1_2 = mutableIntStateOf(0) as y0.b1_2

    /** True while the study screen shows (StudyViewAction's entry; its dispose clears it): only then it speaks. */
    @JvmField
    var isActive = false

    /** The screen the session's choice handed on to last (a LoadedChatSource, FinalTest or ConsolidationBothState). */
    @JvmField
    var destination: Any? = null

    @JvmField
    val revealedState: y0.e1_2<Boolean> = flag(false)

    private var summary: Metadata? = null

    private fun flag(value: Boolean): y0.e1_2<Boolean> = mutableStateOf(value) as y0.e1_2<Boolean>

    fun bumpRevision() {
        revision.intValue += 1
    }

    /** The pager moves while the session takes answers. */
    fun isPagerEnabled(): Boolean = !hasShownHint.value

    fun isContentReady(): Boolean = !isGenerating && sentences.isNotEmpty()

    fun isGuideVisible(): Boolean = pinnedMode && settings != ExerciseStep.completed

    fun isEnteringSettlement(): Boolean = hasShownHint.value

    fun isBusy(): Boolean = busy.value

    @JvmField
    val busyFlag: MutableState<Boolean> = busy

    /** StudyViewAction's names of [indicatorAxis], [errorMessage] (the saved sentences), [definitionCache], [translationText] and [dayKey]. */
    @JvmField
    val orientation: MutableState<Orientation> = indicatorAxis

    @JvmField
    val favoriteTexts: y0.e1_2<Set<String>> = errorMessage

    @JvmField
    val wordDefinitions: SnapshotStateMap<String, String> = definitionCache

    @JvmField
    val inputText: MutableState<String> = translationText

    @JvmField
    val exampleToken: MutableState<String> = dayKey

    fun collectDocuments(): ArrayList<Word> = sessionWords()

    fun sessionTitle(): String = titleText()

    fun metadata(): Metadata = buildSummary()

    /** ViewModelSuspendLambda's names of [buildSummary] and [startSession]. */
    fun settings(): Metadata = buildSummary()

    fun applySettings(summary: Metadata) = startSession(summary)

    fun setSelection(word: String?) = selectWord(word)

    fun markShown(page: Int) = markHeard(page)

    fun indexOfExample(card: StudySentenceState, examples: List<StudyExampleVariant>): Int = variantIndex(card, examples)

    // WordActionTask (the card's taps: onCardTap, onCardLongPress, onSwipeUp, onRevealWord) reads and calls these.

    /** The words shown with their hint ([revealedWordIds]: a word taken out of learning shows so a while). */
    @JvmField
    val hintState: app.compose.state.ParcelableMutableState<Set<String>> = revealedWordIds as app.compose.state.ParcelableMutableState<Set<String>>

    /** The word looked up on the card ([activeWord]): a tap on the card's definition lets it go first. */
    @JvmField
    val errorFlow: MutableState<String?> = activeWord

    @JvmField
    val isBusy: MutableState<Boolean> = busy

    /** Words whose change still waits for the server (a failed sync keeps them). */
    @JvmField
    val answeredWords = LinkedHashSet<String>()

    /** The first-study onboarding's words stay on the device. */
    @JvmField
    val localOnly: Boolean = pinnedMode

    fun setSearchQuery(word: String?) {
        activeWord.value = word
    }

    /** A card's taps wait while it is dragged. */
    fun isLocked(): Boolean = isDragging.value

    /** The word of a revealed card, or the sentence of a long-pressed one, is read aloud. */
    fun trackSearch(text: String, trigger: SyncMode) = speak(text, null, trigger)

    fun trackWordLookup(text: String, id: String?, trigger: SyncMode) = speak(text, id, trigger)

    fun getCardDefinitions(index: Int): List<StudyExampleVariant> = examplesAt(index)

    fun resolveLocalDefinition(card: StudySentenceState): StudyCardPattern? = playbackFor(card)

    /** WordToggleJob's lookup of a word asked for. */
    suspend fun fetchDefinition(word: String) = fetchWordDefinitions(word, currentIndex.intValue)

    fun isRevealed(): Boolean = revealedState.value

    /** Speech is off while the device's media volume is down. */
    fun isMuted(): Boolean = ApiClient2.audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) == 0

    /** A launch review goes through its cards once: a forgotten word gets no repeat card. */
    fun isSingleMode(card: StudySentenceState): Boolean = reviewMode

    fun selectWord(word: String?) {
        activeWord.value = word
    }

    fun clearSelection() {
        activeWord.value = null
        glossOverride.value = null
    }

    /** A new card shows: the word looked up on the last one goes. */
    fun onPageChanged(page: Int) {
        glossOverride.value = null
        translationText.value = ""
    }

    fun markHeard(page: Int) = publishQueue(page)

    fun completeTutorial() {
        isSynced.value = ExerciseStep.completed
    }

    /** The card shown after the intro: its words count as seen. */
    fun trackCardViewed(index: Int) {
        sentences.getOrNull(index)?.let { seenWordIds.addAll(it.getTargetIds()) }
    }

    private val seenWordIds = LinkedHashSet<String>()

    /** The card at [index] is left forwards: it is answered, and a forgotten word gets a repeat card at the end. */
    fun advanceAfterAnswer(index: Int) {
        val card = sentences.getOrNull(index) ?: return
        if (card.id in answeredCardIds) return
        val before = HashMap<String, Any?>()
        card.targets.forEach { before[it.wordId] = findWord(it.wordId)?.copy() }
        val records = persistSwipes(card)
        cardsMap[card.id] = StudyCardCommitSnapshot(card, before, records, records.toSet(), emptySet(), emptySet(), emptySet(), null, true, answeredCardIds.size)
        if (!card.isRepeatCard) persistProgress(card.sentence, card.activeTarget.wordId)
        saveTimestamp(card.activeTarget.wordId)
        if (!isSingleMode(card) && card.getForgottenTargets().isNotEmpty()) {
            // The repeat card (a repeat card's too) goes in through BatchRunner; the session settles only once it is in
            // (pendingSaves). Its words start remembered, as on a new card. A screen still on the card (the last card's
            // swipe, which the pager can't step past) moves on to it.
            val repeat = card.copy(id = IdGenerator.newId(), isRepeatCard = true, isRevealed = false, tappedNonTargetWords = emptySet(),
                targets = card.targets.map { it.copy(memoryState = MemoryState.remembered) })
            pendingSaves.intValue += 1
            scope.launch {
                BatchRunner(this@StudySession2, repeat, sentences.size, 0, 0).run()
                if (currentIndex.intValue == index) currentIndex.intValue = index + 1
            }
        }
    }

    /** A swipe back to [index]: that card's answer is taken back (its words as they were before it). */
    fun undoCard(index: Int) {
        val card = sentences.getOrNull(index) ?: return
        val commit = cardsMap.remove(card.id) ?: return
        for ((wordId, word) in commit.wordSnapshots) {
            (word as Word?)?.let { upsertWord(it) }
            reviewSnapshots.remove(wordId)
        }
        answeredCardIds.remove(card.id)
        sentences[index] = commit.cardState
    }

    /** The card's taps, reveal and face go back to where they started. */
    fun resetCard(index: Int) {
        val card = sentences.getOrNull(index) ?: return
        sentences[index] = card.copy(tappedNonTargetWords = emptySet(), isRevealed = false, cardFace = SenseKind.definition)
    }

    /** A word taken out of learning: its repeat cards after [index] go. */
    fun removeDuplicates(index: Int, wordId: String) {
        for (i in sentences.lastIndex downTo index + 1) {
            if (sentences[i].isRepeatCard && wordId in sentences[i].getTargetIds()) sentences.removeAt(i)
        }
    }

    /** Nothing on the card is pending: its taps are closed (the guide, the looked-up word). */
    fun resetFlags() {
        activeWord.value = null
    }

    fun snapshotCard(index: Int): StudySentenceState? = sentences.getOrNull(index)

    /** The card's answer is written (once): the study record ids. */
    fun persistSwipes(card: StudySentenceState): List<String> {
        val index = sentences.indexOfFirst { it.id == card.id }
        return if (index < 0 || card.id in answeredCardIds) emptyList() else recordAnswer(index)
    }

    /** The card's sentence is used: the word's next session gets another (SentenceRepository.getNextSentence). */
    fun persistProgress(sentence: String, wordId: String) {
        val used = sentences.firstOrNull { it.sentence == sentence && wordId in it.getTargetIds() } ?: return
        app.study.scope.launch { SentenceRepository.markSentencesUsed(arrayListOf(wordId to used.sentenceId)) }
    }

    /** The word was studied now: it is stored changed, so that the next sync sends it. */
    fun saveTimestamp(wordId: String) {
        val word = findWord(wordId)?.copy() ?: return
        word.updatedAt = System.currentTimeMillis()
        upsertWord(word)
    }

    /** The meanings of the words tapped on the card are looked up before they are asked for again. */
    fun prefetchTags(card: StudySentenceState) {
        for (word in card.tappedNonTargetWords) {
            scope.launch { fetchDefinition(false, word, localized("study.querying")) }
        }
    }

    /** The meanings looked up in this session are kept for the next one (StudyViewAction's entry reads them). */
    fun prepareLexicon() {
        val native = LanguageRepository.getNativeLanguageCode()
        UserPrefs.writeString(Json.encodeToString(HashMap(definitionCache.toMap())), "CachedWordDefinitions_" + native.ifEmpty { "zh" })
    }

    /** The session's words (each once, as stored). */
    fun sessionWords(): ArrayList<Word> =
        ArrayList(sentences.flatMap { it.getTargetIds() }.distinct().mapNotNull { findWord(it) })

    /** The words an after-study choice practises: none for a launch review or the first-study onboarding. */
    fun fetchNextBatch(): List<Word> = if (reviewMode || pinnedMode) emptyList() else sessionWords()

    /** The topic and instructions of the session's final test and dialogue: its title and its scenario's description. */
    fun languagePair(): fb.j_2<String, String> =
        (titleText().ifEmpty { localized("scenario.general") } to customScenarioDescription) as fb.j_2<String, String>

    fun pauseSession() = onLifecycleEvent(Lifecycle.Event.ON_PAUSE)

    /** BatchRunner's count of the inserts running ([pendingSaves]). */
    val counter: MutableIntState get() = pendingSaves

    fun setCounter(value: Int) {
        pendingSaves.intValue = value
    }

    /** A card goes into the pager at [index] (at most at the end); the other two values are R8's, unused here. */
    suspend fun insertPage(card: StudySentenceState, index: Int, excludeFromSession: Int, statusIcon: Int) {
        sentences.add(index.coerceIn(0, sentences.size), card)
    }

    /** The examples of the word of the card at [index] are loaded. */
    fun loadExamples(index: Int) {
        val card = sentences.getOrNull(index) ?: return
        loadWordDetails(false, card.activeTarget.baseWord, card)
    }

    /** Speech of the card stops (a new example or none is to be heard). */
    fun resetPlayback() = flushPendingRequests()

    /** The audio of [text] is fetched ahead, so that it plays at once. */
    fun preload(text: String) = TextToSpeechManager.prefetchAudio(text, null, null)

    /** The card's pending taps are settled before a sideways swipe reads it. */
    fun syncCards() = resetFlags()

    /** A word asked for on the card at [index]: its meaning is looked up and kept. */
    suspend fun fetchWordDefinitions(word: String, index: Int) = fetchDefinition(false, word, localized("study.querying"))

    /**
     * The study hands on to its after-study choice: the completion replaces the study screen (the chosen screen,
     * pushed next, goes back to it). A choice the free generation no longer covers shows the generation's sample
     * over the session's words instead.
     */
    fun navigate(target: Any) {
        destination = target
        listener?.replaceTop(finishSession(buildSummary()))
        if (target is StudyBatchAction) {
            listener?.push(GenerationSamplePreview("article", target.data.texts.joinToString(","), target.data.title))
        }
    }

    /**
     * The session's summary (once): its cards and statistics are kept for the completion screen (CacheRegistry,
     * by the summary's id).
     */
    fun buildSummary(): Metadata {
        summary?.let { return it }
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
        val built = Metadata(
            IdGenerator.newId(), states.size, remembered.size, states.size - remembered.size, streak,
            if (states.isEmpty()) 0.0 else remembered.size.toDouble() / states.size, seconds, startedAt, now,
            remembered.intersect(newIds), states, LinkedHashSet(states.keys), reviewSnapshots.keys - newIds, emptySet(), emptySet()
        )
        CacheRegistry.entries[built.id] = WordFilterKey(built.id, items, built, null, seconds, states, emptySet<String>(), false, null)
        summary = built
        return built
    }

    /** The completion of [summary] replaces the study screen. */
    fun startSession(summary: Metadata) {
        resetJob(null)
        listener?.replaceTop(finishSession(summary))
    }

    companion object {
        internal val KEYWORD = Regex("\\*\\*(.+?)\\*\\*")

        /** A sideways swipe shows the card's other examples (the horizontal swipe setting is "examples"). */
        @JvmStatic
        fun isAdvancedMode(): Boolean = AppSettings.snapshot().horizontalSwipeModeValue == HorizontalSwipeMode.examples

        @JvmStatic
        fun isExamplesMode(): Boolean = isAdvancedMode()

        /** The stored word of [wordId] (WordActionTask's name of [lookupEntry]). */
        @JvmStatic
        fun findDocument(wordId: String): Word? = findWord(wordId)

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
