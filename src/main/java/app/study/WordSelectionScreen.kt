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
import app.compose.state.State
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
    val customScenario = remember { mutableStateOf<String?>(null) }
    val customScenarios = remember { mutableStateOf(emptyList<CustomScenarioSummary>()) }
    val scenarios = remember { mutableStateOf(emptyList<CustomScenarioSummary>()) }
    val planScenarioId = remember { mutableStateOf("") }
    val planScenarioName = remember { mutableStateOf("") }
    // The toggle's and the fill's R8 captures of the card preview that this screen has no use for.
    val unused = remember { mutableStateOf<Any?>(null) }
    val counter = remember { mutableIntStateOf(0) }
    @Suppress("UNCHECKED_CAST")
    val toggle = remember {
        WordChipToggle(
            selected as MutableState2<Set<String>>, mutableStateOf(emptyList<WordDisplayItem>()) as MutableState2<List<WordDisplayItem>>,
            cap as State<Int>, host, true, scope, unused as MutableState2<Any?>, counter as MutableIntState, counter as MutableIntState,
            cap as State<Int>, unused as MutableState2<Any?>, unused as MutableState2<Any?>, unused as MutableState2<Any?>,
            unused as MutableState2<Any?>, unused as MutableState2<Any?>, unused as MutableState2<Any?>
        )
    }
    @Suppress("UNCHECKED_CAST")
    val fill = remember {
        CardSelector(
            selected as y0.u0_2<Any?>, items as y0.n2_2<Any?>, cap as y0.n2_2<Any?>, ElevationTokens(), false, scope as fc.y_2,
            unused as y0.u0_2<Any?>, counter as y0.b1_2, counter as y0.b1_2, unused as y0.u0_2<Any?>, unused as y0.u0_2<Any?>,
            unused as y0.u0_2<Any?>, unused as y0.u0_2<Any?>, unused as y0.u0_2<Any?>, unused as y0.u0_2<Any?>
        ) as () -> Unit
    }
    // The view is logged and the first-study onboarding moves on to the word selection; the words load.
    @Suppress("UNCHECKED_CAST")
    val loader = remember(wordBookId) {
        val unusedState = unused as y0.u0_2<Any?>
        val unusedInt = counter as y0.b1_2
        val unusedCap = cap as y0.n2_2<Any?>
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
