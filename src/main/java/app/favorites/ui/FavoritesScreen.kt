@file:JvmMultifileClass
@file:JvmName("FavoritesScreenKt")

package app.favorites.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.practice.DetailTarget
import app.share.ComposeLambda2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import app.practice.PracticeCaches
import app.service.FavoriteSentenceItem
import app.service.FavoriteSync
import app.service.LanguageRepository
import app.study.SuspendTask
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.adaptiveColor
import app.demo.favoriteSentencesFlow
import app.nav.LocalRootNavigator
import app.ui3.ScreenScaffold
import androidx.compose.foundation.layout.Row
import app.nav.FavoriteSentencesList
import app.ui.StatisticsScreen
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.TextField
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.TextFieldValue
import app.practice.FavoritesSort
import app.practice.PracticeEntryState
import app.practice.PracticeListBuilder
import app.practice.PracticeSectionRenderer
import app.practice.PracticeSessionConfig
import app.practice.ThemeColors
import app.practice2.FavoritesPracticeSession
import la.LocalDarkTheme
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.rememberCoroutineScope
import app.practice.FavoriteLookupResult
import app.practice.WordCardBinder2
import androidx.compose.foundation.layout.FlowRow
import app.practice.HighlightedWordsContent
import com.evvetec.app.model.TargetWordStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.ui.draw.clip

/**
 * MainTabs' third tab ("tab.statistics", DispatchingLambda kind 18; IndexedInvoker 14 with a
 * modifier): the statistics page, with the favourites entry under its summary: the count of saved
 * sentences, a tap tracked as favorites_entry_tapped and opening them (FavoriteSentencesList).
 */
@Composable
fun FavoritesScreen(modifier: Modifier?) {
    val navigator = LocalRootNavigator.current
    val count = favoriteSentencesFlow.collectAsState().value.size
    // The learning language's pattern library, locked without a subscription.
    val version = app.service.PatternRepository.syncVersionComposeFlow.collectAsState()
    val patterns = remember { mutableStateOf(app.service.PatternLibrarySnapshot.EMPTY) }
    LaunchedEffect(version.value) { patterns.value = app.service.PatternRepository.load(LanguageRepository.getLearningLanguageCode()) }
    val locked = !app.service.SessionManager.hasActiveSubscription()
    val countState = remember { mutableStateOf<Any?>(0) }.apply { value = count }
    StatisticsScreen(modifier) {
        // AnalyticsAction 1: the favourites entry's tap (tracked with the count) opens them.
        Row(
            Modifier.fillMaxWidth().clickable {
                app.ui.AnalyticsAction(navigator, countState as y0.u0_2<*>, 1).invoke()
            }.padding(horizontal = 24.dp, vertical = 14.dp).testTag("statistics.favorites"),
        ) {
            Text(LocalizedStrings.getString("favorites.title"), Modifier.weight(1f), color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)), fontSize = 17.sp)
            Text("$count  \u203A", color = Color(0xFF8E8E93), fontSize = 17.sp)
        }
        // The pattern card's tap (AnalyticsAction 0) opens the library, or the paywall while it is locked.
        app.ui.PatternLibraryCard(patterns.value, locked, { app.ui.AnalyticsAction(navigator, patterns as y0.u0_2<*>, 0).invoke() },
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }
}

/**
 * The FavoriteSentencesList route's page: the saved sentences of the learning language (SuspendTask
 * kind 11 loads them again after each change) in the first commit's list (PracticeListBuilder): the
 * practice entry, the search bar, the filter row (scenario, sort, select mode) and a row per
 * sentence or the empty note. In select mode the picked sentences (up to 20) get the level picker
 * (PracticeSectionRenderer 0), whose level starts their practice (app.battle.PracticeActionLambda 1).
 */
@Composable
fun FavoriteSentencesScreen(modifier: Modifier?) {
    val navigator = LocalRootNavigator.current
    val revision = FavoriteSync.revisionFlow.collectAsState()
    val language = LanguageRepository.targetLanguageCode.collectAsState()
    val sentences = remember { mutableStateListOf<FavoriteSentenceItem>() }
    // Loaded again after each change: a sync's revision, the language, or the stored favourites themselves.
    val stored = favoriteSentencesFlow.collectAsState()
    val loaded = remember(revision.value, language.value, stored.value) { mutableStateOf(false) }
    LaunchedEffect(loaded) { (SuspendTask(11, sentences, language.value, null, loaded) as suspend (CoroutineScope) -> Any?)(this) }
    // The practice entry's tap (FavoritesPracticeAction 1) opens the practice setup locked to the favourites
    // (ComposeLambda2 15); its back closes it again.
    val practicing = remember { mutableStateOf<Any?>(false) }
    if (practicing.value == true) {
        key(practicing) { (ComposeLambda2(15, language.value, practicing) as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>).invoke(null, currentComposer, 0) }
        return
    }
    val pending = remember { mutableStateOf<Any?>(null) }
    (pending.value as PracticeSessionConfig?)?.let {
        FavoritesPracticeSession(it, { pending.value = null }, modifier ?: Modifier)
        return
    }
    val colors = ThemeColors(LocalDarkTheme.current)
    val search = remember { mutableStateOf<Any?>(TextFieldValue()) }
    val searchUsed = remember { mutableStateOf<Any?>(false) }
    val scenario = remember { mutableStateOf<Any?>("") }
    val sort = remember { mutableStateOf<Any?>(FavoritesSort.recent) }
    val selecting = remember { mutableStateOf<Any?>(false) }
    val selected = remember { mutableStateListOf<Any?>() }
    val expanded = remember { mutableStateListOf<Any?>() }
    val loading = remember { mutableStateOf<Any?>(false) }
    val version = remember { mutableStateOf<Any?>(0) }.apply { value = revision.value }
    val query = (search.value as TextFieldValue).text.trim()
    val shown = sentences.filter { item ->
        (scenario.value == "" || item.scenarioName == scenario.value) &&
            (query.isEmpty() || listOfNotNull(item.text, item.translation, item.targetWord).any { it.contains(query, ignoreCase = true) })
    }.let { list ->
        when (sort.value as FavoritesSort) {
            FavoritesSort.recent -> list.sortedByDescending { it.createdAt }
            FavoritesSort.oldest -> list.sortedBy { it.createdAt }
            FavoritesSort.wordAZ -> list.sortedBy { (it.targetWord ?: it.text).lowercase() }
        }
    }
    val scenarios = sentences.mapNotNull { it.scenarioName?.takeIf(String::isNotEmpty) }.distinct()
    val picker: (@Composable () -> Unit)? = if (selecting.value == true && selected.isNotEmpty()) {
        {
            Column(Modifier.fillMaxWidth().testTag("favorites.levelPicker")) {
                (PracticeSectionRenderer(colors, language.value, sentences as androidx.compose.runtime.snapshots.SnapshotStateList<*>, selected as androidx.compose.runtime.snapshots.SnapshotStateList<*>, loading as y0.u0_2<*>, selecting as y0.u0_2<*>,
                    pending as y0.u0_2<*>) as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
    } else null
    ScreenScaffold(LocalizedStrings.getString("favorites.title"), modifier ?: Modifier, { navigator.pop() }, "tab.favorites", footer = picker) {
        val content = PracticeListBuilder(sentences as androidx.compose.runtime.snapshots.SnapshotStateList<*>, shown, PracticeEntryState(colors), practicing as y0.u0_2<*>, colors, search as y0.u0_2<*>,
            searchUsed as y0.u0_2<*>, scenarios, scenario as y0.u0_2<*>, sort as y0.u0_2<*>, selecting as y0.u0_2<*>, selected as androidx.compose.runtime.snapshots.SnapshotStateList<*>,
            expanded as androidx.compose.runtime.snapshots.SnapshotStateList<*>, navigator, version as y0.u0_2<*>, selecting as y0.u0_2<*>)
        // The list opens at its top again once the sentences are there (the practice entry comes before the search bar).
        LazyColumn(Modifier.fillMaxWidth().weight(1f), remember(sentences.isEmpty()) { LazyListState() }, content = content as LazyListScope.() -> Unit)
    }
}

/**
 * The favourites list's filter row (PracticeScreenLambda 1, PracticeListBuilder's "filterRow" item):
 * a chip for every scenario and one per scenario, the selected one filled; a chip per sort order
 * (ActionLambda 14 tracks a changed sort); and the select mode's switch.
 */
@Composable
fun FilterRow(
    colors: ThemeColors,
    options: List<*>,
    selected: String,
    onSelect: (String) -> Unit,
    sort: FavoritesSort,
    onSortChange: (FavoritesSort) -> Unit,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    Column(Modifier.fillMaxWidth().testTag("favorites.filterRow")) {
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FilterOption(LocalizedStrings.get("favorites.filter.all"), selected.isEmpty(), colors) { onSelect("") }
            options.forEach { option ->
                val text = option.toString()
                FilterOption(text, text == selected, colors) { onSelect(text) }
            }
        }
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FavoritesSort.values().forEach { order ->
                FilterOption(LocalizedStrings.get(order.key), order == sort, colors) { onSortChange(order) }
            }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(LocalizedStrings.get("favorites.practice.select.enter"), Modifier.weight(1f), color = Color(colors.textColor().toULong()), fontSize = 15.sp)
            Switch(checked = enabled, onCheckedChange = onToggle, modifier = Modifier.testTag("favorites.select"))
        }
    }
}

@Composable
private fun FilterOption(label: String, selected: Boolean, colors: ThemeColors, onClick: () -> Unit) {
    Text(
        label,
        color = Color((if (selected) colors.onSurfaceColor() else colors.chipTextColor()).toULong()),
        fontSize = 14.sp,
        modifier = Modifier.clip(RoundedCornerShape(16.dp))
            .background(Color((if (selected) colors.primaryColor() else colors.chipBackgroundColor()).toULong()))
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/**
 * The favourites list's search bar (ContentLambda kind 9): the text typed (StateUpdateFunction 4
 * keeps it) and, while there is any, its clear.
 */
@Composable
fun SearchBar(colors: ThemeColors, value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, onClear: () -> Unit) {
    TextField(
        value, onValueChange,
        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp).testTag("favorites.search"),
        placeholder = { Text(LocalizedStrings.getString("favorites.search"), color = Color(colors.labelColor().toULong())) },
        singleLine = true,
        trailingIcon = if (value.text.isEmpty()) null else {
            { Icon(Icons.Filled.Clear, LocalizedStrings.getString("common.cancel"), Modifier.clickable { onClear() }) }
        },
    )
}

/**
 * A favourite sentence's words (app.practice.WordCard), wrapping: the sentence's own word ([targetWord], or
 * [headword]) in [style] once [revealed], a looked-up word in [highlightColor]; a tapped word goes to
 * [onWordClick] (HighlightedWordsContent). Called as Java calls a composable, composer last.
 */
@Suppress("UNUSED_PARAMETER")
fun HighlightedText(sentence: String, targetWord: String, headword: String, tokens: List<*>, style: TargetWordStyle, revealed: Boolean,
        color: Long, highlightColor: Long, lookedUp: String?, onWordClick: (String) -> Unit, modifier: Modifier,
        composer: androidx.compose.runtime.Composer, changed: Int) =
    androidx.compose.runtime.internal.composableLambdaInstance(1742109373, false, @Composable {
        FlowRow(modifier) {
            (HighlightedWordsContent(tokens, color, if (revealed) targetWord.lowercase() else "", headword.lowercase(), lookedUp?.lowercase(), highlightColor,
                style, onWordClick as ub.l_2<*, *>) as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }).invoke(composer, 0)

/** ContentLambda kind 9's clear: the search text empty again. */
class ClearSearch(private val text: MutableState<TextFieldValue>) : () -> Unit {
    override fun invoke() {
        text.value = TextFieldValue()
    }
}

/**
 * One favourites row (FavoriteRowRenderer): the sentence over its translation, and once expanded
 * its word with the definition and usage. In select mode a tap picks it (up to 20), else it opens
 * the sentence; the arrow expands it, the heart (VibrateAction 0) removes or adds it again.
 */
@Composable
fun FavoriteItemRow(item: FavoriteSentenceItem, colors: ThemeColors, selecting: Boolean, selected: Boolean, expanded: Boolean, isFavorite: Boolean,
        onSelect: () -> Unit, onExpand: () -> Unit, onToggleFavorite: () -> Unit, onOpen: () -> Unit) {
    val primary = Color(colors.textColor().toULong())
    val secondary = Color(0xFF8E8E93)
    Row(Modifier.fillMaxWidth().clickable { if (selecting) onSelect() else onOpen() }.padding(start = 12.dp, end = 12.dp).testTag("favorites.row"),
            verticalAlignment = Alignment.CenterVertically) {
        if (selecting) Checkbox(selected, { onSelect() }, Modifier.testTag("favorites.rowSelect"))
        Column(Modifier.weight(1f).padding(horizontal = 8.dp, vertical = 10.dp)) {
            Text(item.text, color = primary, fontSize = 17.sp)
            Text(item.translation, color = secondary, fontSize = 14.sp)
            if (expanded) {
                item.targetWord?.let { Text(it, color = primary, fontSize = 15.sp, fontWeight = FontWeight.Bold) }
                item.wordDefinition?.let { Text(it, color = primary, fontSize = 14.sp) }
                item.wordUsageExplanation?.let { Text(it, color = secondary, fontSize = 13.sp) }
            }
        }
        Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null,
            Modifier.size(24.dp).clickable { onExpand() }.testTag("favorites.rowExpand"), tint = secondary)
        Icon(if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, LocalizedStrings.getString("favorites.title"),
            Modifier.padding(start = 8.dp).size(24.dp).clickable { onToggleFavorite() }.testTag("favorites.rowToggle"),
            tint = if (isFavorite) Color(0xFFFF3B30) else secondary)
    }
}

/** The FavoriteSentenceDetail route's page in R8's order (changed first, composer last): PatternScreenContentDispatcher 12. */
fun WordDetailScreen(changed: Int, sentenceId: String, modifier: Modifier?, composer: androidx.compose.runtime.Composer) =
    androidx.compose.runtime.internal.composableLambdaInstance(-1455409851, false, @Composable { FavoriteSentenceDetailPage(sentenceId, modifier ?: Modifier) }).invoke(composer, 0)

/**
 * The FavoriteSentenceDetail route's page: the list its row was opened from (PracticeCaches.detailTargets),
 * or the one saved sentence of that id, a card a page (WordCardBinder2), from the opened one on: a
 * tapped word is looked up, the heart removes or adds it again (FavoriteActionTask, source "detail").
 */
@Composable
fun FavoriteSentenceDetailPage(sentenceId: String, modifier: Modifier) {
    val sentences = favoriteSentencesFlow.collectAsState()
    val target = PracticeCaches.detailTargets[sentenceId] as DetailTarget?
    val items = target?.items ?: sentences.value.filter { it.id == sentenceId || it.sentenceId == sentenceId }.map {
        FavoriteSentenceItem(it.id, it.sentenceId, it.text, it.translation, it.targetWord, it.targetWordInSentence, it.phonetic, it.wordDefinition,
            it.wordUsageExplanation, it.scenarioName, it.scenarioIcon, it.learningLanguage, it.nativeLanguage, it.createdAt)
    }
    // The cards check their hearts again after each change of the favourites.
    val revision = FavoriteSync.revisionFlow.collectAsState()
    val version = remember { mutableStateOf(0) }.apply { value = revision.value + sentences.value.size }
    val settings = remember { mutableStateOf(app.demo.getUserSettings()) }.apply { value = app.demo.userSettingsFlow.collectAsState().value }
    val answers = remember { mutableStateMapOf<Int, String>() }
    val lookups = remember { mutableStateMapOf<String, FavoriteLookupResult>() }
    val missing = remember { mutableStateListOf<String>() }
    val patterns = remember { mutableStateListOf<Int>() }
    val usages = remember { mutableStateListOf<Int>() }
    val details = remember { mutableStateListOf<Int>() }
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState(target?.index ?: 0)
    val cards = WordCardBinder2(items, answers, lookups, missing, patterns, usages, details, 0L, 0L, scope, version, settings)
    LazyRow(modifier.fillMaxSize().testTag("favorites.detail"), listState, flingBehavior = rememberSnapFlingBehavior(listState)) {
        items(items.size, key = { items[it].id }, itemContent = cards as @Composable LazyItemScope.(Int) -> Unit)
    }
}
