package app.study

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Switch
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import app.service.ScenarioRepository
import app.service.SentenceGenerator
import app.service.SentenceRepository
import kotlin.coroutines.cancellation.CancellationException
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import app.compose.state.MutableIntState
import app.compose.state.MutableState2
import androidx.compose.runtime.State
import app.demo.findWordBook
import app.demo.userSettingsFlow
import app.demo.words
import app.error.WordStatus
import app.model.Word
import app.nav.LocalRootNavigator
import app.nav.Study
import app.service.FirstStudyOnboardingState
import kotlinx.coroutines.CoroutineScope

/**
 * The word selection for a session (route app.nav.WordSelection): the word book's words (every stored
 * word without a book) in WordSelectionAction's order, as chips that WordChipToggle toggles within the session's cap
 * (the words-per-session setting), or CardSelector fills up to it. The confirm (ConfirmWordSelectionAction) imports sentences for the
 * chosen words that have none (DictionaryImportJob), then the study session of the selection opens.
 */
@Composable
fun WordSelectionScreen(wordBookId: String?) {
    val navigator = LocalRootNavigator.current
    val scope = rememberCoroutineScope()
    val host = remember { ViewHost() }
    // Loaded by ConfigCoroutine (SuspendActions.loadWords), which WordSelectionLoader launches below.
    val items = remember(wordBookId) { mutableStateOf(emptyList<WordDisplayItem>()) }
    val loaded = remember(wordBookId) { mutableStateOf(false) }
    val cap = remember { mutableStateOf(userSettingsFlow.value.wordsPerSession) }
    val selected = remember { mutableStateOf(emptySet<String>()) }
    val submitting = remember { mutableStateOf(false) }
    val selection = remember { mutableStateOf<StudySelection?>(null) }
    val settings = userSettingsFlow.value
    val scenarioId = remember { mutableStateOf<String?>(settings.sentenceScenario) }
    // The saved custom scenario (the confirm matches it by its description), before a preset.
    val customScenario = remember {
        mutableStateOf(settings.customScenarioId?.let { id -> app.demo.customScenarios.value.firstOrNull { it.id == id }?.scenarioDescription })
    }
    val customScenarios = remember {
        mutableStateOf(app.demo.customScenarios.value.map { CustomScenarioSummary(it.id, it.serverId, it.name, it.scenarioDescription) })
    }
    val scenarios = remember { mutableStateOf(emptyList<CustomScenarioSummary>()) }
    // The presets by their code (the saved sentenceScenario), from the server's system scenarios.
    LaunchedEffect(Unit) {
        runCatching { ScenarioRepository.refreshSystemScenarios() }
        scenarios.value = ScenarioRepository.scenarios.value.map { CustomScenarioSummary(it.code ?: it.id, null, it.name, it.description) }
    }
    val planScenarioId = remember { mutableStateOf("") }
    val planScenarioName = remember { mutableStateOf("") }
    // The toggle's and the fill's R8 captures of the card preview that this screen has no use for.
    val unused = remember { mutableStateOf<Any?>(null) }
    val counter = remember { mutableIntStateOf(0) }
    @Suppress("UNCHECKED_CAST")
    val toggle = remember {
        WordChipToggle(
            selected as MutableState2<Set<String>>, mutableStateOf(emptyList<WordDisplayItem>()) as MutableState2<List<WordDisplayItem>>,
            cap as State<Int>, host, true, scope, unused as MutableState2<Any?>, counter as MutableIntState, counter,
            cap as State<Int>, unused, unused, unused,
            unused, unused, unused
        )
    }
    @Suppress("UNCHECKED_CAST")
    val fill = remember {
        CardSelector(
            selected as y0.u0_2<Any?>, items as State<Any?>, cap as State<Any?>, ElevationTokens(), false, scope as fc.y_2,
            unused as y0.u0_2<Any?>, counter as y0.b1_2, counter, unused, unused,
            unused, unused, unused, unused
        ) as () -> Unit
    }
    // The ask-AI panel: a moment after the selection changes (WordSelectionDelayJob), the chosen words' explanations
    // show one after another (MultiStepSuspendTask kind 6 steps the index; each word is explained as it comes up).
    val askAi = remember { mutableStateOf(false) }
    val panelVisible = remember { mutableStateOf(false) }
    val panelIndex = remember { mutableIntStateOf(0) }
    val panelCount = remember { mutableIntStateOf(0) }
    val explanation = remember { List(6) { mutableStateOf<String?>(null) } }
    val panelJob = remember { ViewHost() }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(selected.value, askAi.value) {
        WordSelectionDelayJob(panelJob, askAi.value, false, scope, selected as MutableState<Set<Any?>>, panelVisible, panelIndex, panelCount,
            items, explanation[0], explanation[1], explanation[2], explanation[3], explanation[4], explanation[5])(this)
    }
    LaunchedEffect(panelVisible.value, panelIndex.intValue, scenarios.value) {
        val word = items.value.filter { it.id in selected.value }.getOrNull(panelIndex.intValue)
        // The panel asks in the scenario chosen here (SentenceRepository's, which the confirm sets for the study too).
        StudyScreens.updateLanguageState(customScenario, customScenarios, scenarioId, scenarios, planScenarioId, planScenarioName)
        if (panelVisible.value && word != null) explainWord(word.text, explanation)
    }
    // The view is logged and the first-study onboarding moves on to the word selection; the words load.
    @Suppress("UNCHECKED_CAST")
    val loader = remember(wordBookId) {
        val unusedState = unused as y0.u0_2<Any?>
        val unusedInt = counter as y0.b1_2
        val unusedCap = cap as State<Any?>
        WordSelectionLoader(
            host, scope as fc.y_2, wordBookId, null, loaded as y0.u0_2<Any?>, items as y0.u0_2<Any?>, unusedState, unusedState,
            unusedState, unusedState, unusedState, unusedState, unusedState, unusedState, unusedState, unusedState, unusedState,
            unusedState, unusedState, unusedState, unusedState, unusedState, unusedState, unusedState, unusedInt, unusedInt,
            unusedInt, unusedInt, unusedInt, unusedInt, unusedInt, unusedInt, unusedInt, unusedInt, unusedCap, unusedCap, unusedCap,
            false, false
        ) as suspend CoroutineScope.() -> Unit
    }
    LaunchedEffect(wordBookId, block = loader)
    // The session of the first-study onboarding's word book is its first study (ConfirmWordSelectionAction).
    val firstStudy = remember(wordBookId) { FirstStudyOnboardingState.isWordBookMatch(wordBookId) }
    LaunchedEffect(selection.value) {
        val chosen = selection.value ?: return@LaunchedEffect
        navigator.replaceTop(
            Study(chosen.wordIds.joinToString(","), chosen.wordBookId.ifEmpty { null }, chosen.scenarioId,
                chosen.customScenarioDescription, false, chosen.isFirstStudyOnboarding)
        )
    }
    Column(Modifier.fillMaxSize().padding(16.dp).testTag("wordSelection")) {
        Text(findWordBook(wordBookId)?.name ?: LocalizedStrings.getString("wordSelection.title"))
        Row {
            Text("${selected.value.size}/${cap.value}", Modifier.weight(1f).testTag("wordSelection.count"))
            // Fills the selection up to the cap (words to study first), or clears a full one.
            Text(LocalizedStrings.getString("wordSelection.fill"), Modifier.clickable(onClick = fill), color = Color(0xFF4F46E5))
        }
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(LocalizedStrings.getString("wordSelection.askAi"), Modifier.weight(1f))
            Switch(askAi.value, { askAi.value = it }, Modifier.testTag("wordSelection.askAi"))
        }
        if (panelVisible.value) AskAiPanel(panelIndex.intValue, panelCount.intValue, explanation)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            for (item in items.value) {
                val chosen = item.id in selected.value
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp)
                        .background(if (chosen) Color(0xFF4F46E5) else Color(0xFFF0F0F2), RoundedCornerShape(12.dp))
                        .clickable { toggle(item.id, false) }.padding(12.dp)
                ) {
                    Text(item.text, color = if (chosen) Color.White else Color(0xFF19191B))
                }
            }
        }
        Button(
            onClick = ConfirmWordSelectionAction(
                true, submitting, selected, customScenario, host, firstStudy, wordBookId.orEmpty(), scope, items, scenarioId,
                selection, customScenarios, scenarios, planScenarioId, planScenarioName
            ),
            enabled = selected.value.isNotEmpty() && !submitting.value,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(LocalizedStrings.getString(if (submitting.value) "study.preparingSentences" else "wordSelection.start"))
        }
    }
}

/** The ask-AI panel: the word explained ([explanation]: word, translation, definition, usage, example, error), n of m. */
@Composable
private fun AskAiPanel(index: Int, count: Int, explanation: List<MutableState<String?>>) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp).background(Color(0xFFF0F0F2), RoundedCornerShape(12.dp)).padding(12.dp)
        .testTag("wordSelection.askAiPanel")) {
        Row {
            Text(explanation[0].value ?: "", Modifier.weight(1f), fontWeight = FontWeight.Bold)
            Text("${index + 1}/$count", color = Color(0xFF8A8A90))
        }
        for (line in explanation.drop(1)) line.value?.let { Text(it) }
    }
}

/** Asks the AI about [word] (a sentence made for it: its meaning, its use and the sentence) into [explanation]. */
private suspend fun explainWord(word: String, explanation: List<MutableState<String?>>) {
    resetExplanationStates(*explanation.toTypedArray())
    explanation[0].value = word
    try {
        val made = SentenceGenerator.generateSentences(word, 1, SentenceRepository.scenarioName ?: LocalizedStrings.getString("scenario.general"),
            SentenceRepository.customScenarioId ?: LocalizedStrings.getString("scenario.general.description")).first()
        explanation[1].value = made.translation
        explanation[2].value = made.wordDefinition
        explanation[3].value = made.wordUsageExplanation
        explanation[4].value = made.sentence
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        explanation[5].value = LocalizedStrings.getString("wordSelection.askAiFailed")
    }
}

/** The ask-AI panel's job holder and words, as WordSelectionDelayJob names them. */
typealias JobHolder = ViewHost

typealias WordItem = WordDisplayItem

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The last word's explanation goes before the next one shows. */
fun resetExplanationStates(vararg states: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    for (state in states) (state as MutableState<Any?>).value = null
}

/** The selectable words, by status (new, learned, due, struggling) and then text, as WordSelectionAction orders its list. */
internal fun selectionItems(wordBookId: String?): List<WordDisplayItem> {
    val book = findWordBook(wordBookId)
    val candidates = if (book != null) words.value.filter { it.id in book.wordIds } else words.value
    return candidates.map { WordDisplayItem(it.id, it.text, statusOf(it), it.createdAt) }
        .sortedWith(compareBy<WordDisplayItem>({ it.baseState }, { it.text }))
}

private fun statusOf(word: Word): WordStatus = when {
    word.reps == 0 -> WordStatus.Unselected
    word.isStruggling -> WordStatus.UrgentReview
    word.isDue -> WordStatus.NeedsReview
    else -> WordStatus.Learned
}
