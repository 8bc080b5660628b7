@file:JvmName("HomeScreenKt")

package app.home

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import app.demo.learningPlans
import app.error.AppSheet
import app.error.SwitchDefaults
import app.error.columnSheetContent
import app.lessons.startOfDay
import app.demo.wordBooks
import app.model.LearningPlan
import app.model.WordBook
import app.nav.LocalRootNavigator
import app.nav.WordBookDetail
import app.service.PracticeScope
import app.settings.WordbookFlags
import com.evvetec.app.model.StageStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The Learn tab: the active plan, the practice card and the word books (app.demo's store).

/** The plan ring's diameter (dp); the stage collector and effects name it. */
const val ProgressDiameter: Float = 48f

/** Light border of a word book row, as a packed sRGB Color (0xFFE5E7EB). */
const val ColorLightBorder: Long = 0xFFE5E7EBL shl 32

/**
 * The Learn tab. Its state: plan, plans, review visible, review books, due count, books, sessions,
 * last study time, selected ids, progress; refreshStates fills them from the store.
 */
@Composable
fun HomeScreen(modifier: Modifier?) {
    val plan = remember { mutableStateOf<LearningPlan?>(null) }
    val plans = remember { mutableStateOf<List<LearningPlan>>(emptyList()) }
    val reviewVisible = remember { mutableStateOf(false) }
    val reviewBooks = remember { mutableStateOf<List<WordBook>>(emptyList()) }
    val dueCount = remember { mutableStateOf(0) }
    val books = remember { mutableStateOf<List<WordBook>>(emptyList()) }
    val sessionCount = remember { mutableStateOf(0) }
    val lastStudied = remember { mutableStateOf(0L) }
    val selectedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val progress = remember { mutableStateOf(0.0) }
    val scope = rememberCoroutineScope()
    val navStack = LocalRootNavigator.current
    val refreshing = remember { mutableStateOf(false) }
    val refresh = {
        refreshStates(plan, plans, reviewVisible, reviewBooks, dueCount, books, sessionCount, lastStudied, selectedIds, progress, 0)
    }
    val completed = remember { mutableStateOf(false) }
    val practiceState = remember { mutableStateOf("start") }
    val counts = remember { mutableStateOf<Map<PracticeScope, Int>>(emptyMap()) }
    val practiceOpened = remember { mutableStateOf(false) }
    val paywallVisible = remember { mutableStateOf(false) }
    val creating = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val searchResults = remember { mutableStateOf<List<WordBook>>(emptyList()) }
    val searching = remember { mutableStateOf(false) }
    // The first commit's effect on showing the Learn tab: refresh, the plan book's state, the flags and link left in AppState.
    LaunchedEffect(Unit, block = HomeSideEffects(state(plan), state(plans), state(reviewVisible), state(reviewBooks), state(dueCount), state(books),
        state(sessionCount), state(lastStudied), state(selectedIds), state(progress), scope as fc.y_2, state(completed), state(counts),
        state(selectedIds), searchQuery as State<Any?>, state(searchResults), state(searching), null) as suspend CoroutineScope.() -> Unit)
    // The tab's states follow the store: a word book or plan made elsewhere (the create sheet, the Plan tab) shows here.
    LaunchedEffect(wordBooks.collectAsState().value, block = HomeDeferredEffect(state(plan), state(plans), state(reviewVisible), state(reviewBooks),
        state(dueCount), state(books), state(sessionCount), state(lastStudied), state(selectedIds), state(progress), null, 0) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(learningPlans.collectAsState().value, block = HomeDeferredEffect(state(plan), state(plans), state(reviewVisible), state(reviewBooks),
        state(dueCount), state(books), state(sessionCount), state(lastStudied), state(selectedIds), state(progress), null, 1) as suspend CoroutineScope.() -> Unit)
    // The create sheet closed (creating true -> false): the search results and the selection are read again.
    val wasCreating = remember { mutableStateOf(false) }
    LaunchedEffect(creating.value, block = HomeLaunchedEffect(state(wasCreating), state(creating), searchQuery as State<Any?>,
        state(searchResults), state(searching), state(selectedIds), scope, null) as suspend CoroutineScope.() -> Unit)
    PlanProgressBar(refreshing.value, { refresh(); syncSelectedIds(selectedIds, scope, null) }, Color(0xFF4F46E5), modifier ?: Modifier.fillMaxSize()) {
        val current = plan.value
        // The first commit's body: a scrolling column of the plan header, the practice card and the word books.
        Box(Modifier.padding(16.dp)) {
            HomeScreenContent(current?.getSortedStages()?.map { it.title } ?: emptyList<String>(), current?.currentStage()?.stageIndex ?: 0,
                current != null, packed(Color(0xFF4F46E5)), packed(Color(0xFF7C3AED)), packed(Color(ColorLightBorder.toULong())),
                books.value, reviewBooks.value, navStack, reviewBooks.value, packed(Color(ColorLightBorder.toULong())), packed(Color(0xFF4F46E5)),
                state(plan), state(progress), state(completed), state(reviewVisible), practiceState as State<Any?>,
                state(counts), state(practiceOpened), state(paywallVisible), state(creating)).invoke(currentComposer, 0)
        }
    }
    // The create sheet (onTryNow's flag) over the tab.
    AppSheet(creating.value, { creating.value = false }, Modifier, SwitchDefaults.standard, true,
        columnSheetContent(remember { app.ui.ScreenContent(creating as y0.u0_2<*>, 16) }))
    // The practice card's entry (ActionDispatcher kind 0 sets the flag): the practice setup (ScreenContent kind 6) over the tab,
    // centred as the create sheet is, clear of the floating tab bar.
    AppSheet(practiceOpened.value, { practiceOpened.value = false }, Modifier, SwitchDefaults.standard, true,
        columnSheetContent(remember { app.ui.ScreenContent(practiceOpened as y0.u0_2<*>, 6) }))
}

private fun packed(color: Color): Long = color.value.toLong()

@Suppress("UNCHECKED_CAST")
private fun state(state: MutableState<*>) = state as app.compose.state.u0_2<Any?>

/**
 * The Learn tab's plan header (PatternComposables.PlanHeader): the current stage's title, "stage n of m", the plan's
 * progress and one mark a stage (filled when completed, ringed when active); a notice while the current stage is done.
 */
@JvmName("PlanHeader")
@Composable
fun PlanHeader(
    stageTitles: List<*>, modifier: Modifier?, selectedStage: Int, progress: Double?, mascotId: String?, stageProgressText: String?,
    stageIndicators: List<*>?, showCompleted: Boolean, onCompletedChange: (Any?) -> Any?
) {
    Column((modifier ?: Modifier).fillMaxWidth().background(Brush.horizontalGradient(listOf(Color(0xFF4F46E5), Color(0xFF7C3AED))),
        RoundedCornerShape(16.dp)).padding(16.dp)) {
        Text(stageTitles.getOrNull(selectedStage)?.toString() ?: LocalizedStrings.getString("tab.learn"), color = Color.White)
        stageProgressText?.let { Text(it, color = Color.White) }
        progress?.let { LinearProgressIndicator({ it.toFloat() }, Modifier.fillMaxWidth().padding(vertical = 8.dp), color = Color.White) }
        Row {
            stageIndicators.orEmpty().filterIsInstance<app.error.PlanStageIndicator>().forEach { stage ->
                Box(Modifier.padding(end = 6.dp).size(10.dp).border(1.dp, Color.White, RoundedCornerShape(5.dp))
                    .background(if (stage.isCompleted) Color.White else Color.Transparent, RoundedCornerShape(5.dp)))
            }
        }
        if (showCompleted) {
            TextButton(onClick = { onCompletedChange(false) }) { Text(LocalizedStrings.getString("home.stageCompleted"), color = Color.White) }
        }
    }
}

/** Reloads the Learn tab's states from the store; [defaults] is R8's mask of defaulted arguments (none read). */
fun refreshStates(
    plan: MutableState<LearningPlan?>, plans: MutableState<List<LearningPlan>>, reviewVisible: MutableState<Boolean>,
    reviewBooks: MutableState<List<WordBook>>, dueCount: MutableState<Int>, books: MutableState<List<WordBook>>,
    sessionCount: MutableState<Int>, lastStudied: MutableState<Long>, selectedIds: MutableState<Set<String>>,
    progress: MutableState<Double>, defaults: Int
) {
    val allBooks = wordBooks.value
    plans.value = learningPlans.value
    plan.value = learningPlans.value.firstOrNull { it.isActive }
    // Pinned books (the detail's pin, WordbookFlags) come first, each group in the store's order.
    books.value = allBooks.sortedByDescending { WordbookFlags.isPinned(it.id) }
    reviewBooks.value = allBooks.filter { it.cachedNeedsReviewCount > 0 }
    dueCount.value = allBooks.sumOf { it.cachedNeedsReviewCount }
    reviewVisible.value = dueCount.value > 0
    sessionCount.value = allBooks.sumOf { it.progressSessionIds.size }
    lastStudied.value = allBooks.mapNotNull { it.progressFinishedAt ?: it.progressStartedAt }.maxOrNull() ?: 0L
    selectedIds.value = selectedIds.value.filterTo(mutableSetOf()) { id -> allBooks.any { it.id == id } }
    progress.value = plan.value?.getProgress { id -> allBooks.firstOrNull { it.id == id }?.let { it.progressCompletedCount to it.wordIds.size } } ?: 0.0
}

/** The practice counts of [books]: words due for review and words learned today. */
fun updateAverageStat(books: MutableState<List<WordBook>>, counts: MutableState<Map<PracticeScope, Int>>) {
    val dayStart = startOfDay(System.currentTimeMillis())
    counts.value = mapOf(
        PracticeScope.dueSoon to books.value.sumOf { it.cachedNeedsReviewCount },
        PracticeScope.todayLearned to books.value.filter { (it.lastAccessedAt ?: 0L) >= dayStart }.sumOf { it.progressCompletedCount },
    )
}

/** Refreshes, then marks [completed] when the plan's current stage book (or [bookId]) is studied through. */
fun selectPlanBook(
    scope: CoroutineScope, plan: MutableState<LearningPlan?>, books: MutableState<List<WordBook>>, completed: MutableState<Boolean>,
    plans: MutableState<List<LearningPlan>>, reviewVisible: MutableState<Boolean>, reviewBooks: MutableState<List<WordBook>>,
    dueCount: MutableState<Int>, sessionCount: MutableState<Int>, lastStudied: MutableState<Long>, selectedIds: MutableState<Set<String>>,
    progress: MutableState<Double>, counts: MutableState<Map<PracticeScope, Int>>, bookId: String?, force: Boolean
) {
    scope.launch {
        refreshStates(plan, plans, reviewVisible, reviewBooks, dueCount, books, sessionCount, lastStudied, selectedIds, progress, 0)
        updateAverageStat(books, counts)
        val id = bookId ?: plan.value?.takeIf { it.stages.isNotEmpty() }?.getCurrentStage()?.wordBookId
        val book = books.value.firstOrNull { it.id == id }
        completed.value = book != null && (force || book.progressFinishedAt != null)
    }
}

/** Filters the word books by the query in [query] into [results]; [loading] is set while it runs. */
fun updateSearchResults(query: State<String>, results: MutableState<List<WordBook>>, loading: MutableState<Boolean>) {
    loading.value = true
    val text = query.value.trim()
    results.value = if (text.isEmpty()) emptyList() else wordBooks.value.filter { it.name.contains(text, ignoreCase = true) }
    loading.value = false
}

/**
 * A word book opens unless its plan stage is still locked: start practice with a plan (ProgressLambda kind 1, the plan's
 * current word book, where its study starts) and the Learn tab's word book tap (p.t1_2 kind 27, HomeScreenContent).
 */
fun continuePlan(navStack: app.nav.NavStack, plan: MutableState<LearningPlan?>, book: WordBook) {
    if (!isLockedStage(plan, book)) navStack.push(WordBookDetail(book.id))
}

/** Whether [book] belongs to a plan stage that is still locked. */
fun isLockedStage(planState: MutableState<LearningPlan?>, book: WordBook): Boolean =
    planState.value?.stages?.any { it.wordBookId == book.id && it.resolveStatus() == StageStatus.locked } == true

/** Keeps only the selected ids that are still word books; [keys] (when given) are added to the selection. */
fun syncSelectedIds(selection: MutableState<Set<String>>, scope: CoroutineScope, keys: Set<String>?) {
    scope.launch {
        val ids = wordBooks.value.map { it.id }.toSet()
        selection.value = (selection.value + (keys ?: emptySet())).filterTo(mutableSetOf()) { it in ids }
    }
}

/** The header: the title on a gradient, and the items as chips that hand themselves to [onClick]. */
@JvmName("AppHeader")
@Composable
fun AppHeader(startColor: Color, endColor: Color, items: List<*>, title: String, onClick: (Any?) -> Unit, modifier: Modifier) {
    Column(modifier.background(Brush.horizontalGradient(listOf(startColor, endColor)), RoundedCornerShape(16.dp)).padding(16.dp)) {
        Text(title, color = Color.White)
        Row {
            items.forEach { item ->
                Text(item.toString(), color = Color.White, modifier = Modifier.padding(end = 8.dp).clickable { onClick(item) })
            }
        }
    }
}

/**
 * The practice card: start practice (it continues the plan's book, or with no plan, [continuesPlan] false, opens the
 * word selection: ProgressLambda), and, while reviews are due, the sentence practice ([onEnd] opens its setup).
 */
@JvmName("PracticeCard")
@Composable
fun PracticeCard(
    @Suppress("UNUSED_PARAMETER") continuesPlan: Boolean, isSecondary: Boolean, startColor: Color, endColor: Color, borderColor: Color,
    onStart: () -> Unit, onEnd: () -> Unit, modifier: Modifier
) {
    Column(modifier.fillMaxWidth().border(1.dp, borderColor, RoundedCornerShape(16.dp))
        .background(Brush.verticalGradient(listOf(startColor, endColor)), RoundedCornerShape(16.dp)).padding(16.dp)) {
        Button(onClick = onStart) { Text(LocalizedStrings.getString("home.startPractice")) }
        if (isSecondary) TextButton(onClick = onEnd) { Text(LocalizedStrings.getString("home.review"), color = Color.White) }
    }
}

/** The word books (each a WordbookItem), or the prompts when there is no plan or no book. */
@JvmName("HomeTabContent")
@Composable
fun HomeTabContent(
    items: List<*>, badges: List<*>, enabled: Boolean, isChecked: Boolean, borderColor: Color, accentColor: Color,
    isLocked: (Any?) -> Any?, onStageClick: (Any?) -> Any?, onTryNow: (Any?) -> Any?, onDismiss: () -> Unit, onOpen: () -> Unit,
    modifier: Modifier
) {
    Column(modifier.fillMaxWidth()) {
        if (!enabled) EmptyPlanPrompt(0, Modifier.fillMaxWidth(), onOpen, androidx.compose.runtime.currentComposer)
        if (items.isEmpty()) NoWordbooksPrompt(0, Modifier.fillMaxWidth(), onDismiss, androidx.compose.runtime.currentComposer)
        items.filterIsInstance<WordBook>().forEach { book ->
            val locked = isLocked(book) == true
            WordbookItem(book, if (book in badges) accentColor else borderColor,
                Modifier.padding(vertical = 4.dp).clickable(enabled = !locked) { onStageClick(book) })
        }
        TextButton(onClick = { onTryNow("home") }) { Text(LocalizedStrings.getString("home.createWordbook")) }
    }
}

/** A word book row: its name and word count in a bordered box. */
@JvmName("WordbookItem")
@Composable
fun WordbookItem(book: WordBook, color: Color, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().border(1.dp, color, RoundedCornerShape(12.dp)).padding(12.dp)) {
        Text(book.name, Modifier.weight(1f))
        Text(book.cachedWordCount.toString())
    }
}

/** A word book card from its snapshot: name and learned / total words. */
@JvmName("WordbookCard")
@Composable
fun WordbookCard(snapshot: WordBookCardSnapshot, color: Color, modifier: Modifier) {
    Column(modifier.border(1.dp, color, RoundedCornerShape(12.dp)).padding(12.dp)) {
        Text(snapshot.name)
        Text("${snapshot.learnedCount} / ${snapshot.wordCount}")
    }
}

/** Pull to refresh around [content]; [onRefresh] runs on a pull. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("PlanProgressBar")
@Composable
fun PlanProgressBar(visible: Boolean, onRefresh: () -> Unit, indicatorColor: Color, modifier: Modifier, content: @Composable () -> Unit) {
    PullToRefreshBox(isRefreshing = visible, onRefresh = onRefresh, modifier = modifier) { content() }
}

/** A spinner of the given colour and size. */
@JvmName("LoadingSpinner")
@Composable
fun LoadingSpinner(color: Color, modifier: Modifier, width: Dp, height: Dp) {
    Box(modifier) { CircularProgressIndicator(Modifier.size(width, height), color = color) }
}

private val emptyPlanPrompt: @Composable (Modifier, () -> Unit) -> Unit = { modifier, onClick ->
    Column(modifier.padding(16.dp)) {
        Text(LocalizedStrings.getString("home.emptyPlan"))
        Button(onClick = onClick) { Text(LocalizedStrings.getString("home.createPlan")) }
    }
}

private val noWordbooksPrompt: @Composable (Modifier, () -> Unit) -> Unit = { modifier, onClick ->
    Column(modifier.padding(16.dp)) {
        Text(LocalizedStrings.getString("home.noWordbooks"))
        TextButton(onClick = onClick) { Text(LocalizedStrings.getString("home.addWordbook")) }
    }
}

private val footerSpacer: @Composable () -> Unit = { Spacer(Modifier.height(ProgressDiameter.dp)) }

// R8 moved the changed flags first in these three; a composable lambda is a Function(N+2) of (..., Composer, Int),
// called through ComposableLambda: a checked cast to a function type of arity 3 or more fails on it (Kotlin compares
// the arity of the first FunctionN it implements, 2).
@Suppress("UNCHECKED_CAST")
fun EmptyPlanPrompt(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer) {
    (emptyPlanPrompt as ComposableLambda).invoke(modifier, onClick, composer, changed)
}

fun NoWordbooksPrompt(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer) {
    (noWordbooksPrompt as ComposableLambda).invoke(modifier, onClick, composer, changed)
}

@Suppress("UNCHECKED_CAST")
fun HomeFooterSpacer(changed: Int, composer: Composer) {
    (footerSpacer as (Composer, Int) -> Unit)(composer, changed)
}
