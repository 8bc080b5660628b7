/*
 * Builds the wordbook detail screen and the list helpers behind it. Stored words from
 * getWordBookWords are ordered by orderForDisplay, mapped by toDisplayData and written by
 * applyWords into MutableState lists that WordbookDetailScreen creates once and passes by
 * reference to the helpers and child composables, so all of them work on one set of objects.
 * loadSummary, wrapped by save, refills those lists together with the counts, name and languages.
 * reloadWords, loadWords, toggleShuffle and uploadPendingWords rewrite the same lists after a
 * reset, a shuffle change or new definitions. A loading flag guards this: several helpers return,
 * or empty the lists, while it is true.
 */
@file:JvmName("StatusComponents")

package app.dictionary

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.demo.UserPrefs
import app.demo.WordRepository
import app.compat.LocalizedStrings
import app.service.AnalyticsTracker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.Word
import app.network.DefinitionApi
import app.network.DefinitionCache
import theme.bodyStyle
import app.compat.accentColor
import app.ui.iconSize
import app.compat.localized
import ui.pressable
import app.compat.badgeBackground as surfaceColor
import app.ui.textPrimaryColor as textColor
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.drop
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import ui.bounceClick
import app.compat.iconSize
import ui.pressable as simpleClickable
import app.imageloading.ImageLoaderContent
import app.error.ImageOrContent
import app.error.PlanImageGrayscaleFilter
import app.error.buildImageRequest
import app.error.createImageLoader
import app.error.resolveUrl
import app.model.WordBook
import theme.Spacing.lg as HorizontalPadding
import theme.Spacing.sm as ItemSpacing
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.compat.ClickModifiers as Clickables
import app.compat.IconSizeKt
import app.compat.Units as TextSizes
import app.theme.DialogTheme
import app.theme.IconRegistry
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.lazy.LazyColumn as AppLazyColumn
import app.ui.ThemeColors
import app.compat.pressClickable
import ui.tapClickable
import app.compat.adaptiveColor as themedColor
import app.error.WordStatus
import app.service.SessionManager
import app.theme.AppIcons
import app.theme.LocalDarkTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import app.service.WordSyncService
import kotlin.math.min
import android.content.res.Configuration
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.demo.wordBooksFlow
import app.error.AlertButton as AlertAction
import app.error.ButtonStyle as AlertActionStyle
import app.dictionary.DetailScreenCalls as ConfirmDialogs
import app.dictionary.DetailScreenCalls.FilterTabs
import app.dictionary.DetailScreenCalls.HeaderIconButton
import app.dictionary.DetailScreenCalls.LoadingOverlay
import app.dictionary.DetailScreenCalls.SelectionBar
import app.dictionary.DetailScreenCalls.WordbookToolbar
import app.dictionary.DetailScreenCalls.WordbookHeader
import app.dictionary.DetailScreenCalls as PopupHost
import app.error.SwitchDefaults
import app.dictionary.DetailScreenCalls as SheetHost
import app.nav.LocalRootNavigator as LocalNavigator
import app.nav.NavStack as Navigator
import app.study.ActionCallback
import app.study.ActionDispatcher2
import app.study.MappingFunction
import app.study.RetryPracticeTask
import app.service.LanguageRepository as LanguageSettings
import app.settings.StudySession
import app.settings.WordbookFlags
import app.share.ContentComposables as ShareDialogs
import app.ui.ActionRunner
import app.dictionary.WordbookScreensKt as WordbookSettingsSheet
import app.state.FlowStates
import app.ui.Adaptive
import app.compat.SpacingProvider as Dimensions
import app.ui.Fonts
import app.ui.PagerLayout
import app.compat.LocalizedStrings as Strings
import ui.TextUnits
import java.util.Locale
import app.demo.findWordBook
import app.demo.getWordBookWords
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// Light / dark colour pairs of the wordbook screen
val SurfaceLight = Color(0xFFFFFFFF)
val SurfaceDark = Color(0xFF2C2C2E)
val TextPrimaryLight = Color(0xFF1A1A1A)
val TextPrimaryDark = Color(0xFFFFFFFF)
val TextSecondaryLight = Color(0xFF666666)
val TextSecondaryDark = Color(0xFFABABAB)
val TextTertiaryLight = Color(0xFF999999)
val TextTertiaryDark = Color(0xFF8E8E93)
val DividerLight = Color(0xFFE0E0E0)
val DividerDark = Color(0xFF3A3A3C)
val AccentLight = Color(0xFF1A1A1A)
val AccentDark = Color(0xFFFFFFFF)
val OnAccentLight = Color(0xFFFFFFFF)
val OnAccentDark = Color(0xFF000000)
val SelectedContentLight = Color(0xFFFFFFFF)
val SelectedContentDark = Color(0xFF000000)
val ChipLight = Color(0xFFE8E8E8)
val ChipDark = Color(0xFF3A3A3C)
val DisabledLight = Color(0xFFB0B0B0)
val DisabledDark = Color(0xFF6E6E73)
val BackgroundLight = Color(0xFFF2F2F6)
/**
 * BackgroundDark, SurfaceDark and CardDark share one value, so in dark mode the screen background,
 * surfaces and cards are drawn alike. Only the divider and chip values differ from them.
 */
val BackgroundDark = Color(0xFF2C2C2E)
val CardLight = Color(0xFFF9F9F9)
val CardDark = Color(0xFF2C2C2E)
/**
 * screenStatus uses DestructiveRed for the delete pill's text while canDelete is true, and medGrey
 * otherwise. colorCream holds the same value and is used for Label's highlighted text and for
 * wordChip's selected check mark.
 */
val DestructiveRed = Color(0xFFFF3B30)

val ContentWidth = 200.dp
val RowHeight = 57.dp
val ContentHeight = 160.dp

/**
 * The menu flag is cleared before the sheet flag is set, so the menu and the add-words sheet are
 * not both open after the call. The caller's source string is sent unchanged as the analytics
 * event's only property, and the event is sent before either flag changes.
 */
fun openAddWords(source: String, isMenuOpen: MutableState<Boolean>, isAddWordsSheetOpen: MutableState<Boolean>) {
    AnalyticsTracker.track("add_words_entry_tapped", mapOf("source" to source))
    isMenuOpen.value = false
    isAddWordsSheetOpen.value = true
}

/**
 * Splits one list into three groups, with one pass over words for each group, and leaves words
 * itself untouched. An empty words leaves all three states holding empty lists. Each call replaces
 * all three values even when only one group changed, so every observer of these states receives a
 * new list object.
 */
fun updateWordGroups(
    learningWords: MutableState<List<WordDisplayData>>,
    frozenWords: MutableState<List<WordDisplayData>>,
    sortedWords: MutableState<List<WordDisplayData>>,
    words: List<WordDisplayData>
) {
    // The learning tab's words (graded and in study) and the frozen tab's, as loadSummary counts
    // them; the detail's pages show them in this order.
    learningWords.value = words.filter { it.isActivated && it.isLearned }
    // Frozen means not activated, whatever isLearned says. An activated word with reps 0 has
    // isLearned false (see toDisplayData), so it lands in neither this group nor the learning
    // group. For example, words (active, reps 2), (active, reps 0) and (frozen, reps 5) give a
    // learning group of one, a frozen group of one, and one word in neither.
    frozenWords.value = words.filter { !it.isActivated }
    // This list is ordered by id, not by status, so it ignores the shuffle flag and the order that
    // orderForDisplay produced. sortedBy is stable, so entries with equal ids keep their input
    // order.
    sortedWords.value = words.sortedBy { it.id }
}

/**
 * Starts the list over. The paging counters are reset and the five lists emptied, then loadWords
 * gets every state in the order it declares. The reset comes first, so loadWords starts from count
 * 0 and page 0 and no word from an earlier load survives.
 */
fun reloadWords(
    isLoading: MutableState<Boolean>,
    loadFailed: MutableState<Boolean>,
    loadedCount: MutableState<Int>,
    currentPage: MutableState<Int>,
    allWords: MutableState<List<WordDisplayData>>,
    displayedWords: MutableState<List<WordDisplayData>>,
    frozenWords: MutableState<List<WordDisplayData>>,
    pendingWords: MutableState<List<WordDisplayData>>,
    sortedWords: MutableState<List<WordDisplayData>>,
    bookId: String,
    hasMoreWords: MutableState<Boolean>,
    isShuffled: MutableState<Boolean>,
    sessionState: MutableState<SessionState>,
    selectedWordIds: MutableState<Set<String>>,
    errorMessage: MutableState<String?>,
    searchQuery: MutableState<String>
) {
    // A load is already running
    if (isLoading.value) {
        // Returning here keeps a second call from resetting lists that a running load is still
        // filling. Nothing is queued, so a caller that needs the reload must call again after
        // isLoading goes false.
        return
    }
    // loadFailed is only cleared here. loadWords never writes it, so it stays false after this
    // function whatever the load finds.
    loadFailed.value = false
    loadedCount.value = 0
    currentPage.value = 0
    // Emptying all five lists first means a new book or a shorter list leaves none of the earlier
    // entries behind, even for a list that applyWords later fills with fewer items.
    clearWordLists(allWords, displayedWords, frozenWords, pendingWords, sortedWords)
    // loadWords sets isLoading to true and back to false within this same call, so the guard above
    // only stops calls made while that call is still running.
    loadWords(
        bookId, isLoading, hasMoreWords, loadedCount, currentPage,
        allWords, displayedWords, frozenWords, pendingWords, sortedWords,
        isShuffled, sessionState, selectedWordIds, errorMessage, searchQuery
    )
}

/**
 * Writes one ordered list into five states: the full list, a display window, and the three groups
 * that updateWordGroups derives. The list object itself is stored in allWords, not a copy of it.
 */
fun applyWords(
    allWords: MutableState<List<WordDisplayData>>,
    displayedWords: MutableState<List<WordDisplayData>>,
    frozenWords: MutableState<List<WordDisplayData>>,
    pendingWords: MutableState<List<WordDisplayData>>,
    sortedWords: MutableState<List<WordDisplayData>>,
    words: ArrayList<WordDisplayData>
) {
    allWords.value = words
    // Only the first 100 words are shown at once
    displayedWords.value = words.take(100)
    // The three states go to updateWordGroups by position. frozenWords receives its learning
    // group, pendingWords its frozen group, and sortedWords its id-sorted copy. A caller must pass
    // states in this order to get that routing.
    updateWordGroups(frozenWords, pendingWords, sortedWords, words)
}

fun toggleSelectAll(
    allSelected: Boolean,
    selectedWordIds: MutableState<Set<String>>,
    allWords: MutableState<List<WordDisplayData>>
) {
    // allSelected is the caller's view of the selection. When it is true the selection is cleared,
    // and a partial selection is never kept.
    if (allSelected) {
        selectedWordIds.value = emptySet()
        return
    }
    // Otherwise every id in allWords is selected, which replaces any partial selection. Duplicate
    // ids collapse in the set, so five entries holding four distinct ids give a selection of four.
    selectedWordIds.value = allWords.value.map { it.id }.toSet()
}

/**
 * Flips the shuffle flag and saves it under wordbook_isShuffled, the same key WordbookDetailScreen
 * reads for its starting shuffledState. It then logs the change and rebuilds every list with the
 * new order.
 */
fun toggleShuffle(
    bookId: String,
    isShuffled: MutableState<Boolean>,
    allWords: MutableState<List<WordDisplayData>>,
    displayedWords: MutableState<List<WordDisplayData>>,
    frozenWords: MutableState<List<WordDisplayData>>,
    pendingWords: MutableState<List<WordDisplayData>>,
    sortedWords: MutableState<List<WordDisplayData>>
) {
    // The flag is flipped first, so the saved preference, the analytics property and the order
    // built below all use the new value.
    isShuffled.value = !isShuffled.value
    UserPrefs.writeBoolean("wordbook_isShuffled", isShuffled.value)
    AnalyticsTracker.track("wordbook_shuffle_toggled", mapOf("shuffled" to isShuffled.value))
    // The words are read again from the store instead of reordering allWords, so a toggle also
    // picks up stored changes not yet on screen. With the flag now true, struggling and due words
    // lead and the remaining words are shuffled anew on each toggle.
    applyWords(
        allWords, displayedWords, frozenWords, pendingWords, sortedWords,
        orderForDisplay(getWordBookWords(bookId), isShuffled.value)
    )
}

/**
 * Shows the word grid for the selected filter, or an empty-state message when there are no words.
 */
@JvmName("WordbookEmptyState")
@Composable
fun WordbookEmptyState(
    words: List<WordDisplayData>,
    currentSessionState: SessionState,
    selectedTabIndex: Int,
    isLandscape: Boolean,
    selectedWords: Set<String>,
    clickedWordId: Set<String>,
    applyWordType: Boolean,
    wordTypes: Color,
    wordType2: Color,
    colorSecondary: Color,
    baseCard2: Color,
    onWordClick: (WordDisplayData) -> Unit,
    onRegularCardClick: (String) -> Unit,
    onLongPress: () -> Unit,
    onFirstVisibleItemChange: (Int) -> Unit,
    onAddWordsClick: () -> Unit
) {
    // An empty list replaces the grid with an icon, a message and, on one tab, a button. The icon
    // and the message switch on the session state's ordinal, not on the entry, so they follow
    // SessionState's declaration order. Any ordinal above 3 throws.
    if (words.isEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(wordTypes),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Icon(
                imageVector = when (currentSessionState.ordinal) {
                    0 -> AppIcons.stagesIcon()
                    1 -> AppIcons.successIcon()
                    2 -> AppIcons.unavailableIcon()
                    3 -> AppIcons.Patterns
                    else -> throw NoWhenBranchMatchedException()
                },
                contentDescription = null,
                modifier = Modifier.size(50.dp),
                tint = baseCard2.copy(alpha = 0.6f)
            )
            Text(
                text = when (currentSessionState.ordinal) {
                    0 -> LocalizedStrings.getString("wordbook.noWords")
                    1 -> LocalizedStrings.getString("wordbook.noLearnedWords")
                    2 -> LocalizedStrings.getString("wordbook.noFrozenWords")
                    3 -> LocalizedStrings.getString("patterns.empty.title")
                    else -> throw NoWhenBranchMatchedException()
                },
                color = colorSecondary,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 16.sp)
            )
            // Only SessionState.all offers the add-words button. The clickable modifier sits
            // before the padding, so the whole padded label inside the 1 dp outline reacts to taps
            // and calls onAddWordsClick.
            if (currentSessionState == SessionState.all) {
                Text(
                    text = LocalizedStrings.getString("wordbook.addWords"),
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
                    color = wordType2,
                    modifier = Modifier
                        .border(1.dp, wordType2, RoundedCornerShape(8.dp))
                        .clickable(enabled = true, onClick = onAddWordsClick)
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                )
            }
        }
    } else {
        // The grid state is remembered, so the scroll position survives recompositions that bring
        // a new words list.
        val gridState = rememberLazyGridState()

        // Reports the first visible item while the grid scrolls
        LaunchedEffect(gridState) {
            // snapshotFlow emits the current index when collection starts and then only on
            // changes. onFirstVisibleItemChange therefore receives 0 at once for a fresh grid, and
            // no repeat of an unchanged index. The effect is keyed on the remembered state, so the
            // collection runs for as long as the grid is shown.
            snapshotFlow { gridState.firstVisibleItemIndex }
                .collect { onFirstVisibleItemChange(it) }
        }

        // selectedTabIndex is used as the grid's column count. GridCells.Fixed requires a positive
        // count, so a value of 0 or below makes the grid throw.
        LazyVerticalGrid(
            modifier = Modifier.fillMaxSize().background(wordTypes),
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 100.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            columns = GridCells.Fixed(selectedTabIndex),
            state = gridState
        ) {
            // Items are keyed by word id, so ids must be unique within words: a duplicate key
            // makes the lazy grid throw. A stable key also keeps each chip's remembered tap state
            // with its own word when the order changes.
            items(
                items = words,
                key = { it.id }
            ) { word ->
                // The grid's word card (WordListItemContent draws the same chip)
                wordChip(
                    wordData = word,
                    isSelectionMode = isLandscape,
                    isSelected = selectedWords.contains(word.id),
                    isPremium = clickedWordId.contains(word.id) && !isLandscape,
                    onClick = { onWordClick(word) },
                    onSelectToggle = { onRegularCardClick(word.id) }
                )
            }
        }
    }
}

// Moved from StatusComponents.2.kt

val darkSurfaceColor = Color(0xFF2C2C2E)
val darkElevatedSurfaceColor = Color(0xFF3A3A3C)

// Fills in missing definitions for up to 32 listed words, from the local cache
// first and from the network for at most 8 of them, then reloads the list.
suspend fun uploadPendingWords(
    accountName: String,
    uploadLanguage: String,
    dictLanguage: String,
    wordsState: MutableState<Boolean>,
    statusFilterState: MutableState<List<WordDisplayData>>,
    wordFilterState: MutableState<Boolean>,
    hasMoreWordsState: MutableState<List<WordDisplayData>>,
    lastWordKeyState: MutableState<List<WordDisplayData>>,
    searchResultsState: MutableState<List<WordDisplayData>>,
    showSearchState: MutableState<List<WordDisplayData>>
) {
    // The whole pass is skipped while the Boolean in wordsState is true. isLoading reads it with
    // an unchecked cast.
    if (isLoading(wordsState)) return
    // Candidates are words without a valid definition, or words whose shown definition
    // DefinitionCache.isInLanguage rejects for accountName. A word with no definition at all gives
    // false on the second test, so it counts only through the first. The cap of 32 comes after
    // filtering: with 50 candidates only the first 32 in list order are considered.
    val pending = statusFilterState.value
        .filter { !it.hasValidDefinition || (it.definition?.let { def -> !DefinitionCache.isInLanguage(def, accountName) } ?: false) }
        .take(32)
    // Nothing is read from the repository when no word qualifies, and the lists stay as they are.
    if (pending.isEmpty()) return
    // Only the words that still have no usable definition in the wanted language
    val searchWords = WordRepository.selectWords(pending.map { it.id })
        .filter { word -> word.definitions.none { DefinitionCache.isUsable(it) && DefinitionCache.isInLanguage(it, accountName) } }
    // The stored words are checked again because the display data carries only the first
    // definition. A word whose first definition fails, but whose later definition is usable and in
    // the language, drops out here. An empty result ends the pass with no writes.
    if (searchWords.isEmpty()) return
    // updatedCount decides whether the lists are rebuilt at the end. remainingFetches caps network
    // calls at 8 per pass, while cache hits have no limit. With 32 words all missing from the
    // cache, the first 8 are fetched and the other 24 are left for a later pass.
    var updatedCount = 0
    var remainingFetches = 8
    // Words are handled one at a time in the order selectWords returns. The yield fires at index
    // 8, 16 and 24, so 32 words give three suspension points. At each of them the pass can also be
    // cancelled.
    searchWords.forEachIndexed { index, word ->
        // Give other work a turn every 8 words
        if (index > 0 && index % 8 == 0) {
            yield()
        }
        // definitions stays empty unless the cache or the network gives at least one entry. An
        // empty list means nothing is written for this word.
        var definitions: List<String> = emptyList()
        val pronunciation: String?
        val partOfSpeech: String?
        val cached = DefinitionCache.lookup(word.text, uploadLanguage, accountName, word.id)
        // A cached entry counts only when at least one of its definitions is in the wanted
        // language. Otherwise the word falls through to a fetch, just as if the cache held nothing
        // for it.
        if (cached != null && cached.definitions.any { DefinitionCache.isInLanguage(it, accountName) }) {
            definitions = cached.definitions
            pronunciation = cached.pronunciation
            partOfSpeech = cached.partOfSpeech
        } else if (remainingFetches > 0) {
            remainingFetches--
            val response = DefinitionApi.instance.fetchDefinitions(word.text, uploadLanguage, accountName)
            if (response != null) {
                // Entries that fail isUsable are dropped. If none remain, definitions stays empty
                // and the pronunciation and part of speech of this response are discarded with it.
                definitions = response.entries.map { it.text }.filter { DefinitionCache.isUsable(it) }
                pronunciation = response.pronunciation
                partOfSpeech = response.partOfSpeech
            } else {
                pronunciation = null
                partOfSpeech = null
            }
        } else {
            // With the budget used up, a word missing from the cache is skipped in this pass and
            // keeps its current definitions.
            pronunciation = null
            partOfSpeech = null
        }
        // Only a non-empty definition list is written. The three fields are set together, so a
        // cached entry without a pronunciation replaces a stored pronunciation with null.
        if (definitions.isNotEmpty()) {
            WordRepository.updateWord(word.id) {
                this.definitions = definitions
                this.phonetic = pronunciation
                this.partOfSpeech = partOfSpeech
            }
            updatedCount++
        }
    }
    // With no writes, the lists keep their current contents and order and are not rebuilt.
    if (updatedCount == 0) return
    // The five states fill applyWords' slots by position. The words are read back from the store
    // for dictLanguage and ordered with the flag in wordFilterState, so the new definitions appear
    // in the rebuilt lists.
    applyWords(
        statusFilterState,
        hasMoreWordsState,
        lastWordKeyState,
        searchResultsState,
        showSearchState,
        orderForDisplay(getWordBookWords(dictLanguage), isShuffled(wordFilterState))
    )
}

// With activeFilter: struggling and due words first by status, the rest shuffled.
// Otherwise all words sorted by status.
fun orderForDisplay(backIds: List<Word>, activeFilter: Boolean): ArrayList<WordDisplayData> {
    if (activeFilter) {
        // partition keeps the input order in both halves. For example, words A (struggling), B
        // (never graded), C (due) and D (frozen) give inRotation [A, C] and fresh [B, D]. D is
        // fresh because a frozen word never enters the rotation.
        val (inRotation, fresh) = backIds.partition { word ->
            word.isActivated && (word.isStruggling || word.isDue) }
        // sortedBy is stable, so struggling words (code 1) come before due ones (code 2), and
        // words with equal codes keep their store order. [A, C] stays [A, C].
        val sorted = inRotation.sortedBy { it.statusCode() }
        val shuffled = fresh.toMutableList()
        // The remaining words, frozen ones included, are shuffled with the default random source,
        // so each call gives a new order for them. With the example, the result is A, C followed
        // by B and D in either order.
        shuffled.shuffle()
        return (sorted + shuffled).mapTo(ArrayList()) { toDisplayData(it) }
    } else {
        // Without the flag, all words are ordered by statusCode: struggling, due, never graded,
        // graded, and frozen last. For A to D above that gives A, C, B, D.
        return backIds.sortedBy { it.statusCode() }.mapTo(ArrayList()) { toDisplayData(it) }
    }
}

// Sort key for a word's review status
fun Word.statusCode(): Int = when {
    // The checks run top to bottom and the first match wins. A frozen word that is also struggling
    // gets 5, and a struggling word that is also due gets 1.
    !isActivated -> 5
    isStruggling -> 1
    isDue -> 2
    reps == 0 -> 3    // never graded
    else -> 4
}

/**
 * enabled only sets the opacity, to 40 percent when false. The click is wired with pressable(true,
 * onClick), so a button drawn as disabled still receives taps.
 */
@JvmName("CircleIconButton")
@Composable
fun CircleIconButton(
    icon: ImageVector,
    tint: Color,
    backgroundColor: Color,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The alpha layer comes before the clip and background, so the dimming applies to the circle
    // and the icon together.
    Box(
        modifier = Modifier.size(40.dp)
            .then(Modifier.graphicsLayer { alpha = if (enabled) 1f else 0.4f })
            .clip(CircleShape)
            .background(backgroundColor)
            .pressable(true, onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconSize(16, icon)),
            tint = tint
        )
    }
}

// Dimmed full-screen overlay that swallows taps while a wordbook is being deleted
@Composable
fun DeletingOverlay() {
    // The remembered empty click handler makes the overlay consume taps, so controls under it do
    // not react while it shows. remember keeps that same lambda across recompositions.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .pressable(true, remember { {} }),
        contentAlignment = Alignment.Center
    ) {
        // The card is clipped before its background is drawn, so the rounded corners also cut the
        // background and the 16 dp padding sits inside them.
        Row(
            modifier = Modifier.clip(RoundedCornerShape(12.dp))
                .background(surfaceColor())
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = accentColor(),
                strokeWidth = 2.dp
            )
            Text(
                text = localized("wordbook.deleting"),
                color = textColor(),
                style = bodyStyle()
            )
        }
    }
}

// Moved from StatusComponents.3.kt

    val ColorSlate           = Color(0xFF2C2C2E)
    val colorTeal           = Color(0xFF1A1A1A)
    val ColorPureWhite       = Color(0xFFFFFFFF)
    val ColorGreyLight       = Color(0xFF666666)
    val ColorBlueGrey        = Color(0xFFABABAB)
    val ColorAsh             = Color(0xFF999999)
    val ColorGrey            = Color(0xFF8E8E93)
    val colorIvory         = Color(0xFFE0E0E0)
    val ColorTealDeep       = Color(0xFF1A1A1A)
    val ColorWhite2          = Color(0xFFFFFFFF)
    val ColorBlack           = Color(0xFF000000)
    val ColorGreyPale        = Color(0xFFE8E8E8)
    val highlightColor     = Color(0xFF3A3A3C)
    val ColorBlueSoft        = Color(0xFFB0B0B0)
    val ColorDarkSteel       = Color(0xFF6E6E73)
    val ColorBlueLight       = Color(0xFF2C2C2E)
    val colorCream         = Color(0xFFFF3B30)

    /**
     * Picks a source in order: embedded cover bytes, then a resolved cover URL, then the
     * placeholder. The whole area, whichever source shows, calls onColorUpdate when tapped.
     */
    @JvmName("ImageWithFallback")
    @Composable
    fun ImageWithFallback(
        plan: WordBook,
        cardSizeDp: Dp,
        showColor: Boolean,
        onColorUpdate: () -> Unit
    ) {
        // The screen width, not the card's, is passed as the width for the byte image, together
        // with the card height cardSizeDp.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val bytes = plan.coverImageData
        // The resolved URL is remembered per coverImageUrl and is computed again only when that
        // string changes.
        val url = remember(plan.coverImageUrl) { plan.coverImageUrl.resolveUrl() }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(cardSizeDp)
                .simpleClickable(true, onColorUpdate),
            contentAlignment = Alignment.TopCenter
        ) {
            // Bytes win over the URL: a book holding both shows the embedded image and never
            // starts a URL load.
            if (bytes != null) {
                ImageOrContent(
                    bytes = bytes,
                    width = screenWidth,
                    height = cardSizeDp,
                    modifier = Modifier.fillMaxSize(),
                    grayscale = !plan.keepCoverColor,
                    contentScale = ContentScale.Crop,
                    placeholder = { LoadingIndicator(showColor, null) }
                )
            } else if (url != null) {
                // The loader and the request are built on each composition of this branch. Only
                // the two flags below are kept from one composition to the next.
                val loader = createImageLoader()
                val request = buildImageRequest(url)

                // Stays true until the image reports success
                val showLoading = remember(url) { mutableStateOf(true) }
                // Both flags are keyed on url, so a new cover address starts with the spinner
                // shown and the load not finished.
                val loadFinished = remember(url) { mutableStateOf(false) }

                if (loadFinished.value) {
                    LoadingIndicator(showColor, null)
                } else {
                    // The placeholder is drawn first and the image content over it, so the
                    // placeholder shows through until the image draws. The spinner is added on top
                    // while showLoading is true.
                    if (showLoading.value) LoadingIndicator(showColor, null)

                    // The grayscale filter applies unless the book keeps its cover colour. This
                    // matches the grayscale argument used for the byte image above.
                    val filterToApply = if (!plan.keepCoverColor) PlanImageGrayscaleFilter else null

                    ImageLoaderContent(
                        request = request,
                        imageLoader = loader,
                        modifier = Modifier.fillMaxSize(),
                        onImageSuccess = { showLoading.value = false },
                        onImageReset = { showLoading.value = true },
                        onLoadingStateChange = { isFinished -> loadFinished.value = isFinished },
                        colorFilter = filterToApply
                    )

                    // Overlay a loading indicator until we see a success
                    if (showLoading.value) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(24.dp),
                            color = themedColor(
                                Color(0xFF3C3C43).copy(alpha = 0.6f),
                                Color(0xFFEBEBF5).copy(alpha = 0.6f)
                            ),
                            strokeWidth = 2.dp
                        )
                    }
                }
            } else {
                LoadingIndicator(showColor, null)
            }
        }
    }

    /**
     * A null modifier falls back to an empty Modifier. With showColor, the box uses highlightColor
     * and the icon ColorDarkSteel; without it, ColorGreyPale and ColorBlueSoft.
     */
    @Composable
    fun LoadingIndicator(
        showColor: Boolean,
        modifier: Modifier?
    ) {
        Box(
            modifier = (modifier ?: Modifier)
                .fillMaxSize()
                .background(if (showColor) highlightColor else ColorGreyPale),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = AppIcons.coverPlaceholder(),
                contentDescription = null,
                modifier = Modifier.size(iconSize(50, AppIcons.coverPlaceholder())),
                tint = if (showColor) ColorDarkSteel else ColorBlueSoft
            )
        }
    }

    /**
     * A 0.5 dp full-width line. themedColor chooses between its two translucent values, the first
     * one paired with the light theme.
     */
    @Composable
    fun Divider() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(
                    themedColor(
                        Color(0xFF3C3C43).copy(alpha = 0.29f),
                        Color(0xFF545458).copy(alpha = 0.6f)
                    )
                )
        )
    }

    /**
     * showColor only changes the colour, and one colour is used for both text and icon. The text
     * takes the remaining width through weight(1f), so a long label wraps instead of pushing the
     * icon out.
     */
    @Composable
    fun Label(text: String, icon: ImageVector, showColor: Boolean = false, onColorUpdate: () -> Unit) {
        val showColor1 = if (showColor) colorCream else themedColor(Color(0xFF000000), Color(0xFFFFFFFF))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .bounceClick(onClick = onColorUpdate)
                .padding(horizontal = HorizontalPadding, vertical = ItemSpacing),
            horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = showColor1,
                style = bodyStyle(),
            )
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(iconSize(18, icon)),
                tint = showColor1
            )
        }
    }


// Moved from StatusComponents.4.kt

/**
 * Builds the status and tab areas of the dictionary screen. It holds the tab row, with its
 * per-tab labels and counts, and the action bar with its menu and delete controls.
 */

    val TextGray = Color(0xFF999999)
    val SecondaryGray = Color(0xFF8E8E93)
    val DarkText = Color(0xFF3A3A3C)
    val MutedGray = Color(0xFF6E6E73)

    /**
     * Draws the tab strip and, below it, a total row. Each entry of tabsList gets one column, in
     * list order, with its localized label and its count; a trailing edit button sits beside the
     * strip. Tabs missing from tabsList are not drawn, so their counts go unused.
     */
    @JvmName("reorderAnimationRegistry")
    @Composable
    fun reorderAnimationRegistry(
        selected: SessionState,
        allCount: Int,
        learningCount: Int,
        frozenCount: Int,
        totalCount: Int,
        cardBg: Color,
        borderColor: Color,
        deepText: Color,
        medGrey: Color,
        selectedBg: Color,
        tabsList: ArrayList<SessionState>,
        patternCount: Int,
        onTabSelected: (SessionState) -> Unit,
        onTabReordered: () -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Tabs row
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(cardBg)
                    .padding(top = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The scrolling strip takes the remaining width with weight 1, and the 36 dp edit
                // button keeps its size. Many tabs therefore scroll instead of pushing the button
                // off screen.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // Tab columns
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = 4.dp),
                    ) {
                        // This when has no else, so it must cover every SessionState entry. A new
                        // entry does not compile here until it gets a count, and another when
                        // below needs a label for it too.
                        tabsList.fastForEach { editionDate ->
                            val count = when (editionDate) {
                                SessionState.all        -> allCount
                                SessionState.learning   -> learningCount
                                SessionState.frozen      -> frozenCount
                                SessionState.patterns  -> patternCount
                            }
                            val isSelected = selected == editionDate
                            // The click lambda is remembered with only the tab as key. It keeps
                            // the onTabSelected from its first composition, even if a later call
                            // passes a different one.
                            Column(
                                modifier = Clickables.clickableNoIndication(
                                    Modifier,
                                    true,
                                    remember(editionDate) { { onTabSelected(editionDate) } },
                                )
                                    .padding(horizontal = 12.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                ) {
                                    // The selected label is drawn in deepText and semibold, the
                                    // others in selectedBg and normal weight. The count beside
                                    // each label uses selectedBg whatever the selection.
                                    Text(
                                        text = when (editionDate) {
                                            SessionState.all        -> LocalizedStrings.getString("wordbook.tab.all")
                                            SessionState.learning   -> LocalizedStrings.getString("wordbook.tab.learned")
                                            SessionState.frozen      -> LocalizedStrings.getString("wordbook.tab.frozen")
                                            SessionState.patterns  -> LocalizedStrings.getString("wordbook.tab.patterns")
                                        },
                                        color = if (isSelected) deepText else selectedBg,
                                        style = TextStyle(
                                            fontSize = TextSizes.scaled(14),
                                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                                        ),
                                    )
                                    // The count comes from the when above, so it follows the tab's
                                    // own counter and not totalCount.
                                    Text(
                                        "($count)",
                                        color = selectedBg,
                                        style = TextStyle(fontSize = TextSizes.scaled(12)),
                                    )
                                }
                                // Underline of the selected tab
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(2.dp)
                                        .background(if (isSelected) deepText else Color.Transparent),
                                )
                            }
                        }
                    }
                    // Edit button
                    Box(
                        modifier = Clickables.clickableNoIndication(
                            Modifier
                                .padding(end = 8.dp)
                                .size(36.dp),
                            true,
                            onTabReordered,
                        ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The edit button calls onTabReordered. Its icon shares selectedBg with
                        // the unselected labels.
                        Icon(
                            imageVector = AppIcons.replace(),
                            contentDescription = null,
                            tint = selectedBg,
                            modifier = Modifier.size(iconSize(14, AppIcons.replace())),
                        )
                    }
                }
                // Divider below the tabs
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(borderColor),
                )
            }
            // Total count and hint
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(cardBg)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The patterns tab formats totalCount with the book-count key; every other tab
                // uses the word-count key. Both keys take a single integer.
                Text(
                    text = if (selected == SessionState.patterns) LocalizedStrings.formatString("patterns.bookCount %lld", totalCount) else LocalizedStrings.formatString("wordbook.totalCount %lld", totalCount),
                    color = medGrey,
                    style = TextStyle(fontSize = TextSizes.scaled(13)),
                )
                Spacer(modifier = Modifier.weight(1f))
                // The freeze hint is hidden on the patterns tab, where the entries are not words.
                // The spacer before it keeps the total count at the start of the row either way.
                if (selected != SessionState.patterns) {
                    Text(
                        text = LocalizedStrings.getString("wordbook.doubleTapToFreeze"),
                        color = medGrey,
                        style = TextStyle(fontSize = TextSizes.scaled(13)),
                    )
                }
            }
        }
    }

    /**
     * Trailing control of the dictionary screen: either the overflow menu of list actions or the
     * delete pill, depending on showFilterBar and isMultiSelectMode.
     * WordbookToolbar hands its actions in this order: edit, add words, manage words (selection),
     * share, shuffle, delete the book, and the pill's delete of the selected words.
     */
    @JvmName("screenStatus")
    @Composable
    fun screenStatus(
        showFilterBar: Boolean,
        isMultiSelectMode: Boolean,
        isLoopEnabled: Boolean,
        isFrozenTab: Boolean,
        canDelete: Boolean,
        borderColor: Color,
        deepText: Color,
        medGrey: Color,
        isDarkMode: Boolean,
        onDeleteSelected: () -> Unit,
        onDeselectAll: () -> Unit,
        onSelectAll: () -> Unit,
        onMoveToFreeze: () -> Unit,
        onMoveToUnfreeze: () -> Unit,
        onMoveToLearned: () -> Unit,
        onBackToReviewList: () -> Unit,
    ) {
        // Three cases: with neither flag set, the menu button shows. With showFilterBar set, the
        // delete pill shows, even when isMultiSelectMode is also true. With isMultiSelectMode
        // alone, nothing is drawn.
        if (!showFilterBar && !isMultiSelectMode) {
            // Menu button with its popup
            val menuState = remember { mutableStateOf(false) }
            // menuState is remembered, so the popup's open state survives recomposition. The same
            // state object is handed to the menu content, so the content can close the popup.
            var showAddMenu by menuState
            Box(contentAlignment = Alignment.TopStart) {
                // Falls back to the Material MoreVert icon (MoreHoriz is not in the core icons) when the
                // registry returns null for "ellipsis".
                val menuIcon = IconRegistry.find("ellipsis") ?: Icons.Filled.MoreVert
                CircleIconButton(
                    menuIcon,
                    deepText,
                    borderColor,
                    isDarkMode,
                    { showAddMenu = true },
                )
                if (showAddMenu) {
                    // The popup is placed at the top end, 44 dp lower, converted to pixels with
                    // the current density. Being focusable, it gets a back press or an outside
                    // tap, and either one calls onDismissRequest and clears the flag.
                    Popup(
                        alignment = Alignment.TopEnd,
                        offset = IntOffset(0, with(LocalDensity.current) { 44.dp.roundToPx() }),
                        onDismissRequest = { showAddMenu = false },
                        properties = PopupProperties(focusable = true),
                    ) {
                        // The book's menu (WordbookScreenContent2 case 0) on its own card: edit, add words, manage
                        // words, share, the order (default while shuffled), delete. Every entry clears the menu's
                        // state before running its action, as WordbookToolbar hands them.
                        WordbookScreenContent2(onDeleteSelected as ub.a_2<Any?>, onDeselectAll as ub.a_2<Any?>, onSelectAll as ub.a_2<Any?>,
                            onMoveToFreeze as ub.a_2<Any?>, isLoopEnabled, onMoveToUnfreeze as ub.a_2<Any?>, onMoveToLearned as ub.a_2<Any?>,
                            menuState as y0.u0_2<Any?>).invoke(currentComposer, 0)
                    }
                }
            }
        } else if (showFilterBar) {
            // Delete button, enabled only while something can be deleted
            Text(
                text = LocalizedStrings.getString("common.delete"),
                modifier = Clickables.clickableNoIndication(
                    Modifier
                        .drawBehind {
                            // Soft shadow under the pill in light mode
                            if (!isDarkMode) {
                                // The shadow is drawn 1 dp below the pill, at full size and with
                                // half the height as corner radius, so it shows as a thin band
                                // under the rounded bottom edge. canDelete both enables the click,
                                // which runs onBackToReviewList, and picks the text colour.
                                drawRoundRect(
                                    color = Color.Black.copy(alpha = 0.08f),
                                    topLeft = Offset(0f, 1.dp.toPx()),
                                    size = size,
                                    cornerRadius = CornerRadius(size.height / 2),
                                )
                            }
                        }
                        .clip(CircleShape)
                        .background(borderColor),
                    canDelete,
                    onBackToReviewList,
                )
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                color = if (canDelete) DestructiveRed else medGrey,
                style = TextStyle(
                    fontSize = TextSizes.scaled(14),
                    fontWeight = FontWeight.Medium,
                ),
            )
        }
    }

// Moved from StatusComponents.5.kt

/*
 * Holds the color constants, the state helpers, and the composables that draw the
 * selection bar, the word list and a single word chip.
 */
    val colorIndigo = Color(0xFF3A3A3C)
    val ColorGreyCool = Color(0xFFF2F2F6)
    val ColorGreyLightest = Color(0xFFF9F9F9)
    /**
     * colorMidnight is the same Color object as ColorSlate. wordChip uses it as the filled
     * background of urgent chips in dark mode.
     */
    val colorMidnight = ColorSlate

    // Least width of a word chip (its grid cell sets the width, and the chip fills it).
    val iconSize: Float = 24f

    // Minimum height of a word chip.
    val largeSpacing : Float = 24f

    fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Renders the top bar of the selection screen, showing the count of selected words
     * and a control to select/deselect all.
     */
    @JvmName("selectionBar")
    @Composable
    fun selectionBar(
        selectedCount: Int,
        allSelected: Boolean,
        isDarkMode: Boolean,
        bgColor: Color,
        textColor: Color,
        onToggleSelectAll: () -> Unit,
    ) {
        // The background is a faint translucent tint chosen by isDarkMode, not by a theme colour,
        // so it lightens or darkens whatever is drawn behind the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isDarkMode) Color.White.copy(alpha = 0.05f) else Color.Black.copy(
                        alpha = 0.03f
                    ),
                    RectangleShape,
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count is formatted from selectedCount as given, so it shows whatever the caller
            // counts.
            Text(
                text = LocalizedStrings.formatString("wordbook.selectedCount %lld", selectedCount),
                color = textColor,
                style = TextStyle(fontSize = TextSizes.scaled(14)),
            )

            Spacer(modifier = Modifier.weight(1f))

            // The label swaps with allSelected. toggleSelectAll makes the matching change: it
            // clears the selection when all are selected and selects every word otherwise.
            Text(
                text = LocalizedStrings.getString(if (allSelected) "common.deselectAll" else "common.selectAll"),
                modifier = Modifier.pressClickable(onClick = onToggleSelectAll),
                color = bgColor,
                style = TextStyle(fontSize = TextSizes.scaled(14), fontWeight = FontWeight.SemiBold),
            )
        }
    }

    /**
     * Renders the main scrollable word list.
     */
    @JvmName("wordList")
    @Composable
    fun wordList(
        words: List<WordDisplayData>,
        bgColor: Color,
        textColor: Color,
        secondaryColor: Color,
        onWordClick: (WordDisplayData) -> Unit,
    ) {
        // Read once per composition. Without an active subscription every word is drawn in
        // secondaryColor, but it stays clickable.
        val noActiveSubscription = !SessionManager.hasActiveSubscription()
        val overlayColor = themedColor(Color.Black.copy(alpha = 0.08f), Color.White.copy(alpha = 0.14f))

        AppLazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor, RectangleShape),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 100.dp),
        ) {
            // No keys are given, so items are tracked by position, and a reordered list reuses
            // item slots by index.
            items(items = words) { wordData: WordDisplayData ->
                Text(
                    text = wordData.text,
                    color = if (noActiveSubscription) secondaryColor else textColor,
                    modifier = Modifier
                        .background(overlayColor)
                        .pressClickable(onClick = { onWordClick(wordData) }),
                )
            }
        }
    }

    /**
     * Renders a single word chip within the list.
     */
    @Composable
    fun wordChip(
        wordData: WordDisplayData,
        isSelectionMode: Boolean,
        isSelected: Boolean,
        isPremium: Boolean,
        onClick: () -> Unit,
        onSelectToggle: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // notes is the word's first definition, as toDisplayData builds it. It supplies both the
        // revealed text and the length that drives the dash animation.
        val notes = wordData.definition
        val isDarkMode = LocalDarkTheme.current
        val scope = rememberCoroutineScope()
        val density = LocalDensity.current

        // The status is chosen by priority: frozen first, then urgent, needs review, learned. An
        // activated word with none of these flags, one never graded, becomes Unselected and is
        // labelled new. An activated struggling word that is also due shows UrgentReview.
        val status = when {
            !wordData.isActivated -> WordStatus.Inactive
            wordData.isUrgentReview -> WordStatus.UrgentReview
            wordData.needsReview -> WordStatus.NeedsReview
            wordData.isLearned -> WordStatus.Learned
            else -> WordStatus.Unselected
        }

        val reviewColor = ThemeColors.review
        val urgentColor = ThemeColors.urgent
        val outlineColor = ThemeColors.outline
        val primaryTextColor = ThemeColors.textPrimary
        val secondaryTextColor = ThemeColors.textSecondary
        val surfaceColor = ThemeColors.surface

        // Each status gets its own border colour. Learned and inactive chips use the outline
        // colour at 0.6 and 0.4 alpha, and any other status uses the full outline.
        val borderColor = when (status) {
            WordStatus.Learned -> outlineColor.copy(alpha = 0.6f)
            WordStatus.NeedsReview -> reviewColor.copy(alpha = 0.6f)
            WordStatus.UrgentReview -> urgentColor.copy(alpha = 0.7f)
            WordStatus.Inactive -> outlineColor.copy(alpha = 0.4f)
            else -> outlineColor
        }

        val textColor = when (status) {
            WordStatus.Learned -> secondaryTextColor
            WordStatus.NeedsReview -> reviewColor
            WordStatus.UrgentReview -> urgentColor
            WordStatus.Inactive -> ThemeColors.textDisabled
            else -> primaryTextColor
        }

        // Both review statuses draw the word in bold; every other status uses medium weight.
        val isEmphasized = status == WordStatus.NeedsReview || status == WordStatus.UrgentReview

        // Only urgent chips get a filled background.
        val backgroundColor = when (status) {
            WordStatus.UrgentReview -> if (isDarkMode) colorMidnight else ColorGreyLightest
            else -> Color.Transparent
        }

        // The else branch gives null for any other WordStatus value, and a chip without notes and
        // without a badge shows only the word.
        val statusBadgeText = when (status) {
            WordStatus.Unselected -> LocalizedStrings.getString("common.new")
            WordStatus.Learned -> LocalizedStrings.getString("common.learned")
            WordStatus.NeedsReview -> LocalizedStrings.getString("common.needsReview")
            WordStatus.UrgentReview -> LocalizedStrings.getString("common.urgentReview")
            WordStatus.Inactive -> LocalizedStrings.getString("common.frozen")
            else -> null
        }

        // Learned chips are drawn at 70 percent opacity. The alpha comes before the border drawing
        // in the chain, so it dims the border as well as the text.
        val textAlphaForLearned = if (status == WordStatus.Learned) 0.7f else 1.0f

        // The dash phase follows the length of the notes, capped at 40dp.
        val dashLength = min((notes?.length ?: 0) * 2.0f, 40.0f)
        // The phase animates over 450 ms to the dash length in pixels when isPremium turns true,
        // and back to 0 when it turns false. Notes of 12 characters give min(24, 40) = 24 dp;
        // notes of 30 give 60, capped at 40 dp; no notes give 0, so the border stays still.
        val dashPhase = animateFloatAsState(
            targetValue = if (isPremium) with(density) { dashLength.dp.toPx() } else 0f,
            animationSpec = tween(450),
            label = "chipDashPhase",
        )

        // pendingTap holds the delayed single-tap job. Both values are remembered per chip, so
        // each word tracks its own double-tap window.
        val pendingTap = remember { mutableStateOf<Job?>(null) }
        val lastTapTime = remember { mutableStateOf(0L) }
        // Leaving composition cancels a waiting click, so a chip that is scrolled away or removed
        // does not fire onClick late.
        DisposableEffect(Unit) {
            onDispose {
                pendingTap.value?.cancel()
                pendingTap.value = null
                lastTapTime.value = 0L
            }
        }

        // Dashes of 4 dp with 3 dp gaps, converted to pixels with the current density on each
        // composition.
        val dashIntervals = floatArrayOf(with(density) { 4.dp.toPx() }, with(density) { 3.dp.toPx() })

        // The chip's minimum width is 24 dp, from the file's iconSize value; the grid cell sets
        // the actual width.
        Box(
            modifier = modifier
                .widthIn(min = iconSize.dp)
                .tapClickable {
                    // In selection mode a tap only toggles the word's selection (onClick's, CodeEntryLambda kind 0).
                    if (isSelectionMode) {
                        onClick()
                    } else if (pendingTap.value?.isActive == true) {
                        // A second tap while the first one's click still waits out the double-tap time is a
                        // double tap: the waiting click is dropped and the word's second action (the freeze) runs.
                        pendingTap.value?.cancel()
                        lastTapTime.value = 0L
                        // Taps at 0 ms and 200 ms run onSelectToggle once and no onClick. Taps at
                        // 0 ms and 400 ms run onClick at 300 ms, and the second tap starts a new
                        // wait of its own.
                        onSelectToggle()
                    } else {
                        // The click waits out the double-tap time (300 ms), so that a second tap can
                        // still make it a double tap.
                        pendingTap.value?.cancel()
                        lastTapTime.value = System.currentTimeMillis()
                        // The job runs in the chip's remembered coroutine scope, so it is also
                        // cancelled when the chip leaves composition.
                        pendingTap.value = scope.launch { delay(300); onClick() }
                    }
                }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = largeSpacing.dp)
                    .alpha(textAlphaForLearned)
                    .clip(RoundedCornerShape(10.dp))
                    .background(backgroundColor, RectangleShape)
                    .drawBehind {
                        // Dashed status border whose phase is animated
                        drawRoundRect(
                            color = borderColor,
                            style = Stroke(
                                width = 1.dp.toPx(),
                                pathEffect = PathEffect.dashPathEffect(dashIntervals, dashPhase.value),
                            ),
                            cornerRadius = CornerRadius(10.dp.toPx()),
                        )
                    }
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = wordData.text,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = TextSizes.scaled(13),
                        fontWeight = if (isEmphasized) FontWeight.Bold else FontWeight.Medium,
                    ),
                )

                // Revealed notes replace the status badge. A revealed word without notes falls
                // back to the badge.
                if (isPremium && notes != null) {
                    Text(
                        text = notes,
                        color = secondaryTextColor,
                        textAlign = TextAlign.Center,
                        style = TextStyle(fontSize = TextSizes.scaled(9)),
                    )
                } else if (statusBadgeText != null) {
                    Text(
                        text = statusBadgeText,
                        color = secondaryTextColor,
                        textAlign = TextAlign.Center,
                        style = TextStyle(fontSize = TextSizes.scaled(9)),
                    )
                }
            }

            // The check badge is shifted 6 dp past the top-end corner. The outer Box does not
            // clip, so the badge overhangs the chip border.
            if (isSelectionMode) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 6.dp, y = (-6).dp)
                        .size(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A 14 dp disc in the surface colour sits under the 16 dp icon, so the dashed
                    // border does not show through the badge.
                    Box(
                        modifier = Modifier
                            .size(14.dp)
                            .clip(CircleShape)
                            .background(surfaceColor, RectangleShape),
                    )
                    Icon(
                        imageVector = if (isSelected) AppIcons.checked() else AppIcons.noColor(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = if (isSelected) colorCream else secondaryTextColor.copy(alpha = 0.6f),
                    )
                }
            }
        }
    }

// Moved from StatusComponents.6.kt


    val barBackgroundLight: Long = u1.e0_2.d(0xFFFFFFFF)
    val barBackgroundDark: Long = u1.e0_2.d(0xFF2C2C2E)
    val primaryTextLight: Long = u1.e0_2.d(0xFF1A1A1A)
    val primaryTextDark: Long = u1.e0_2.d(0xFFFFFFFF)
    val secondaryTextLight: Long = u1.e0_2.d(0xFF666666)
    val secondaryTextDark: Long = u1.e0_2.d(0xFFABABAB)
    val tertiaryTextLight: Long = u1.e0_2.d(0xFF999999)
    val tertiaryTextDark: Long = u1.e0_2.d(0xFF8E8E93)
    @get:JvmName("getDividerLightArgb")   // the Color values above (DividerLight ...) take the plain getter names
    val dividerLight: Long = u1.e0_2.d(0xFFE0E0E0)
    @get:JvmName("getDividerDarkArgb")
    val dividerDark: Long = u1.e0_2.d(0xFF3A3A3C)
    val buttonLight: Long = u1.e0_2.d(0xFF1A1A1A)
    val buttonDark: Long = u1.e0_2.d(0xFFFFFFFF)
    val buttonTextLight: Long = u1.e0_2.d(0xFFFFFFFF)
    val buttonTextDark: Long = u1.e0_2.d(0xFF000000)
    val screenLight: Long = u1.e0_2.d(0xFFFFFFFF)
    val screenDark: Long = u1.e0_2.d(0xFF000000)
    val borderLight: Long = u1.e0_2.d(0xFFE8E8E8)
    val borderDark: Long = u1.e0_2.d(0xFF3A3A3C)
    val mutedTextDark: Long = u1.e0_2.d(0xFFB0B0B0)
    val mutedTextLight: Long = u1.e0_2.d(0xFF6E6E73)
    val searchFieldLight: Long = u1.e0_2.d(0xFFF2F2F6)
    val searchFieldDark: Long = u1.e0_2.d(0xFF2C2C2E)
    @get:JvmName("getCardLightArgb")
    val cardLight: Long = u1.e0_2.d(0xFFF9F9F9)
    @get:JvmName("getDestructiveRedArgb")
    val destructiveRed: Long = u1.e0_2.d(0xFFFF3B30)
    // The floating top bar (8 + a 40 dp button + 8), the tab row and the study button area
    // (16 + a 50 dp button + 16), in dp.
    val headerBarHeight: Float = 56f
    val secondaryBarHeight: Float = 44f
    val bottomBarHeight: Float = 82f

    /**
     * Composes the detail screen of one wordbook. All of its screen state is created once below
     * and passed by reference to loadSummary, save, the effect lambdas and the child composables,
     * so they all read and write the same objects. An empty box shows until the book is found and
     * not loading. After that comes either the search layout or the tabbed pager with its header,
     * toolbar, study button and toast, followed by the sheets and dialogs.
     */
    fun WordbookDetailScreen(changed: Int, wordbookId: String, modifier: n1.r_2?, composer: y0.p_2) {
        val overlayAlignment = n1.c_2.h
        val columnAlignment = n1.c_2.s
        val contentAlignment = n1.c_2.g
        val rowAlignment = n1.c_2.q
        // searchIconSize, 14, sizes both the search icon and the clear button of the search field.
        // initialCount, 0, seeds the three count states, so the count readers never see null.
        val searchIconSize: Int = 14
        val initialCount: Int = 0
        composer.g0(1367864841)
        val dirty = changed or (if (composer.g(wordbookId)) 4 else 2) or 0x30
        val resultModifier: n1.r_2?
        if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
            val navigator = composer.k(LocalNavigator) as Navigator
            val emptyMarker = y0.l_2.a
            var scopeValue = composer.R()
            // A new value is built only when the read gives emptyMarker; on later passes the
            // existing object is used as it is. Each state below follows this shape, and some also
            // rebuild when a change flag is set.
            if (scopeValue == emptyMarker) {
                scopeValue = y0.q_2.q(composer)
                composer.o0(scopeValue)
            }
            val scope = scopeValue as fc.y_2
            val isDark = composer.k(LocalDarkTheme) as Boolean
            val density = composer.k(n2.g1_2.c()) as j3.c_2
            val configuration = composer.k(LocalConfiguration) as Configuration
            val keyboardController = composer.k(n2.g1_2.e()) as androidx.compose.ui.platform.SoftwareKeyboardController?
            val wordbooksState = FlowStates.observe(wordBooksFlow, composer)
            val wordbooksChanged = composer.g(wordbooksState.value as List<*>)
            val idBits = dirty and 0xe
            // bookChanged folds in the id check, so a different wordbookId or a new wordbooks list
            // picks the book again. An id missing from the list leaves wordBook null, and the
            // empty screen shows.
            val bookChanged = (idBits == 4) or wordbooksChanged
            var bookValue = composer.R()
            if (bookChanged || bookValue == emptyMarker) {
                // The first book with a matching id wins if the list holds duplicates.
                bookValue = (wordbooksState.value as List<*>).firstOrNull { (it as WordBook).id == wordbookId }
                composer.o0(bookValue)
            }
            val wordBook = bookValue as WordBook?

            var nameValue = composer.R()
            if (nameValue == emptyMarker) {
                // The name, description and languages start from the book as it was found on the
                // first pass. Later passes keep these state objects, and loadSummary writes newer
                // values into them. A book not found yet starts with an empty name.
                nameValue = y0.q_2.E(wordBook?.name ?: "")
                composer.o0(nameValue)
            }
            val nameState = nameValue as y0.u0_2<Any?>
            var descriptionValue = composer.R()
            if (descriptionValue == emptyMarker) {
                descriptionValue = y0.q_2.E(wordBook?.bookDescription)
                composer.o0(descriptionValue)
            }
            val descriptionState = descriptionValue as y0.u0_2<Any?>
            var sourceLanguageValue = composer.R()
            if (sourceLanguageValue == emptyMarker) {
                sourceLanguageValue = y0.q_2.E(wordBook?.language)
                composer.o0(sourceLanguageValue)
            }
            val sourceLanguageState = sourceLanguageValue as y0.u0_2<Any?>
            var targetLanguageValue = composer.R()
            if (targetLanguageValue == emptyMarker) {
                targetLanguageValue = y0.q_2.E(wordBook?.targetLanguage)
                composer.o0(targetLanguageValue)
            }
            val targetLanguageState = targetLanguageValue as y0.u0_2<Any?>
            var loadingValue = composer.R()
            if (loadingValue == emptyMarker) {
                loadingValue = y0.q_2.E(false)
                composer.o0(loadingValue)
            }
            val loadingState = loadingValue as y0.u0_2<Any?>
            var busyValue = composer.R()
            if (busyValue == emptyMarker) {
                busyValue = y0.q_2.E(false)
                composer.o0(busyValue)
            }
            val busyState = busyValue as y0.u0_2<Any?>
            val emptySet = gb.s_2.g
            var revealedIdsValue = composer.R()
            if (revealedIdsValue == emptyMarker) {
                revealedIdsValue = y0.q_2.E(emptySet)
                composer.o0(revealedIdsValue)
            }
            val revealedIdsState = revealedIdsValue as y0.u0_2<Any?>
            var selectionModeValue = composer.R()
            if (selectionModeValue == emptyMarker) {
                selectionModeValue = y0.q_2.E(false)
                composer.o0(selectionModeValue)
            }
            val selectionModeState = selectionModeValue as y0.u0_2<Any?>
            var selectedIdsValue = composer.R()
            if (selectedIdsValue == emptyMarker) {
                selectedIdsValue = y0.q_2.E(emptySet)
                composer.o0(selectedIdsValue)
            }
            val selectedIdsState = selectedIdsValue as y0.u0_2<Any?>
            var tabValue = composer.R()
            if (tabValue == emptyMarker) {
                // The screen opens on the all tab. tabState is the one source for the tab row, the
                // pager's initial page and the two effects that keep tab and page in step.
                tabValue = y0.q_2.E(SessionState.all)
                composer.o0(tabValue)
            }
            val tabState = tabValue as y0.u0_2<Any?>
            val emptyList = gb.q_2.g
            var patternsValue = composer.R()
            if (patternsValue == emptyMarker) {
                patternsValue = y0.q_2.E(emptyList)
                composer.o0(patternsValue)
            }
            val patternsState = patternsValue as y0.u0_2<Any?>
            var sortValue = composer.R()
            if (sortValue == emptyMarker) {
                sortValue = y0.q_2.E(null)
                composer.o0(sortValue)
            }
            val sortState = sortValue as y0.u0_2<Any?>
            var entryDialogValue = composer.R()
            if (entryDialogValue == emptyMarker) {
                entryDialogValue = y0.q_2.E(null)
                composer.o0(entryDialogValue)
            }
            val entryDialogState = entryDialogValue as y0.u0_2<Any?>

            // The patterns tab is only offered when the wordbook has patterns
            val tabs = ArrayList<SessionState>()
            // The order follows SessionState.entries. The pager's page count and the page-to-tab
            // effect both use this filtered list, so dropping the patterns tab removes one page.
            for (tab in SessionState.entries) {
                // patternsState starts empty, so the first composition builds the tab list without
                // patterns. The patterns tab appears on the first composition after the loaded
                // patterns arrive.
                if (tab != SessionState.patterns || !(patternsState.value as List<*>).isEmpty()) {
                    tabs.add(tab)
                }
            }

            var searchActiveValue = composer.R()
            if (searchActiveValue == emptyMarker) {
                searchActiveValue = y0.q_2.E(false)
                composer.o0(searchActiveValue)
            }
            val searchActiveState = searchActiveValue as y0.u0_2<Any?>
            var searchQueryValue = composer.R()
            if (searchQueryValue == emptyMarker) {
                searchQueryValue = y0.q_2.E("")
                composer.o0(searchQueryValue)
            }
            val searchQueryState = searchQueryValue as y0.u0_2<Any?>
            var focusRequesterValue = composer.R()
            if (focusRequesterValue == emptyMarker) {
                focusRequesterValue = s1.s_2()
                composer.o0(focusRequesterValue)
            }
            val focusRequester = focusRequesterValue as s1.s_2
            var settingsSheetValue = composer.R()
            if (settingsSheetValue == emptyMarker) {
                settingsSheetValue = y0.q_2.E(false)
                composer.o0(settingsSheetValue)
            }
            val settingsSheetState = settingsSheetValue as y0.u0_2<Any?>
            var actionSheetValue = composer.R()
            if (actionSheetValue == emptyMarker) {
                actionSheetValue = y0.q_2.E(false)
                composer.o0(actionSheetValue)
            }
            val actionSheetState = actionSheetValue as y0.u0_2<Any?>
            var sheetFollowUpValue = composer.R()
            if (sheetFollowUpValue == emptyMarker) {
                sheetFollowUpValue = y0.q_2.E(false)
                composer.o0(sheetFollowUpValue)
            }
            val sheetFollowUpState = sheetFollowUpValue as y0.u0_2<Any?>
            var deleteConfirmValue = composer.R()
            if (deleteConfirmValue == emptyMarker) {
                deleteConfirmValue = y0.q_2.E(false)
                composer.o0(deleteConfirmValue)
            }
            val deleteConfirmState = deleteConfirmValue as y0.u0_2<Any?>
            var deleteWordsConfirmValue = composer.R()
            if (deleteWordsConfirmValue == emptyMarker) {
                deleteWordsConfirmValue = y0.q_2.E(false)
                composer.o0(deleteWordsConfirmValue)
            }
            val deleteWordsConfirmState = deleteWordsConfirmValue as y0.u0_2<Any?>
            var planBookDeleteValue = composer.R()
            if (planBookDeleteValue == emptyMarker) {
                planBookDeleteValue = y0.q_2.E(false)
                composer.o0(planBookDeleteValue)
            }
            val planBookDeleteState = planBookDeleteValue as y0.u0_2<Any?>
            var shareDialogValue = composer.R()
            if (shareDialogValue == emptyMarker) {
                shareDialogValue = y0.q_2.E(false)
                composer.o0(shareDialogValue)
            }
            val shareDialogState = shareDialogValue as y0.u0_2<Any?>
            var optionsPopupValue = composer.R()
            if (optionsPopupValue == emptyMarker) {
                optionsPopupValue = y0.q_2.E(false)
                composer.o0(optionsPopupValue)
            }
            val optionsPopupState = optionsPopupValue as y0.u0_2<Any?>
            var toastVisibleValue = composer.R()
            if (toastVisibleValue == emptyMarker) {
                toastVisibleValue = y0.q_2.E(false)
                composer.o0(toastVisibleValue)
            }
            val toastVisibleState = toastVisibleValue as y0.u0_2<Any?>
            var toastMessageValue = composer.R()
            if (toastMessageValue == emptyMarker) {
                toastMessageValue = y0.q_2.E("")
                composer.o0(toastMessageValue)
            }
            val toastMessageState = toastMessageValue as y0.u0_2<Any?>
            var toastJobValue = composer.R()
            if (toastJobValue == emptyMarker) {
                toastJobValue = y0.q_2.E(null)
                composer.o0(toastJobValue)
            }
            val toastJobState = toastJobValue as y0.u0_2<Any?>
            var launchJobValue = composer.R()
            if (launchJobValue == emptyMarker) {
                launchJobValue = y0.q_2.E(null)
                composer.o0(launchJobValue)
            }
            val launchJobState = launchJobValue as y0.u0_2<Any?>
            var shuffledValue = composer.R()
            if (shuffledValue == emptyMarker) {
                // The shuffle flag starts from the saved preference that toggleShuffle writes, so
                // a wordbook opens in the last chosen order, whichever book it was set on.
                shuffledValue = y0.q_2.E(UserPrefs.readBoolean("wordbook_isShuffled"))
                composer.o0(shuffledValue)
            }
            val shuffledState = shuffledValue as y0.u0_2<Any?>
            var wordsValue = composer.R()
            if (wordsValue == emptyMarker) {
                wordsValue = y0.q_2.E(emptyList)
                composer.o0(wordsValue)
            }
            val wordsState = wordsValue as y0.u0_2<Any?>
            var secondaryWordsValue = composer.R()
            if (secondaryWordsValue == emptyMarker) {
                secondaryWordsValue = y0.q_2.E(emptyList)
                composer.o0(secondaryWordsValue)
            }
            val secondaryWordsState = secondaryWordsValue as y0.u0_2<Any?>
            var tertiaryWordsValue = composer.R()
            if (tertiaryWordsValue == emptyMarker) {
                tertiaryWordsValue = y0.q_2.E(emptyList)
                composer.o0(tertiaryWordsValue)
            }
            val tertiaryWordsState = tertiaryWordsValue as y0.u0_2<Any?>
            var extraWordsValue = composer.R()
            if (extraWordsValue == emptyMarker) {
                extraWordsValue = y0.q_2.E(emptyList)
                composer.o0(extraWordsValue)
            }
            val extraWordsState = extraWordsValue as y0.u0_2<Any?>
            var searchWordsValue = composer.R()
            if (searchWordsValue == emptyMarker) {
                searchWordsValue = y0.q_2.E(emptyList)
                composer.o0(searchWordsValue)
            }
            val searchWordsState = searchWordsValue as y0.u0_2<Any?>
            var reloadFlagValue = composer.R()
            if (reloadFlagValue == emptyMarker) {
                reloadFlagValue = y0.q_2.E(false)
                composer.o0(reloadFlagValue)
            }
            val reloadFlagState = reloadFlagValue as y0.u0_2<Any?>
            var allCountValue = composer.R()
            if (allCountValue == emptyMarker) {
                allCountValue = y0.q_2.E(initialCount)
                composer.o0(allCountValue)
            }
            val allCountState = allCountValue as y0.u0_2<Any?>
            var firstFilterCountValue = composer.R()
            if (firstFilterCountValue == emptyMarker) {
                firstFilterCountValue = y0.q_2.E(initialCount)
                composer.o0(firstFilterCountValue)
            }
            val firstFilterCountState = firstFilterCountValue as y0.u0_2<Any?>
            var secondFilterCountValue = composer.R()
            if (secondFilterCountValue == emptyMarker) {
                secondFilterCountValue = y0.q_2.E(initialCount)
                composer.o0(secondFilterCountValue)
            }
            val secondFilterCountState = secondFilterCountValue as y0.u0_2<Any?>
            var wordsDirtyValue = composer.R()
            if (wordsDirtyValue == emptyMarker) {
                wordsDirtyValue = y0.q_2.E(false)
                composer.o0(wordsDirtyValue)
            }
            val wordsDirtyState = wordsDirtyValue as y0.u0_2<Any?>
            var optionsFollowUpValue = composer.R()
            if (optionsFollowUpValue == emptyMarker) {
                optionsFollowUpValue = y0.q_2.E(false)
                composer.o0(optionsFollowUpValue)
            }
            val optionsFollowUpState = optionsFollowUpValue as y0.u0_2<Any?>
            var headerCollapsedValue = composer.R()
            if (headerCollapsedValue == emptyMarker) {
                headerCollapsedValue = y0.q_2.E(false)
                composer.o0(headerCollapsedValue)
            }
            val headerCollapsedState = headerCollapsedValue as y0.u0_2<Any?>
            var headerExpandedValue = composer.R()
            if (headerExpandedValue == emptyMarker) {
                // The header starts expanded and not collapsed. headerSwipe writes only the
                // collapsed flag, while the expanded flag goes to the tab effect and the page
                // content.
                headerExpandedValue = y0.q_2.E(true)
                composer.o0(headerExpandedValue)
            }
            val headerExpandedState = headerExpandedValue as y0.u0_2<Any?>

            val backgroundColor = if (isDark) barBackgroundDark else barBackgroundLight
            val primaryTextColor = if (isDark) primaryTextDark else primaryTextLight
            val secondaryTextColor = if (isDark) secondaryTextDark else secondaryTextLight
            val tertiaryTextColor = if (isDark) tertiaryTextDark else tertiaryTextLight
            val dividerColor = if (isDark) dividerDark else dividerLight
            val buttonColor = if (isDark) buttonDark else buttonLight
            val buttonTextColor = if (isDark) buttonTextDark else buttonTextLight
            val screenColor = if (isDark) screenDark else screenLight
            val statusBarHeight = x.c_2.h(x.m0_2.e(composer).f, composer).c()
            val navigationBarHeight = x.c_2.h(x.m0_2.e(composer).e, composer).a()
            // Three grid columns from a screen width of 600 dp, two below it, so 599 dp gives 2.
            // The search grid and the pager both use this value.
            val columns = if (configuration.screenWidthDp >= 600) 3 else 2

            val flagsChanged = (idBits == 4) or composer.e(flagState(FlowStates.observe(WordbookFlags.changes(), composer)).ordinal)
            var pinnedValue = composer.R()
            if (flagsChanged || pinnedValue == emptyMarker) {
                // The pin flag is read from WordbookFlags again only when flagsChanged is set, by
                // a new change value or by the id check. Otherwise the stored Boolean is reused.
                pinnedValue = WordbookFlags.isPinned(wordbookId)
                composer.o0(pinnedValue)
            }
            val isPinned = pinnedValue as Boolean

            // The source language is the book's stored language when it is non-empty, and
            // otherwise the learning-language setting. A book stored with an empty string counts
            // as unset.
            val sourceLanguage = storedSourceLanguage(sourceLanguageState)?.takeIf { it.length > 0 }
                ?: LanguageSettings.getLearningLanguageCode()
            // The target language prefers the native-language setting over the book's own value,
            // then falls back to "zh". A book targeting one language while the native setting
            // holds another uses the setting.
            val targetLanguage = LanguageSettings.getNativeLanguageCode().takeIf { it.length > 0 }
                ?: storedTargetLanguage(targetLanguageState)?.takeIf { it.length > 0 }
                ?: "zh"
            // allSelected needs a non-empty book and compares sizes only. With 3 words and 3
            // selected ids it is true; with 0 words it is false even when nothing is selected.
            val allSelected = allWordCount(allCountState) > 0 &&
                selectedIds(selectedIdsState).size == allWordCount(allCountState)

            // The load callback is rebuilt when either language or the id check changes, since it
            // is built together with the values it depends on.
            val languagesChanged = (idBits == 4) or composer.g(targetLanguage) or composer.g(sourceLanguage)
            var loadEffect = composer.R()
            if (languagesChanged || loadEffect == emptyMarker) {
                // cb.h1_2: the book's summary, word lists and counts are loaded for these languages.
                val loadBook: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                    loadSummary(wordbookId, loadingState as MutableState<Boolean>, allCountState as MutableState<Int>,
                        firstFilterCountState as MutableState<Int>, secondFilterCountState as MutableState<Int>,
                        wordsState as MutableState<List<WordDisplayData>>, tertiaryWordsState as MutableState<List<WordDisplayData>>,
                        extraWordsState as MutableState<List<WordDisplayData>>, searchWordsState as MutableState<List<WordDisplayData>>,
                        secondaryWordsState as MutableState<List<WordDisplayData>>, nameState as MutableState<String?>,
                        descriptionState as MutableState<String?>, sourceLanguageState as MutableState<String?>,
                        targetLanguageState as MutableState<String?>, shuffledState as MutableState<Boolean>)
                }
                loadEffect = loadBook
                composer.o0(loadEffect)
            }
            y0.q_2.i(wordbookId, loadEffect as ub.p_2<Any?, Any?, Any?>, composer)

            val updatedAt: Long? = wordBook?.updatedAt
            var lastUpdatedValue = composer.R()
            if (lastUpdatedValue == emptyMarker) {
                lastUpdatedValue = y0.q_2.E(wordBook?.updatedAt)
                composer.o0(lastUpdatedValue)
            }
            val lastUpdatedState = lastUpdatedValue as y0.u0_2<Any?>
            val updateChanged = composer.g(updatedAt) or (idBits == 4)
            var updateEffect = composer.R()
            if (updateChanged || updateEffect == emptyMarker) {
                // cb.z0_2: a book edited elsewhere (a newer updatedAt) is reloaded, or marked dirty while a
                // load runs.
                val reloadUpdated: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                    if (updatedAt != lastUpdatedState.value) {
                        // lastUpdatedState starts at the book's own updatedAt, so the first run
                        // finds no difference. It moves forward before any reload, so one edit is
                        // handled once.
                        lastUpdatedState.value = updatedAt
                        if (isLoading(loadingState)) {
                            wordsDirtyState.value = true
                        } else {
                            // Outside a load, the reload goes through save, which clears
                            // reloadFlagState and calls loadSummary with the same states as the
                            // first load.
                            save(loadingState, reloadFlagState, firstFilterCountState, secondFilterCountState, wordsState,
                                tertiaryWordsState, extraWordsState, searchWordsState, secondaryWordsState, wordbookId,
                                allCountState, nameState, descriptionState, sourceLanguageState, targetLanguageState, shuffledState)
                        }
                    }
                }
                updateEffect = reloadUpdated
                composer.o0(updateEffect)
            }
            y0.q_2.i(updatedAt, updateEffect as ub.p_2<Any?, Any?, Any?>, composer)

            var startEffect = composer.R()
            if (idBits == 4 || startEffect == emptyMarker) {
                // v_2: every later change of the stored words reloads the book (ValidateAndSave decides when).
                val reloadOnWordChanges: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                    app.demo.wordsFlow.drop(1).collect(ValidateAndSave(loadingState, optionsPopupState, optionsFollowUpState,
                        reloadFlagState, firstFilterCountState, secondFilterCountState, wordsState, tertiaryWordsState,
                        extraWordsState, searchWordsState, secondaryWordsState, wordbookId, allCountState, nameState,
                        descriptionState, sourceLanguageState, targetLanguageState, shuffledState) as kotlinx.coroutines.flow.FlowCollector<Any?>)
                }
                startEffect = reloadOnWordChanges
                composer.o0(startEffect)
            }
            y0.q_2.i(Unit, startEffect as ub.p_2<Any?, Any?, Any?>, composer)

            val currentTab = selectedTab(tabState)
            var tabEffect = composer.R()
            if (tabEffect == emptyMarker) {
                tabEffect = WordBookSideEffect(headerExpandedState, null, 2)
                composer.o0(tabEffect)
            }
            y0.q_2.i(currentTab, tabEffect as ub.p_2<Any?, Any?, Any?>, composer)

            val studyModeState = FlowStates.observe(StudySession.mode, composer)
            val studyPositionState = FlowStates.observe(StudySession.position, composer)
            val words = wordsState.value as List<*>
            val studyMode = currentStudyMode(studyModeState)
            val studyPosition: Int? = currentStudyPosition(studyPositionState)
            var patternsEffect = composer.R()
            if (idBits == 4 || patternsEffect == emptyMarker) {
                // y2_2: the book's sentence patterns (and the library overview) are loaded.
                val loadPatterns: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                    loadWordPatterns(wordbookId, loadingState, patternsState as MutableState<List<*>>,
                        sortState as MutableState<app.service.PatternLibrarySnapshot?>, tabState as MutableState<SessionState>)
                }
                patternsEffect = loadPatterns
                composer.o0(patternsEffect)
            }
            y0.q_2.g(words, studyMode, studyPosition, patternsEffect as ub.p_2<Any?, Any?, Any?>, composer)

            var disposeEffect = composer.R()
            if (disposeEffect == emptyMarker) {
                disposeEffect = StateUpdateFunction(launchJobState, toastJobState, 2)
                composer.o0(disposeEffect)
            }
            y0.q_2.e(Unit, disposeEffect as ub.l_2<Any?, Any?>, composer)

            val modifierBase = n1.o_2.b
            // Until the wordbook is loaded only an empty screen (and the busy overlay) is shown
            if (isLoading(loadingState) || wordBook == null) {
                composer.f0(-565548258)
                val boxModifier = r.p_2.g(screenColor, x.u1_2.d(modifierBase))
                val boxPolicy = x.o_2.d(contentAlignment, false)
                val boxHash = y0.q_2.v(composer).hashCode()
                val boxLocals = composer.B()
                val boxMaterialized = n1.a_2.c(boxModifier, composer)
                val boxFactory = r.o_2.n(m2.g_2.c, composer)
                if (composer.F()) {
                    composer.l(boxFactory)
                } else {
                    composer.r0()
                }
                r.o_2.z(composer, r.o_2.e(composer, boxPolicy, composer, boxLocals, boxHash), composer, composer, boxMaterialized)
                // The busy overlay can show over the empty screen. That is what a book delete
                // shows, because deleteBook sets the loading and busy flags together.
                if (busyState.value as Boolean) {
                    composer.f0(158349755)
                    LoadingOverlay(6, composer)
                } else {
                    composer.f0(613891448)
                }
                composer.u()
                composer.t()
                composer.u()
                // This branch returns early. The content, sheets and dialogs below are not
                // composed until the book is found and the loading flag is false.
                val loadingRestart = composer.v()
                if (loadingRestart != null) {
                    loadingRestart.e(ActionDispatcher2(changed, 4, wordbookId, modifierBase))
                    return
                }
                return
            }
            composer.f0(-565399303)
            composer.u()
            // The ordinal mapping assumes SessionState declares the all tab, the two filter tabs
            // and patterns in that order. Reordering the entries swaps the counts shown, and a
            // fifth entry reaches the else branch and throws.
            val tabCount = when (selectedTab(tabState).ordinal) {
                0 -> allWordCount(allCountState)
                1 -> firstFilterCount(firstFilterCountState)
                2 -> secondFilterCount(secondFilterCountState)
                3 -> (patternsState.value as List<*>).size
                else -> throw fb.e_2()
            }

            // After loadSummary, searchWordsState holds every word sorted by id; applyWords and
            // updateWordGroups route the sorted group there. Search results therefore come in id
            // order, not in the order the tabs show.
            val searchWords = searchWordsState.value as List<*>
            val query = searchQuery(searchQueryState)
            val searchChanged = composer.g(searchWords) or composer.g(query)
            var filteredValue = composer.R()
            if (searchChanged || filteredValue == emptyMarker) {
                // The needle is lowercased with Locale.ROOT, matching the lowercase searchKey from
                // toDisplayData, so matching ignores case. searchKey joins the text and all
                // definitions, so "ap" matches a word whose text or any definition contains it. An
                // empty needle keeps every word.
                val needle = cc.j_2.V(searchQuery(searchQueryState)).toString().lowercase(Locale.ROOT)
                filteredValue = if (needle.length == 0) {
                    searchWordsState.value as List<*>
                } else {
                    (searchWordsState.value as List<*>).filter { (it as WordDisplayData).searchKey.contains(needle) }
                }
                composer.o0(filteredValue)
            }
            val filteredWords = filteredValue as List<*>

            val wordClickChanged = composer.g(sourceLanguage) or composer.g(targetLanguage) or composer.i(scope) or (idBits == 4)
            var onWordClickValue = composer.R()
            // The click handler is rebuilt when either language, the scope or the id check
            // changes, since it captures all of them along with the list states.
            if (wordClickChanged || onWordClickValue == emptyMarker) {
                onWordClickValue = CodeEntryLambda(sourceLanguage, selectionModeState, selectedIdsState, revealedIdsState,
                    targetLanguage, scope as coroutines.CoroutineScope, wordbookId, shuffledState, wordsState, secondaryWordsState,
                    tertiaryWordsState, extraWordsState, searchWordsState)
                composer.o0(onWordClickValue)
            }
            val onWordClick = onWordClickValue as ub.l_2<Any?, Any?>
            var onWordActionValue = composer.R()
            if (idBits == 4 || onWordActionValue == emptyMarker) {
                // bb.h0_2: a double tap freezes a word (or brings it back into study) outside selection mode;
                // the lists and counts follow the stored words, and the server gets the word's state. The word
                // chips hand the entry (the search grid) or its id (the tabs' grid).
                val toggleFrozen: (Any?) -> Any? = { entry ->
                    if (!isSelectionMode(selectionModeState) && !isLoading(loadingState)) {
                        // The entry is either a WordDisplayData or a bare id string. Any other
                        // type fails the cast and throws.
                        val id = (entry as? WordDisplayData)?.id ?: entry as String
                        // The stored word is flipped first and the lists are rebuilt from the
                        // store, so the display follows the stored value. A frozen word with reps
                        // above 0 moves from extraWordsState, the frozen group, to
                        // tertiaryWordsState, the learning group.
                        WordRepository.updateWord(id) { isActivated = !isActivated }
                        // The sync is launched in the screen scope and not awaited, so the lists
                        // below update before the server hears of the change.
                        scope.launch { WordSyncService.syncBatches(WordRepository.selectWords(listOf(id))) }
                        val stored = getWordBookWords(wordbookId).associateBy { it.id }
                        // fresh keeps the old entry for an id no longer in the book, so a word
                        // deleted meanwhile stays listed until the next full reload.
                        val fresh: (Any?) -> WordDisplayData = { stored[(it as WordDisplayData).id]?.let(::toDisplayData) ?: it }
                        val all = (wordsState.value as List<*>).map(fresh)
                        wordsState.value = all
                        // The 100-word window is refreshed entry by entry, so it keeps its order
                        // and length and only the flipped word's data changes.
                        secondaryWordsState.value = (secondaryWordsState.value as List<*>).map(fresh)
                        updateWordGroups(tertiaryWordsState as MutableState<List<WordDisplayData>>,
                            extraWordsState as MutableState<List<WordDisplayData>>,
                            searchWordsState as MutableState<List<WordDisplayData>>, all)
                        // The counts follow loadSummary's rules: graded and active words for the
                        // first count, words not activated for the second. The all count is left
                        // alone, since freezing does not change the total.
                        firstFilterCountState.value = stored.values.count { it.reps > 0 && it.isActivated }
                        secondFilterCountState.value = stored.values.count { !it.isActivated }
                        wordsDirtyState.value = true
                    }
                    Unit
                }
                onWordActionValue = toggleFrozen
                composer.o0(onWordActionValue)
            }
            val onWordAction = onWordActionValue as ub.l_2<Any?, Any?>

            val rootModifier = n2.g0_2.q(r.p_2.g(screenColor, x.u1_2.d(modifierBase)), "wordbook.detail")
            val rootPolicy = x.o_2.d(contentAlignment, false)
            val rootHash = y0.q_2.v(composer).hashCode()
            val rootLocals = composer.B()
            val rootMaterialized = n1.a_2.c(rootModifier, composer)
            val rootFactory = r.o_2.n(m2.g_2.c, composer)
            if (composer.F()) {
                composer.l(rootFactory)
            } else {
                composer.r0()
            }
            r.o_2.z(composer, r.o_2.e(composer, rootPolicy, composer, rootLocals, rootHash), composer, composer, rootMaterialized)

            // While searchActiveState is true, the search layout replaces the header, tabs and
            // pager. The sheets and dialogs after the branch are still composed.
            if (isSearchActive(searchActiveState)) {
                composer.f0(-179452121)
                val searchColumnModifier = x.u1_2.d(modifierBase)
                val searchColumnPolicy = x.u_2.a(x.i_2.c, columnAlignment, composer, 0)
                val searchColumnHash = y0.q_2.v(composer).hashCode()
                val searchColumnLocals = composer.B()
                val searchColumnMaterialized = n1.a_2.c(searchColumnModifier, composer)
                val searchColumnFactory = m2.f_2.b()
                composer.i0()
                if (composer.F()) {
                    composer.l(searchColumnFactory)
                } else {
                    composer.r0()
                }
                r.o_2.z(composer, r.o_2.f(composer, searchColumnPolicy, composer, searchColumnLocals, searchColumnHash), composer, composer, searchColumnMaterialized)
                x.o_2.a(r.p_2.g(screenColor, x.u1_2.g(x.u1_2.f(modifierBase), statusBarHeight)), composer, 0)

                val titleRowModifier = x.c_2.x(r.p_2.g(backgroundColor, x.u1_2.f(modifierBase)), 16f, 12f)
                val titleRowPolicy = x.n1_2.a(x.i_2.g(12f), rowAlignment, composer, 54)
                val titleRowHash = y0.q_2.v(composer).hashCode()
                val titleRowLocals = composer.B()
                val titleRowMaterialized = n1.a_2.c(titleRowModifier, composer)
                val titleRowFactory = m2.f_2.b()
                composer.i0()
                if (composer.F()) {
                    composer.l(titleRowFactory)
                } else {
                    composer.r0()
                }
                y0.q_2.y(composer, r.o_2.g(composer, titleRowPolicy, composer, titleRowLocals, titleRowHash), m2.f_2.c())
                y0.q_2.I(composer, m2.f_2.a())
                y0.q_2.M(titleRowMaterialized, m2.f_2.d(), composer)
                val backIcon = AppIcons.arrowBack
                val keyboardChanged = composer.g(keyboardController)
                var onCloseSearchValue = composer.R()
                if (keyboardChanged || onCloseSearchValue == emptyMarker) {
                    // a5.h_2: closing the search hides the keyboard and clears the query.
                    val closeSearch: () -> Unit = {
                        keyboardController?.hide()
                        searchActiveState.value = false
                        searchQueryState.value = ""
                    }
                    onCloseSearchValue = closeSearch
                    composer.o0(onCloseSearchValue)
                }
                // Here the back arrow closes the search and clears the query; it does not leave
                // the screen.
                HeaderIconButton(backIcon, secondaryTextColor, backgroundColor, isDark, onCloseSearchValue as ub.a_2<Unit>, composer, 0)
                val title = nameState.value as String
                val titleModifier = x.q1_2.a(1.0F)
                val titleSize = TextUnits.sp(17)
                val titleWeight = Fonts.semiBold()
                val titleStyle = x2.o0_2(0L, titleSize, titleWeight, null, 0L, null, 0, 0L, null, 0, 16777209)
                v0.k1.a(title, titleModifier, primaryTextColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, 0, 12607872, 110584)
                composer.t()

                val fieldRowModifier = x.c_2.x(
                    r.p_2.g(
                        if (isDark) searchFieldDark else searchFieldLight,
                        r1.h_2.c(x.c_2.x(r.p_2.g(screenColor, x.u1_2.f(modifierBase)), 16f, 12f), f0.f_2.b(10f))
                    ),
                    12f, 10f
                )
                val fieldRowPolicy = x.n1_2.a(x.i_2.g(8f), rowAlignment, composer, 54)
                val fieldRowHash = y0.q_2.v(composer).hashCode()
                val fieldRowLocals = composer.B()
                val fieldRowMaterialized = n1.a_2.c(fieldRowModifier, composer)
                val fieldRowFactory = m2.f_2.b()
                composer.i0()
                if (composer.F()) {
                    composer.l(fieldRowFactory)
                } else {
                    composer.r0()
                }
                y0.q_2.y(composer, r.o_2.g(composer, fieldRowPolicy, composer, fieldRowLocals, fieldRowHash), m2.f_2.c())
                y0.q_2.I(composer, m2.f_2.a())
                y0.q_2.M(fieldRowMaterialized, m2.f_2.d(), composer)
                val searchIcon = AppIcons.search
                val searchIconForSize = AppIcons.search
                val searchIconModifier = x.u1_2.m(modifierBase, IconSizeKt.sizeFor(searchIconSize, searchIconForSize))
                v0.k_2.a(48, tertiaryTextColor, searchIcon, null, searchIconModifier, composer)

                val fieldBoxModifier = x.q1_2.a(1.0F)
                val fieldBoxPolicy = x.o_2.d(contentAlignment, false)
                val fieldBoxHash = y0.q_2.v(composer).hashCode()
                val fieldBoxLocals = composer.B()
                val fieldBoxMaterialized = n1.a_2.c(fieldBoxModifier, composer)
                val fieldBoxFactory = m2.f_2.b()
                composer.i0()
                if (composer.F()) {
                    composer.l(fieldBoxFactory)
                } else {
                    composer.r0()
                }
                r.o_2.z(composer, r.o_2.e(composer, fieldBoxPolicy, composer, fieldBoxLocals, fieldBoxHash), composer, composer, fieldBoxMaterialized)
                val fieldText = searchQuery(searchQueryState)
                val fieldModifier = s1.d_2.j(x.u1_2.f(modifierBase), focusRequester)
                val fieldSize = TextUnits.sp(15)
                val fieldStyle = x2.o0_2(primaryTextColor, fieldSize, null, null, 0L, null, 0, 0L, null, 0, 16777212)
                val cursorBrush = u1.v0_2(primaryTextColor)
                var onQueryChangeValue = composer.R()
                if (onQueryChangeValue == emptyMarker) {
                    onQueryChangeValue = StateSetter(searchQueryState, 2)
                    composer.o0(onQueryChangeValue)
                }
                g0.j_2.b(fieldText, onQueryChangeValue as ub.l_2<Any?, Any?>, fieldModifier, false, fieldStyle, null, null, true, 0,
                    0, null, null, cursorBrush, null, composer, 100663344, 0, 48856)
                // The placeholder overlays the empty field and disappears with the first typed
                // character.
                if (searchQuery(searchQueryState).length == 0) {
                    composer.f0(-729471273)
                    val placeholder = Strings.get("wordbook.searchPlaceholder")
                    val placeholderSize = TextUnits.sp(15)
                    val placeholderStyle = x2.o0_2(0L, placeholderSize, null, null, 0L, null, 0, 0L, null, 0, 16777213)
                    v0.k1.a(placeholder, null, tertiaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, placeholderStyle, composer, 0, 12582912, 131066)
                    composer.u()
                } else {
                    composer.f0(-729220607)
                    composer.u()
                }
                composer.t()
                // The clear button shows only while the query is non-empty. Clearing keeps the
                // search layout open, and only the back arrow closes it.
                if (searchQuery(searchQueryState).length > 0) {
                    composer.f0(2055342963)
                    val clearIcon = AppIcons.clear
                    val clearSize = IconSizeKt.sizeFor(searchIconSize, AppIcons.clear)
                    val clearModifier = x.u1_2.m(modifierBase, clearSize)
                    var onClearValue = composer.R()
                    if (onClearValue == emptyMarker) {
                        onClearValue = { searchQueryState.value = "" }
                        composer.o0(onClearValue)
                    }
                    v0.k_2.a(48, tertiaryTextColor, clearIcon, null,
                        Clickables.clickable(clearModifier, 0.0F, false, onClearValue as ub.a_2<Unit>, 3), composer)
                    composer.u()
                } else {
                    composer.f0(2055753031)
                    composer.u()
                }
                composer.t()

                val countRowModifier = x.c_2.A(
                    x.c_2.y(r.p_2.g(screenColor, x.u1_2.f(modifierBase)), 16f, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 8f, 7
                )
                val countRowPolicy = x.n1_2.a(x.i_2.a, n1.c_2.p, composer, 0)
                val countRowHash = y0.q_2.v(composer).hashCode()
                val countRowLocals = composer.B()
                val countRowMaterialized = n1.a_2.c(countRowModifier, composer)
                val countRowFactory = m2.f_2.b()
                composer.i0()
                if (composer.F()) {
                    composer.l(countRowFactory)
                } else {
                    composer.r0()
                }
                r.o_2.z(composer, r.o_2.g(composer, countRowPolicy, composer, countRowLocals, countRowHash), composer, composer, countRowMaterialized)
                // With no query, the count is the size of the full list in wordsState. With a
                // query, it is the number of filtered matches.
                val countText = if (searchQuery(searchQueryState).length == 0) {
                    Strings.formatString("wordbook.totalCount %lld", (wordsState.value as List<*>).size)
                } else {
                    Strings.formatString("wordbook.searchResultCount %lld", filteredWords.size)
                }
                val countSize = TextUnits.sp(13)
                val countStyle = x2.o0_2(0L, countSize, null, null, 0L, null, 0, 0L, null, 0, 16777213)
                v0.k1.a(countText, null, secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    countStyle, composer, 0, 12582912, 131066)
                composer.t()

                // The no-result view replaces the grid only when a non-empty query matches
                // nothing. An empty query on an empty book still shows the grid, with no items.
                if (searchQuery(searchQueryState).length > 0 && filteredWords.isEmpty()) {
                    composer.f0(-616446450)
                    val emptyModifier = r.p_2.g(screenColor, x.u1_2.d(modifierBase))
                    val emptyPolicy = x.u_2.a(x.i_2.g(16f), n1.c_2.t, composer, 54)
                    val emptyHash = y0.q_2.v(composer).hashCode()
                    val emptyLocals = composer.B()
                    val emptyMaterialized = n1.a_2.c(emptyModifier, composer)
                    val emptyFactory = m2.f_2.b()
                    composer.i0()
                    if (composer.F()) {
                        composer.l(emptyFactory)
                    } else {
                        composer.r0()
                    }
                    y0.q_2.y(composer, r.o_2.f(composer, emptyPolicy, composer, emptyLocals, emptyHash), m2.f_2.c())
                    y0.q_2.I(composer, m2.f_2.a())
                    y0.q_2.M(emptyMaterialized, m2.f_2.d(), composer)
                    val noResultIcon = AppIcons.search
                    v0.k_2.a(48, u1.u_2.c(0.6F, tertiaryTextColor), noResultIcon, null,
                        x.u1_2.m(modifierBase, IconSizeKt.sizeFor(50, AppIcons.search)), composer)
                    val noResultText = Strings.get("wordbook.searchNoResult")
                    val noResultSize = TextUnits.sp(16)
                    v0.k1.a(noResultText, null, secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, x2.o0_2(0L, noResultSize, null, null, 0L, null, 0, 0L, null, 0, 16777213), composer, 0,
                        12582912, 131066)
                    composer.t()
                    composer.u()
                } else {
                    composer.f0(-615378934)
                    val gridCells = GridCells.Fixed(columns)
                    val gridModifier = r.p_2.g(screenColor, x.u1_2.d(modifierBase))
                    val gridPadding = x.k1(16f, 8f, 16f, 100f)
                    val gridVerticalSpacing = x.i_2.g(15f)
                    val gridHorizontalSpacing = x.i_2.g(12f)
                    // The grid content is rebuilt when the filtered list or either word callback
                    // changes, so each item gets the current handlers.
                    val gridChanged = composer.i(filteredWords) or composer.g(onWordClick) or composer.g(onWordAction)
                    var gridContentValue = composer.R()
                    if (gridChanged || gridContentValue == emptyMarker) {
                        // The result grid (cb.h6_2): one WordListItemContent chip per word, keyed by id.
                        val gridWords = filteredWords
                        val gridItem = WordListItemContent(gridWords, onWordClick, onWordAction, selectionModeState,
                            selectedIdsState, revealedIdsState)
                        // Items are keyed by word id, so the filtered list must not hold one id
                        // twice.
                        gridContentValue = { grid: androidx.compose.foundation.lazy.grid.LazyGridScope ->
                            grid.items(gridWords.size, { (gridWords[it] as WordDisplayData).id }, null, { null },
                                gridItem as @Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit)
                        }
                        composer.o0(gridContentValue)
                    }
                    a.a_2.a(gridCells, gridModifier, null, gridPadding, gridVerticalSpacing, gridHorizontalSpacing,
                        null, false, null, gridContentValue as ub.l_2<Any?, Any?>, composer, 1769472, 916)
                    composer.u()
                }
                composer.t()
                var focusEffect = composer.R()
                if (focusEffect == emptyMarker) {
                    // The search field takes focus when the search layout enters the screen (a3_2).
                    val requestSearchFocus: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { focusRequester.requestFocus() }
                    focusEffect = requestSearchFocus
                    composer.o0(focusEffect)
                }
                y0.q_2.i(Unit, focusEffect as ub.p_2<Any?, Any?, Any?>, composer)
                composer.u()
            } else {
                composer.f0(-171517485)
                // The pager starts on the selected tab's page, so returning to the screen with
                // tabState set reopens that page.
                val initialPage = selectedTab(tabState).pageIndex()
                val tabsChanged = composer.i(tabs)
                var pageCountValue = composer.R()
                if (tabsChanged || pageCountValue == emptyMarker) {
                    // The page count comes from tabs. The lambda is rebuilt when the list changes,
                    // so the pager grows to four pages once patterns exist.
                    pageCountValue = { tabs.size }
                    composer.o0(pageCountValue)
                }
                val pagerState = c0.k0_2.b(initialPage, pageCountValue as ub.a_2<Unit>, composer, 0, 2)
                val tabForPager = selectedTab(tabState)
                val pagerChanged = composer.g(pagerState)
                var scrollToTabValue = composer.R()
                if (pagerChanged || scrollToTabValue == emptyMarker) {
                    // cb.gc_2: the pager moves to the page of the tab chosen in the tab row.
                    val scrollToTab: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                        val page = selectedTab(tabState).pageIndex()
                        if (page != pagerState.currentPage) pagerState.animateScrollToPage(page)
                    }
                    // The scroll runs only when the tab's page differs from the current page. A
                    // tab set by a swipe, which already shows its page, starts no second
                    // animation.
                    scrollToTabValue = scrollToTab
                    composer.o0(scrollToTabValue)
                }
                y0.q_2.i(tabForPager, scrollToTabValue as ub.p_2<Any?, Any?, Any?>, composer)
                // The settled page: a tab tapped two pages away is not taken back by the page passed on the way.
                val currentPage = pagerState.settledPage
                val pageChanged = composer.i(tabs) or composer.g(pagerState)
                var pageToTabValue = composer.R()
                if (pageChanged || pageToTabValue == emptyMarker) {
                    // cb.j3_2: a page reached by swiping selects its tab.
                    val pageToTab: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
                        val tab = tabs.getOrNull(pagerState.settledPage)
                        if (tab != null && tab != selectedTab(tabState)) tabState.value = tab
                    }
                    // getOrNull covers a settled page beyond the end of tabs, as when the patterns
                    // tab disappears. Writing only a differing tab keeps this effect and the
                    // tab-to-page effect from triggering each other.
                    pageToTabValue = pageToTab
                    composer.o0(pageToTabValue)
                }
                y0.q_2.i(currentPage, pageToTabValue as ub.p_2<Any?, Any?, Any?>, composer)
                val collapseThreshold = density.s(60f)
                val collapsed = isHeaderCollapsed(headerCollapsedState)
                val expanded = headerExpandedState.value as Boolean
                val scrollChanged = composer.h(collapsed) or composer.h(expanded) or composer.d(collapseThreshold)
                var nestedScrollValue = composer.R()
                if (scrollChanged || nestedScrollValue == emptyMarker) {
                    nestedScrollValue = HapticDragHandler(collapseThreshold, headerCollapsedState, headerExpandedState)
                    composer.o0(nestedScrollValue)
                }
                val nestedScroll = nestedScrollValue as HapticDragHandler

                val mainColumnModifier = x.u1_2.d(modifierBase)
                val verticalArrangement = x.i_2.c
                val mainColumnPolicy = x.u_2.a(verticalArrangement, columnAlignment, composer, 0)
                val mainColumnHash = y0.q_2.v(composer).hashCode()
                val mainColumnLocals = composer.B()
                val mainColumnMaterialized = n1.a_2.c(mainColumnModifier, composer)
                val mainColumnFactory = m2.f_2.b()
                composer.i0()
                if (composer.F()) {
                    composer.l(mainColumnFactory)
                } else {
                    composer.r0()
                }
                r.o_2.z(composer, r.o_2.f(composer, mainColumnPolicy, composer, mainColumnLocals, mainColumnHash), composer, composer, mainColumnMaterialized)

                // A collapsed header gives a compact bar with the back button, title, description
                // and toolbar, then the tabs and the selection bar. The large header and the
                // floating bar are left out.
                if (isHeaderCollapsed(headerCollapsedState)) {
                    composer.f0(-1877070746)
                    val headerModifier = r.p_2.g(backgroundColor, x.u1_2.f(modifierBase))
                    var headerPointerValue = composer.R()
                    if (headerPointerValue == emptyMarker) {
                        // e3_2: a swipe on the compact header expands it again.
                        headerPointerValue = headerSwipe(headerCollapsedState)
                        // The swipe handler is built once. headerSwipe writes
                        // headerCollapsedState, so a downward swipe here switches to the large
                        // header on the next composition.
                        composer.o0(headerPointerValue)
                    }
                    val headerPointerModifier = h2.g0_2.a(headerModifier, Unit, headerPointerValue as PointerInputEventHandler)
                    val headerColumnPolicy = x.u_2.a(verticalArrangement, columnAlignment, composer, 0)
                    val headerColumnHash = y0.q_2.v(composer).hashCode()
                    val headerColumnLocals = composer.B()
                    val headerColumnMaterialized = n1.a_2.c(headerPointerModifier, composer)
                    val headerColumnFactory = m2.f_2.b()
                    composer.i0()
                    if (composer.F()) {
                        composer.l(headerColumnFactory)
                    } else {
                        composer.r0()
                    }
                    r.o_2.z(composer, r.o_2.f(composer, headerColumnPolicy, composer, headerColumnLocals, headerColumnHash), composer, composer, headerColumnMaterialized)
                    x.o_2.a(r.p_2.g(screenColor, x.u1_2.g(x.u1_2.f(modifierBase), statusBarHeight)), composer, 0)

                    val barModifier = x.c_2.x(r.p_2.g(backgroundColor, x.u1_2.f(modifierBase)), 16f, 12f)
                    val barPolicy = x.n1_2.a(x.i_2.g(12f), rowAlignment, composer, 54)
                    val barHash = y0.q_2.v(composer).hashCode()
                    val barLocals = composer.B()
                    val barMaterialized = n1.a_2.c(barModifier, composer)
                    val barFactory = m2.f_2.b()
                    composer.i0()
                    if (composer.F()) {
                        composer.l(barFactory)
                    } else {
                        composer.r0()
                    }
                    y0.q_2.y(composer, r.o_2.g(composer, barPolicy, composer, barLocals, barHash), m2.f_2.c())
                    y0.q_2.I(composer, m2.f_2.a())
                    y0.q_2.M(barMaterialized, m2.f_2.d(), composer)
                    val backIcon = AppIcons.arrowBack
                    val navigatorChanged = composer.i(navigator)
                    var onBackValue = composer.R()
                    if (navigatorChanged || onBackValue == emptyMarker) {
                        onBackValue = ConditionalAction(navigator, selectionModeState, selectedIdsState, 0)
                        composer.o0(onBackValue)
                    }
                    HeaderIconButton(backIcon, secondaryTextColor, backgroundColor, isDark, onBackValue as ub.a_2<Unit>, composer, 0)
                    if (!(1.0 > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero")
                    }
                    val titleColumnModifier = x.b1_2(1.0F, true)
                    val titleColumnPolicy = x.u_2.a(x.i_2.g(2f), columnAlignment, composer, 6)
                    val titleColumnHash = y0.q_2.v(composer).hashCode()
                    val titleColumnLocals = composer.B()
                    val titleColumnMaterialized = n1.a_2.c(titleColumnModifier, composer)
                    val titleColumnFactory = m2.f_2.b()
                    composer.i0()
                    if (composer.F()) {
                        composer.l(titleColumnFactory)
                    } else {
                        composer.r0()
                    }
                    r.o_2.z(composer, r.o_2.f(composer, titleColumnPolicy, composer, titleColumnLocals, titleColumnHash), composer, composer, titleColumnMaterialized)
                    val title = nameState.value as String
                    val titleSize = TextUnits.sp(17)
                    val titleWeight = Fonts.semiBold()
                    val titleStyle = x2.o0_2(0L, titleSize, titleWeight, null, 0L, null, 0, 0L, null, 0, 16777209)
                    v0.k1.a(title, null, primaryTextColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        titleStyle, composer, 0, 12607872, 110586)
                    val description = descriptionState.value as String?
                    if (description != null && description.length != 0) {
                        composer.f0(1631478494)
                        val descriptionSize = TextUnits.sp(13)
                        val descriptionStyle = x2.o0_2(0L, descriptionSize, null, null, 0L, null, 0, 0L, null, 0, 16777213)
                        v0.k1.a(description, null, secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, descriptionStyle, composer, 0, 12607872, 110586)
                        composer.u()
                    } else {
                        composer.f0(1631865870)
                        composer.u()
                    }
                    composer.t()

                    // The toolbar receives values read now: selection mode, pin, shuffle, plan
                    // book, and whether anything is selected. It also gets callbacks remembered
                    // once or rebuilt on the id check.
                    val selectionMode = isSelectionMode(selectionModeState)
                    val shuffled = isShuffled(shuffledState)
                    val planBook = wordBook.isPlanned
                    val hasSelection = !selectedIds(selectedIdsState).isEmpty()
                    var onSettingsValue = composer.R()
                    if (onSettingsValue == emptyMarker) {
                        onSettingsValue = UiStateSetter(settingsSheetState, 1)
                        composer.o0(onSettingsValue)
                    }
                    var onActionsValue = composer.R()
                    if (onActionsValue == emptyMarker) {
                        onActionsValue = ActionCallback(sheetFollowUpState, actionSheetState, 2)
                        composer.o0(onActionsValue)
                    }
                    var onToggleSelectionValue = composer.R()
                    if (onToggleSelectionValue == emptyMarker) {
                        onToggleSelectionValue = UiStateSetter(selectionModeState, 2)
                        composer.o0(onToggleSelectionValue)
                    }
                    var onShareValue = composer.R()
                    if (idBits == 4 || onShareValue == emptyMarker) {
                        onShareValue = ActionRunner(wordbookId, shareDialogState, 2)
                        composer.o0(onShareValue)
                    }
                    var onShuffleValue = composer.R()
                    if (idBits == 4 || onShuffleValue == emptyMarker) {
                        onShuffleValue = DeferredActionLambda(wordbookId, shuffledState, wordsState, secondaryWordsState,
                            tertiaryWordsState, extraWordsState, searchWordsState, 0)
                        composer.o0(onShuffleValue)
                    }
                    // The delete callback captures the book object, so it is rebuilt whenever
                    // wordBook changes, and it decides between the plan-book notice and the delete
                    // confirmation.
                    val bookChangedForDelete = composer.i(wordBook)
                    var onDeleteValue = composer.R()
                    if (bookChangedForDelete || onDeleteValue == emptyMarker) {
                        onDeleteValue = WordbookDeleteAction(wordBook, planBookDeleteState, deleteConfirmState, 0)
                        composer.o0(onDeleteValue)
                    }
                    var onDeleteWordsValue = composer.R()
                    if (onDeleteWordsValue == emptyMarker) {
                        onDeleteWordsValue = UiStateSetter(deleteWordsConfirmState, 3)
                        composer.o0(onDeleteWordsValue)
                    }
                    WordbookToolbar(selectionMode, isPinned, shuffled, planBook, hasSelection, backgroundColor,
                        secondaryTextColor, tertiaryTextColor, isDark, onSettingsValue as ub.a_2<Unit>,
                        onActionsValue as ub.a_2<Unit>, onToggleSelectionValue as ub.a_2<Unit>, onShareValue as ub.a_2<Unit>,
                        onShuffleValue as ub.a_2<Unit>, onDeleteValue as ub.a_2<Unit>, onDeleteWordsValue as ub.a_2<Unit>, composer,
                        805306368)
                    composer.t()

                    val tab = selectedTab(tabState)
                    val allCount = allWordCount(allCountState)
                    val firstCount = firstFilterCount(firstFilterCountState)
                    val secondCount = secondFilterCount(secondFilterCountState)
                    val patternCount = (patternsState.value as List<*>).size
                    var onTabSelectedValue = composer.R()
                    if (onTabSelectedValue == emptyMarker) {
                        onTabSelectedValue = StateSetter(tabState, 6)
                        composer.o0(onTabSelectedValue)
                    }
                    var onSearchValue = composer.R()
                    if (onSearchValue == emptyMarker) {
                        onSearchValue = UiStateSetter(searchActiveState, 0)
                        composer.o0(onSearchValue)
                    }
                    // tabCount is the count of the selected tab, computed once above from the same
                    // states as the three counts passed beside it.
                    FilterTabs(tab, allCount, firstCount, secondCount, tabCount, screenColor, dividerColor,
                        primaryTextColor, secondaryTextColor, tertiaryTextColor, tabs, patternCount,
                        onTabSelectedValue as ub.l_2<Any?, Any?>, onSearchValue as ub.a_2<Unit>, composer, 0)
                    if (isSelectionMode(selectionModeState)) {
                        composer.f0(-923311242)
                        val selectedCount = selectedIds(selectedIdsState).size
                        val allSelectedChanged = composer.h(allSelected)
                        var onSelectAllValue = composer.R()
                        if (allSelectedChanged || onSelectAllValue == emptyMarker) {
                            // The select-all action captures allSelected, so it is rebuilt
                            // whenever that value flips.
                            onSelectAllValue = SetFlagAction(allSelected, selectedIdsState, wordsState, 0)
                            composer.o0(onSelectAllValue)
                        }
                        SelectionBar(selectedCount, allSelected, isDark, primaryTextColor, secondaryTextColor,
                            onSelectAllValue as ub.a_2<Unit>, composer, 0)
                        composer.u()
                    } else {
                        composer.f0(-922832664)
                        composer.u()
                    }
                    composer.t()
                    composer.u()
                } else {
                    composer.f0(-1869714229)
                    val headerModifier = x.u1_2.f(modifierBase)
                    var headerPointerValue = composer.R()
                    if (headerPointerValue == emptyMarker) {
                        // e3_2: a swipe on the large header collapses it.
                        headerPointerValue = headerSwipe(headerCollapsedState)
                        composer.o0(headerPointerValue)
                    }
                    val headerPointerModifier = h2.g0_2.a(headerModifier, Unit, headerPointerValue as PointerInputEventHandler)
                    val headerColumnPolicy = x.u_2.a(verticalArrangement, columnAlignment, composer, 0)
                    val headerColumnHash = y0.q_2.v(composer).hashCode()
                    val headerColumnLocals = composer.B()
                    val headerColumnMaterialized = n1.a_2.c(headerPointerModifier, composer)
                    val headerColumnFactory = m2.f_2.b()
                    composer.i0()
                    if (composer.F()) {
                        composer.l(headerColumnFactory)
                    } else {
                        composer.r0()
                    }
                    r.o_2.z(composer, r.o_2.f(composer, headerColumnPolicy, composer, headerColumnLocals, headerColumnHash), composer, composer, headerColumnMaterialized)
                    // The large header is placed below the floating top bar: headerBarHeight, 56,
                    // plus the status bar inset. An inset of 24 gives 80.
                    val headerTop = headerBarHeight + statusBarHeight
                    var onSettingsValue = composer.R()
                    if (onSettingsValue == emptyMarker) {
                        onSettingsValue = UiStateSetter(settingsSheetState, 1)
                        composer.o0(onSettingsValue)
                    }
                    // The large header receives the book itself. Its settings callback opens the
                    // same settings sheet as the compact toolbar's.
                    WordbookHeader(wordBook, headerTop, isDark, onSettingsValue as ub.a_2<Unit>, composer, 3072)

                    val infoModifier = x.c_2.y(
                        x.c_2.A(r.p_2.g(screenColor, x.u1_2.f(modifierBase)), 0.0F, 20f, 0.0F, 16f, 5),
                        16f, 0.0F, 2
                    )
                    val infoPolicy = x.u_2.a(x.i_2.g(6f), columnAlignment, composer, 6)
                    val infoHash = y0.q_2.v(composer).hashCode()
                    val infoLocals = composer.B()
                    val infoMaterialized = n1.a_2.c(infoModifier, composer)
                    val infoFactory = m2.f_2.b()
                    composer.i0()
                    if (composer.F()) {
                        composer.l(infoFactory)
                    } else {
                        composer.r0()
                    }
                    r.o_2.z(composer, r.o_2.f(composer, infoPolicy, composer, infoLocals, infoHash), composer, composer, infoMaterialized)
                    val title = nameState.value as String
                    val titleModifier = x.u1_2.f(modifierBase)
                    val titleSize = TextUnits.sp(18)
                    val titleWeight = Fonts.semiBold()
                    val titleStyle = x2.o0_2(0L, titleSize, titleWeight, null, 0L, null, 0, 0L, null, 0, 16777209)
                    v0.k1.a(title, titleModifier, primaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 48, 12582912, 131064)
                    val description = descriptionState.value as String?
                    if (description != null && description.length != 0) {
                        composer.f0(2085389409)
                        val descriptionModifier = x.u1_2.f(modifierBase)
                        val descriptionSize = TextUnits.sp(15)
                        val descriptionStyle = x2.o0_2(0L, descriptionSize, null, null, 0L, null, 0, 0L, null, 0, 16777213)
                        v0.k1.a(description, descriptionModifier, secondaryTextColor, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 12582912, 131064)
                        composer.u()
                    } else {
                        composer.f0(2085703625)
                        composer.u()
                    }
                    composer.t()
                    composer.t()

                    val tab = selectedTab(tabState)
                    val allCount = allWordCount(allCountState)
                    val firstCount = firstFilterCount(firstFilterCountState)
                    val secondCount = secondFilterCount(secondFilterCountState)
                    val patternCount = (patternsState.value as List<*>).size
                    var onTabSelectedValue = composer.R()
                    if (onTabSelectedValue == emptyMarker) {
                        onTabSelectedValue = StateSetter(tabState, 7)
                        composer.o0(onTabSelectedValue)
                    }
                    var onSearchValue = composer.R()
                    if (onSearchValue == emptyMarker) {
                        onSearchValue = UiStateSetter(searchActiveState, 0)
                        composer.o0(onSearchValue)
                    }
                    FilterTabs(tab, allCount, firstCount, secondCount, tabCount, screenColor, dividerColor,
                        primaryTextColor, secondaryTextColor, tertiaryTextColor, tabs, patternCount,
                        onTabSelectedValue as ub.l_2<Any?, Any?>, onSearchValue as ub.a_2<Unit>, composer, 0)
                    if (isSelectionMode(selectionModeState)) {
                        composer.f0(-1865949589)
                        val selectedCount = selectedIds(selectedIdsState).size
                        val allSelectedChanged = composer.h(allSelected)
                        var onSelectAllValue = composer.R()
                        if (allSelectedChanged || onSelectAllValue == emptyMarker) {
                            onSelectAllValue = SetFlagAction(allSelected, selectedIdsState, wordsState, 1)
                            composer.o0(onSelectAllValue)
                        }
                        SelectionBar(selectedCount, allSelected, isDark, primaryTextColor, secondaryTextColor,
                            onSelectAllValue as ub.a_2<Unit>, composer, 0)
                        composer.u()
                    } else {
                        composer.f0(-1865505607)
                        composer.u()
                    }
                    composer.u()
                }

                val pagerBaseModifier = x.u1_2.f(modifierBase)
                val weight = 1.0
                if (!(weight > 0.0)) {
                    y.a_2.a("invalid weight; must be greater than zero")
                }
                // The pager takes the remaining height with weight 1 and carries the header's
                // nested-scroll handler, so list scrolling can collapse or expand the header.
                val pagerModifier = g2.e_2.a(pagerBaseModifier.g(x.b1_2(1.0F, true)), nestedScroll)
                // The page content receives the tabs, colours, column count, both word callbacks
                // and the shared states, so the pages read the same lists that the header counts
                // come from.
                val pageContent = WordBookScreenLambda(tabs, screenColor, primaryTextColor, tertiaryTextColor, columns,
                    secondaryTextColor, onWordClick, onWordAction, scope, patternsState, entryDialogState,
                    secondaryWordsState, tertiaryWordsState, extraWordsState, selectionModeState, selectedIdsState,
                    revealedIdsState, reloadFlagState, wordsState, loadingState, tabState, headerExpandedState,
                    sheetFollowUpState, actionSheetState)
                val pageComposable = g1.k_2.d(-1314104598, pageContent, composer)
                PagerLayout.pager(pagerState, pagerModifier, null, null, 0.0F, null, null, false, null, null, null,
                    pageComposable, composer, 0)
                composer.t()

                val boxScope = x.s_2.a
                // The compact top bar floats over the list while the large header is shown
                if (!isHeaderCollapsed(headerCollapsedState)) {
                    composer.f0(-155544828)
                    // The floating bar starts 8 dp below the status bar inset, matching the 8 dp
                    // above the 40 dp button that headerBarHeight allows for.
                    val floatingBarModifier = x.c_2.y(
                        x.c_2.A(x.u1_2.f(x.s_2.a(modifierBase, overlayAlignment)), 0.0F, statusBarHeight + 8, 0.0F, 0.0F, 13),
                        16f, 0.0F, 2
                    )
                    val floatingBarPolicy = x.n1_2.a(x.i_2.a, rowAlignment, composer, 48)
                    val floatingBarHash = y0.q_2.v(composer).hashCode()
                    val floatingBarLocals = composer.B()
                    val floatingBarMaterialized = n1.a_2.c(floatingBarModifier, composer)
                    val floatingBarFactory = m2.f_2.b()
                    composer.i0()
                    if (composer.F()) {
                        composer.l(floatingBarFactory)
                    } else {
                        composer.r0()
                    }
                    y0.q_2.y(composer, r.o_2.g(composer, floatingBarPolicy, composer, floatingBarLocals, floatingBarHash), m2.f_2.c())
                    y0.q_2.I(composer, m2.f_2.a())
                    y0.q_2.M(floatingBarMaterialized, m2.f_2.d(), composer)
                    val backIcon = AppIcons.arrowBack
                    val navigatorChanged = composer.i(navigator)
                    var onBackValue = composer.R()
                    if (navigatorChanged || onBackValue == emptyMarker) {
                        onBackValue = ConditionalAction(navigator, selectionModeState, selectedIdsState, 1)
                        composer.o0(onBackValue)
                    }
                    HeaderIconButton(backIcon, secondaryTextColor, backgroundColor, isDark, onBackValue as ub.a_2<Unit>, composer, 0)
                    if (!(weight > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero")
                    }
                    x.c_2.f(x.b1_2(1.0F, true), composer)
                    val selectionMode = isSelectionMode(selectionModeState)
                    val shuffled = isShuffled(shuffledState)
                    val planBook = wordBook.isPlanned
                    val hasSelection = !selectedIds(selectedIdsState).isEmpty()
                    var onSettingsValue = composer.R()
                    if (onSettingsValue == emptyMarker) {
                        onSettingsValue = UiStateSetter(settingsSheetState, 1)
                        composer.o0(onSettingsValue)
                    }
                    var onActionsValue = composer.R()
                    if (onActionsValue == emptyMarker) {
                        onActionsValue = ActionCallback(sheetFollowUpState, actionSheetState, 3)
                        composer.o0(onActionsValue)
                    }
                    var onToggleSelectionValue = composer.R()
                    if (onToggleSelectionValue == emptyMarker) {
                        onToggleSelectionValue = UiStateSetter(selectionModeState, 2)
                        composer.o0(onToggleSelectionValue)
                    }
                    var onShareValue = composer.R()
                    if (idBits == 4 || onShareValue == emptyMarker) {
                        onShareValue = ActionRunner(wordbookId, shareDialogState, 3)
                        composer.o0(onShareValue)
                    }
                    var onShuffleValue = composer.R()
                    if (idBits == 4 || onShuffleValue == emptyMarker) {
                        onShuffleValue = DeferredActionLambda(wordbookId, shuffledState, wordsState, secondaryWordsState,
                            tertiaryWordsState, extraWordsState, searchWordsState, 1)
                        composer.o0(onShuffleValue)
                    }
                    val bookChangedForDelete = composer.i(wordBook)
                    var onDeleteValue = composer.R()
                    if (bookChangedForDelete || onDeleteValue == emptyMarker) {
                        onDeleteValue = WordbookDeleteAction(wordBook, planBookDeleteState, deleteConfirmState, 1)
                        composer.o0(onDeleteValue)
                    }
                    var onDeleteWordsValue = composer.R()
                    if (onDeleteWordsValue == emptyMarker) {
                        onDeleteWordsValue = UiStateSetter(deleteWordsConfirmState, 3)
                        composer.o0(onDeleteWordsValue)
                    }
                    WordbookToolbar(selectionMode, isPinned, shuffled, planBook, hasSelection, backgroundColor,
                        secondaryTextColor, tertiaryTextColor, isDark, onSettingsValue as ub.a_2<Unit>,
                        onActionsValue as ub.a_2<Unit>, onToggleSelectionValue as ub.a_2<Unit>, onShareValue as ub.a_2<Unit>,
                        onShuffleValue as ub.a_2<Unit>, onDeleteValue as ub.a_2<Unit>, onDeleteWordsValue as ub.a_2<Unit>, composer,
                        805306368)
                    composer.t()
                    composer.u()
                } else {
                    composer.f0(-152854989)
                    composer.u()
                }

                // The study button is hidden in selection mode. It sits at the bottom, 16 dp above
                // the navigation bar inset.
                if (!isSelectionMode(selectionModeState)) {
                    composer.f0(-152754363)
                    val buttonAreaModifier = x.c_2.A(
                        x.c_2.y(x.u1_2.f(x.s_2.a(modifierBase, n1.c_2.n)), Dimensions.horizontalPadding(composer), 0.0F, 2),
                        0.0F, 0.0F, 0.0F, 16 + navigationBarHeight, 7
                    )
                    val centerAlignment = n1.c_2.k
                    val buttonAreaPolicy = x.o_2.d(centerAlignment, false)
                    val buttonAreaHash = y0.q_2.v(composer).hashCode()
                    val buttonAreaLocals = composer.B()
                    val buttonAreaMaterialized = n1.a_2.c(buttonAreaModifier, composer)
                    val buttonAreaFactory = m2.f_2.b()
                    composer.i0()
                    if (composer.F()) {
                        composer.l(buttonAreaFactory)
                    } else {
                        composer.r0()
                    }
                    r.o_2.z(composer, r.o_2.e(composer, buttonAreaPolicy, composer, buttonAreaLocals, buttonAreaHash), composer, composer, buttonAreaMaterialized)
                    // Studying is disabled (and the button dimmed) while the wordbook has no words
                    val noWords = allWordCount(allCountState) == 0
                    // With no words the button is drawn at half opacity, and studyEnabled turns
                    // the press off, so both follow allCountState.
                    val buttonSizeModifier = r1.h_2.a(
                        x.u1_2.n(modifierBase, Dimensions.buttonWidth(composer), Dimensions.buttonHeight(composer)),
                        if (noWords) 0.5F else 1.0F
                    )
                    val buttonBackgroundModifier = r.o_2.o(Adaptive.dp(16, 12, null, composer, 3126, 4), buttonSizeModifier, buttonColor)
                    val studyEnabled = !noWords
                    val studyChanged = composer.i(scope) or (idBits == 4)
                    var onStudyValue = composer.R()
                    if (studyChanged || onStudyValue == emptyMarker) {
                        // The study action is rebuilt when the scope or the id check changes. It
                        // receives the toast and popup states, so the toast and the options popup
                        // can be driven from it.
                        onStudyValue = StudyAction(wordbookId, launchJobState, scope, allCountState, toastJobState,
                            loadingState, toastMessageState, toastVisibleState, optionsPopupState)
                        composer.o0(onStudyValue)
                    }
                    val buttonModifier = Clickables.pressable(buttonBackgroundModifier, studyEnabled, onStudyValue as ub.a_2<Unit>)
                    val buttonPolicy = x.o_2.d(centerAlignment, false)
                    val buttonHash = y0.q_2.v(composer).hashCode()
                    val buttonLocals = composer.B()
                    val buttonMaterialized = n1.a_2.c(buttonModifier, composer)
                    val buttonFactory = m2.f_2.b()
                    composer.i0()
                    if (composer.F()) {
                        composer.l(buttonFactory)
                    } else {
                        composer.r0()
                    }
                    r.o_2.z(composer, r.o_2.e(composer, buttonPolicy, composer, buttonLocals, buttonHash), composer, composer, buttonMaterialized)
                    val studyText = Strings.get("wordbook.studyThisBook")
                    val studySize = Adaptive.sp(17, 15, null, composer, 3126, 4)
                    val studyWeight = Fonts.bold()
                    val studyStyle = x2.o0_2(0L, studySize, studyWeight, null, 0L, null, 0, 0L, null, 0, 16777209)
                    v0.k1.a(studyText, null, buttonTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        studyStyle, composer, 0, 0, 131066)
                    composer.t()
                    composer.t()
                    composer.u()
                } else {
                    composer.f0(-151418573)
                    composer.u()
                }

                val toastVisible = isToastVisible(toastVisibleState)
                val toastModifier = x.s_2.a(modifierBase, overlayAlignment)
                // The toast slides and fades in over 250 ms and out over 300 ms. The offsets come
                // from MappingFunction values built once.
                val enterSpec = p.d_2.p(250, 0, null, 6) as androidx.compose.animation.core.FiniteAnimationSpec<IntOffset>
                var enterOffsetValue = composer.R()
                if (enterOffsetValue == emptyMarker) {
                    enterOffsetValue = MappingFunction(26)
                    composer.o0(enterOffsetValue)
                }
                val enterTransition = o.q0_2.h(enterSpec, enterOffsetValue as ub.l_2<Int, Int>).a(o.q0_2.b(p.d_2.p(250, 0, null, 6), 2))
                val exitSpec = p.d_2.p(300, 0, null, 6) as androidx.compose.animation.core.FiniteAnimationSpec<IntOffset>
                var exitOffsetValue = composer.R()
                if (exitOffsetValue == emptyMarker) {
                    exitOffsetValue = MappingFunction(27)
                    composer.o0(exitOffsetValue)
                }
                o.z_2.d(toastVisible, toastModifier, enterTransition,
                    o.q0_2.j(exitSpec, exitOffsetValue as ub.l_2<Int, Int>).a(o.q0_2.c(p.d_2.p(300, 0, null, 6), 2)), null,
                    g1.k_2.d(1573948811, LanguageSwitchLabel(statusBarHeight, backgroundColor, primaryTextColor, toastMessageState), composer)
                        as ub.q_2<androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit>,
                    composer, 200064, 16)
                composer.u()
            }

            // The sheets and dialogs are composed after the main layout, and only once the book
            // has loaded, since the loading branch returns earlier.
            val settingsSheetShown = isSettingsSheetShown(settingsSheetState)
            var onSettingsDismissValue = composer.R()
            if (idBits == 4 || onSettingsDismissValue == emptyMarker) {
                // r2_2: the closed settings sheet may have renamed or re-languaged the book: reload it.
                val closeSettings: () -> Unit = {
                    settingsSheetState.value = false
                    if (!isLoading(loadingState)) {
                        // The sheet is closed first. The reload is skipped while a load runs, and
                        // the closed sheet does not mark anything for later.
                        save(loadingState, reloadFlagState, firstFilterCountState, secondFilterCountState, wordsState,
                            tertiaryWordsState, extraWordsState, searchWordsState, secondaryWordsState, wordbookId,
                            allCountState, nameState, descriptionState, sourceLanguageState, targetLanguageState, shuffledState)
                    }
                }
                onSettingsDismissValue = closeSettings
                composer.o0(onSettingsDismissValue)
            }
            WordbookSettingsSheet.ModalSheet(settingsSheetShown, wordBook, onSettingsDismissValue as ub.a_2<Unit>, null, composer, 0)

            val actionSheetShown = isActionSheetShown(actionSheetState)
            var onActionSheetDismissValue = composer.R()
            if (idBits == 4 || onActionSheetDismissValue == emptyMarker) {
                onActionSheetDismissValue = DeferredAction(sheetFollowUpState, actionSheetState, loadingState, reloadFlagState,
                    firstFilterCountState, secondFilterCountState, wordsState, tertiaryWordsState, extraWordsState,
                    searchWordsState, secondaryWordsState, wordbookId, allCountState, nameState, descriptionState,
                    sourceLanguageState, targetLanguageState, shuffledState, 1)
                composer.o0(onActionSheetDismissValue)
            }
            val actionSheetContent = WordsScreenContent(wordBook, wordbookId, sheetFollowUpState, actionSheetState, loadingState,
                reloadFlagState, firstFilterCountState, secondFilterCountState, wordsState, tertiaryWordsState,
                extraWordsState, searchWordsState, secondaryWordsState, allCountState, nameState, descriptionState,
                sourceLanguageState, targetLanguageState, shuffledState)
            SheetHost.actionSheet(actionSheetShown, onActionSheetDismissValue as ub.a_2<Unit>, null,
                g1.k_2.d(16226918, actionSheetContent, composer), composer, 3072)

            val shareDialogShown = isShareDialogShown(shareDialogState)
            var onShareDismissValue = composer.R()
            if (onShareDismissValue == emptyMarker) {
                onShareDismissValue = UiStateSetter(shareDialogState, 4)
                composer.o0(onShareDismissValue)
            }
            ShareDialogs.shareDialog(shareDialogShown, wordBook, onShareDismissValue as functions.Action<*>, null, composer as app.compose.state.Composer, 384)

            // The entry popup shows while entryDialogState holds any value, and its dismiss
            // callback is built once.
            val entryDialogShown = selectedEntry(entryDialogState) != null
            var onEntryDismissValue = composer.R()
            if (onEntryDismissValue == emptyMarker) {
                onEntryDismissValue = UiStateSetter(entryDialogState, 5)
                composer.o0(onEntryDismissValue)
            }
            val popupPosition = SwitchDefaults.standard
            // bb.a0_2: the tapped pattern's detail, its sentences filtered to this book.
            val patternDetail: @Composable () -> Unit = {
                val item = selectedEntry(entryDialogState) as app.service.PatternBookItem?
                val snapshot = sortState.value as app.service.PatternLibrarySnapshot?
                if (item != null && snapshot != null) {
                    // The popup needs both the tapped item and the pattern library snapshot; until
                    // the snapshot loads it draws nothing. A pattern missing from the snapshot's
                    // stats gets a stat built from the item, with its last two values set to 0.
                    val stat = snapshot.stats.firstOrNull { it.id == item.id }
                        ?: app.service.PatternStat(item.id, item.pattern.frame, item.pattern.function, item.pattern.meaning, item.count, 0L, 0L)
                    app.ui.PatternDetailScreen(stat, snapshot, wordbookId) { entryDialogState.value = null }
                }
            }
            val entryContent = g1.k_2.d(-311653800, patternDetail, composer)
            PopupHost.show(entryDialogShown, onEntryDismissValue as ub.a_2<Unit>, null, popupPosition, true, entryContent,
                composer, 224304, 4)

            // The options popup reads its flag with a direct cast. Its dismiss action is rebuilt
            // on the id check and receives the same reload states as the action sheet's.
            val optionsPopupShown = optionsPopupState.value as Boolean
            var onOptionsDismissValue = composer.R()
            if (idBits == 4 || onOptionsDismissValue == emptyMarker) {
                onOptionsDismissValue = DeferredAction(optionsPopupState, optionsFollowUpState, loadingState, reloadFlagState,
                    firstFilterCountState, secondFilterCountState, wordsState, tertiaryWordsState, extraWordsState,
                    searchWordsState, secondaryWordsState, wordbookId, allCountState, nameState, descriptionState,
                    sourceLanguageState, targetLanguageState, shuffledState, 2)
                composer.o0(onOptionsDismissValue)
            }
            PopupHost.show(optionsPopupShown, onOptionsDismissValue as ub.a_2<Unit>, null, popupPosition, true,
                g1.k_2.d(146863759, pinOption(wordbookId, isPinned, optionsPopupState), composer), composer, 224256, 4)

            val deleteConfirmShown = isDeleteConfirmShown(deleteConfirmState)
            var onDeleteDismissValue = composer.R()
            if (onDeleteDismissValue == emptyMarker) {
                onDeleteDismissValue = UiStateSetter(deleteConfirmState, 6)
                composer.o0(onDeleteDismissValue)
            }
            val deleteTitle = Strings.get("wordbook.deleteWordbook")
            // The confirmation names the book from nameState at composition time, so a rename
            // shows in an open dialog.
            val deleteMessage = Strings.formatString("wordbook.deleteConfirm %@", nameState.value as String)
            val deleteCancelText = Strings.get("common.cancel")
            var onDeleteCancelValue = composer.R()
            if (onDeleteCancelValue == emptyMarker) {
                onDeleteCancelValue = UiStateSetter(deleteConfirmState, 7)
                composer.o0(onDeleteCancelValue)
            }
            val cancelStyle = AlertActionStyle.Cancel
            val deleteCancelAction = AlertAction(deleteCancelText, cancelStyle, onDeleteCancelValue as ub.a_2<Unit>)
            val deleteText = Strings.get("common.delete")
            val deleteChanged = (idBits == 4) or composer.i(navigator) or composer.i(scope)
            var onDeleteConfirmValue = composer.R()
            if (deleteChanged || onDeleteConfirmValue == emptyMarker) {
                // bb.x_2: the book is deleted (AsyncAction 3) behind the busy overlay; the screen then closes.
                val deleteBook: () -> Unit = {
                    deleteConfirmState.value = false
                    val book = findWordBook(wordbookId)
                    if (book != null) {
                        // findWordBook is checked again at confirm time, and a book already gone
                        // only closes the dialog. Loading and busy are set before the delete is
                        // launched, which switches the screen to the empty box with the overlay.
                        loadingState.value = true
                        busyState.value = true
                        scope.launch { app.share.AsyncAction(wordbookId, busyState, null, navigator, book, 3).invoke(this) }
                    }
                }
                onDeleteConfirmValue = deleteBook
                composer.o0(onDeleteConfirmValue)
            }
            val destructiveStyle = AlertActionStyle.Destructive
            val deleteActions = arrayOf(deleteCancelAction, AlertAction(deleteText, destructiveStyle, onDeleteConfirmValue as ub.a_2<Unit>))
            ConfirmDialogs.show(deleteConfirmShown, onDeleteDismissValue as ub.a_2<Unit>, deleteTitle, null, deleteMessage,
                gb.m_2.i(*deleteActions), false, composer, 48, 72)

            // The plan-book notice has a single OK action in the cancel style; its dismiss and OK
            // callbacks are built once.
            val planBookDeleteShown = isPlanBookDeleteShown(planBookDeleteState)
            var onPlanDismissValue = composer.R()
            if (onPlanDismissValue == emptyMarker) {
                onPlanDismissValue = UiStateSetter(planBookDeleteState, 8)
                composer.o0(onPlanDismissValue)
            }
            val planTitle = Strings.get("wordbook.planBookDeleteTitle")
            val planMessage = Strings.get("wordbook.planBookDeleteMessage")
            val okText = Strings.get("common.ok")
            var onPlanOkValue = composer.R()
            if (onPlanOkValue == emptyMarker) {
                onPlanOkValue = UiStateSetter(planBookDeleteState, 9)
                composer.o0(onPlanOkValue)
            }
            val planActions = gb.m_2.h(AlertAction(okText, cancelStyle, onPlanOkValue as ub.a_2<Unit>))
            ConfirmDialogs.show(planBookDeleteShown, onPlanDismissValue as ub.a_2<Unit>, planTitle, null, planMessage,
                planActions, false, composer, 48, 72)

            val deleteWordsShown = isDeleteWordsConfirmShown(deleteWordsConfirmState)
            var onDeleteWordsDismissValue = composer.R()
            if (onDeleteWordsDismissValue == emptyMarker) {
                onDeleteWordsDismissValue = UiStateSetter(deleteWordsConfirmState, 10)
                composer.o0(onDeleteWordsDismissValue)
            }
            val deleteWordsTitle = Strings.get("wordbook.deleteWords")
            // The message counts the selected ids at composition time, so it follows the selection
            // while the dialog is open.
            val deleteWordsMessage = Strings.formatString("wordbook.deleteWordsConfirm %lld", selectedIds(selectedIdsState).size)
            val deleteWordsCancelText = Strings.get("common.cancel")
            var onDeleteWordsCancelValue = composer.R()
            if (onDeleteWordsCancelValue == emptyMarker) {
                onDeleteWordsCancelValue = UiStateSetter(deleteWordsConfirmState, 11)
                composer.o0(onDeleteWordsCancelValue)
            }
            val deleteWordsCancelAction = AlertAction(deleteWordsCancelText, cancelStyle, onDeleteWordsCancelValue as ub.a_2<Unit>)
            val deleteWordsText = Strings.get("common.delete")
            val deleteWordsChanged = composer.i(scope) or (idBits == 4)
            var onDeleteWordsConfirmValue = composer.R()
            if (deleteWordsChanged || onDeleteWordsConfirmValue == emptyMarker) {
                // The word-delete action is rebuilt when the scope or the id check changes. It
                // receives the selection, all the list states, the counts, selection mode and the
                // dirty flag.
                onDeleteWordsConfirmValue = RetryPracticeTask(deleteWordsConfirmState, wordbookId, scope as async.CoroutineScope, loadingState,
                    selectedIdsState, secondaryWordsState, wordsState, tertiaryWordsState, extraWordsState,
                    searchWordsState, allCountState, firstFilterCountState, secondFilterCountState,
                    selectionModeState, wordsDirtyState)
                composer.o0(onDeleteWordsConfirmValue)
            }
            val deleteWordsConfirmAction = AlertAction(deleteWordsText, destructiveStyle, onDeleteWordsConfirmValue as ub.a_2<Unit>)
            val deleteWordsActions = arrayOf(deleteWordsCancelAction, deleteWordsConfirmAction)
            ConfirmDialogs.show(deleteWordsShown, onDeleteWordsDismissValue as ub.a_2<Unit>, deleteWordsTitle, null,
                deleteWordsMessage, gb.m_2.i(*deleteWordsActions), false, composer, 48, 72)

            // The busy overlay is composed last in the root box, so inside it the overlay is drawn
            // on top of the layout.
            if (busyState.value as Boolean) {
                composer.f0(1242251840)
                LoadingOverlay(6, composer)
            } else {
                composer.f0(-144882285)
            }
            composer.u()
            composer.t()
            resultModifier = modifierBase
        } else {
            composer.Z()
            resultModifier = modifier
        }
        val restartScope = composer.v()
        if (restartScope != null) {
            restartScope.e(ActionDispatcher2(changed, 5, wordbookId, resultModifier))
        }
    }

// Moved from StatusComponents.7.kt

/**
 * Colors and state helpers for the dictionary screen
 */
    // Black

    val ColorLightGray = Color(0xFFE8E8E8)

    val ColorSilver = Color(0xFFB0B0B0)

    val ColorGray = Color(0xFF6E6E73)

    val ColorPaleGray = Color(0xFFF2F2F6)

    val ColorCharcoal = Color(0xFF2C2C2E)

    val ColorOffWhite = Color(0xFFF9F9F9)
    
    /**
     * Resets all states to their initial empty values
     */
    fun resetStates(
        displayWords: MutableState<List<WordDisplayData>>,
        allWords: MutableState<List<WordDisplayData>>,
        activatedWords: MutableState<List<WordDisplayData>>,
        activatedWordsShuffled: MutableState<List<WordDisplayData>>,
        deckRemoteRecords: MutableState<List<WordDisplayData>>
    ) {
        // Every list state ends holding an empty persistent list, although the parameters accept
        // any List.
        displayWords.value = persistentListOf()
        allWords.value = persistentListOf()
        activatedWords.value = persistentListOf()
        activatedWordsShuffled.value = persistentListOf()
        deckRemoteRecords.value = persistentListOf()
    }
    /**
     * Loads word book summary data and word list
     */
    fun loadSummary(
        currentBookId: String,
        isLoadingDeck: MutableState<Boolean>,
        currentWordBookWordCount: MutableState<Int>,
        currentWordBookActivatedCount: MutableState<Int>,
        currentWordBookUnactivatedCount: MutableState<Int>,
        displayWords: MutableState<List<WordDisplayData>>,
        allWords: MutableState<List<WordDisplayData>>,
        activatedWords: MutableState<List<WordDisplayData>>,
        activatedWordsShuffled: MutableState<List<WordDisplayData>>,
        deckRemoteRecords: MutableState<List<WordDisplayData>>,
        currentWordBookName: MutableState<String?>,
        currentWordBookDescription: MutableState<String?>,
        currentWordBookLanguage: MutableState<String?>,
        currentWordBookTargetLanguage: MutableState<String?>,
        showSearchWordList: MutableState<Boolean>,
    ) {
        // The book is looked up first. Its name, description and languages are written only when
        // it exists and the loading flag is false.
        val book = findWordBook(currentBookId)

        // The flag is only read here, never set, so marking a load is up to the caller. Either way
        // the counts go to 0 and the lists are emptied, while the name, description and languages
        // keep their last values.
        if (isLoadingDeck.value || book == null) {
            currentWordBookWordCount.value = 0
            currentWordBookActivatedCount.value = 0
            currentWordBookUnactivatedCount.value = 0
            resetStates(displayWords, allWords, activatedWords, activatedWordsShuffled, deckRemoteRecords)
            return
        }

        currentWordBookName.value = book.name
        currentWordBookDescription.value = book.bookDescription
        currentWordBookLanguage.value = book.language
        currentWordBookTargetLanguage.value = book.targetLanguage

        val allWordsList = getWordBookWords(currentBookId)
        
        // A book with no words gets the same zeroed counts and empty lists as a missing one, after
        // its name and languages were written.
        if (allWordsList.isEmpty()) {
            currentWordBookWordCount.value = 0
            currentWordBookActivatedCount.value = 0
            currentWordBookUnactivatedCount.value = 0
            resetStates(displayWords, allWords, activatedWords, activatedWordsShuffled, deckRemoteRecords)
            return
        }

        // Words with (reps 0, active), (reps 3, active) and (reps 2, frozen) give a total of 3, an
        // activated count of 1 and an unactivated count of 1. An active word never graded is in
        // neither filter count.
        val unactivatedCount = allWordsList.count { !it.isActivated }
        val activatedCount = allWordsList.count { it.reps > 0 && it.isActivated }

        currentWordBookWordCount.value = allWordsList.size
        currentWordBookActivatedCount.value = activatedCount
        // The call after this, by position, fills displayWords with the full ordered list and
        // deckRemoteRecords with the first 100 words. allWords gets the learning group,
        // activatedWords the frozen group, and activatedWordsShuffled every word sorted by id.
        // showSearchWordList is the shuffle flag.
        currentWordBookUnactivatedCount.value = unactivatedCount

        // Apply the ordered word list to the list states
        applyWords(
            displayWords,
            deckRemoteRecords,
            allWords,
            activatedWords,
            activatedWordsShuffled,
            orderForDisplay(allWordsList, showSearchWordList.value)
        )
    }

/**
 * Reloads the word book after an edit or a change in the store (DeferredAction, ValidateAndSave,
 * the screen's effects): paging starts over and the summary, lists and counts are read again.
 */
@Suppress("UNCHECKED_CAST")
fun save(
    loading: MutableState<*>, reloadFlag: MutableState<*>, firstFilterCount: MutableState<*>,
    secondFilterCount: MutableState<*>, words: MutableState<*>, tertiaryWords: MutableState<*>,
    extraWords: MutableState<*>, searchWords: MutableState<*>, secondaryWords: MutableState<*>, wordbookId: String,
    allCount: MutableState<*>, name: MutableState<*>, description: MutableState<*>, sourceLanguage: MutableState<*>,
    targetLanguage: MutableState<*>, shuffled: MutableState<*>
) {
    (reloadFlag as MutableState<Boolean>).value = false
    // reloadFlag is cleared before the read. The loading flag is passed through, so a save during
    // a marked load empties the lists and zeroes the counts instead of reading the book.
    loadSummary(wordbookId, loading as MutableState<Boolean>, allCount as MutableState<Int>,
        firstFilterCount as MutableState<Int>, secondFilterCount as MutableState<Int>,
        words as MutableState<List<WordDisplayData>>, tertiaryWords as MutableState<List<WordDisplayData>>,
        extraWords as MutableState<List<WordDisplayData>>, searchWords as MutableState<List<WordDisplayData>>,
        secondaryWords as MutableState<List<WordDisplayData>>, name as MutableState<String?>,
        description as MutableState<String?>, sourceLanguage as MutableState<String?>,
        targetLanguage as MutableState<String?>, shuffled as MutableState<Boolean>)
}

/** A vertical swipe on the detail screen's header: up collapses it, down expands it. */
fun headerSwipe(collapsed: MutableState<Any?>) = PointerInputEventHandler {
    // total sums the vertical drag in pixels, with negative values meaning upward. At drag end a
    // net upward drag collapses the header, a net downward one expands it, and exactly zero
    // changes nothing. Drags of -30 and +10 give -20 and collapse it.
    var total = 0f
    detectVerticalDragGestures(onDragEnd = {
        if (total < 0f) collapsed.value = true else if (total > 0f) collapsed.value = false
        total = 0f
    }) { _, amount -> total += amount }
}

/** The options popup of the detail screen (its study button opens it): the book's word selection, and the pin. */
fun pinOption(wordbookId: String, pinned: Boolean, shown: MutableState<Any?>): @Composable () -> Unit = {
    // The study button's menu: the book's word selection (where its study starts), then the pin.
    val navigator = LocalNavigator.current
    Column {
        // The selection entry closes the popup before pushing the word selection screen for this
        // book.
        DropdownMenuItem(text = { Text(localized("wordSelection.title")) }, onClick = {
            shown.value = false
            navigator.push(app.nav.WordSelection(wordbookId))
        })
        // The pin entry flips the value captured when the popup content was built, then closes the
        // popup.
        DropdownMenuItem(text = { Text(localized(if (pinned) "wordbook.unpin" else "wordbook.pin")) }, onClick = {
            WordbookFlags.setPinned(wordbookId, !pinned)
            shown.value = false
        })
    }
}

// The detail screen's delegated state reads: R8 turned each `by` read into a call that takes the
// state, and the screen's parts call them by these names.
fun isLoading(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
fun isSelectionMode(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
fun isShuffled(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
fun isHeaderCollapsed(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
fun isSearchActive(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
fun isToastVisible(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
fun isSettingsSheetShown(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
fun isActionSheetShown(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
fun isShareDialogShown(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
fun isDeleteConfirmShown(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
fun isPlanBookDeleteShown(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
fun isDeleteWordsConfirmShown(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean
/**
 * The count states start at 0, so these reads do not meet null. A state holding another type
 * throws ClassCastException when it is read.
 */
fun allWordCount(state: androidx.compose.runtime.State<*>): Int = state.value as Int
fun firstFilterCount(state: androidx.compose.runtime.State<*>): Int = state.value as Int
fun secondFilterCount(state: androidx.compose.runtime.State<*>): Int = state.value as Int
@Suppress("UNCHECKED_CAST")
fun selectedIds(state: androidx.compose.runtime.State<*>): Set<String> = state.value as Set<String>
/**
 * tabState is created with SessionState.all, and the tab setters write SessionState values, so
 * this cast holds for the screen's own state.
 */
fun selectedTab(state: androidx.compose.runtime.State<*>): SessionState = state.value as SessionState
fun searchQuery(state: androidx.compose.runtime.State<*>): String = state.value as String
fun selectedEntry(state: androidx.compose.runtime.State<*>): Any? = state.value
fun storedSourceLanguage(state: androidx.compose.runtime.State<*>): String? = state.value as String?
fun storedTargetLanguage(state: androidx.compose.runtime.State<*>): String? = state.value as String?
fun flagState(state: androidx.compose.runtime.State<*>): WordbookFlags.Change = state.value as WordbookFlags.Change
/**
 * The study mode and position may be null; the screen passes them on as they are.
 */
fun currentStudyMode(state: androidx.compose.runtime.State<*>): String? = state.value as String?
fun currentStudyPosition(state: androidx.compose.runtime.State<*>): Int? = state.value as Int?

/** The list entry shown for a stored word: its first definition, search keys and review status. */
fun toDisplayData(word: Word): WordDisplayData = WordDisplayData(
    id = word.id,
    text = word.text,
    definition = word.definitions.firstOrNull(),
    definitionsText = word.definitions.joinToString("; "),
    searchKey = (word.text + " " + word.definitions.joinToString(" ")).lowercase(Locale.ROOT),
    searchSortKey = word.text.lowercase(Locale.ROOT),
    hasValidDefinition = word.definitions.any { it.isNotBlank() },
    isActivated = word.isActivated,
    isNewWord = word.reps == 0,
    needsReview = word.isDue,
    isUrgentReview = word.isStruggling,
    // Graded at least once (statusCode's "never graded" is reps 0)
    isLearned = word.reps > 0
)

/**
 * Each state gets a new empty list. Called with no arguments, it does nothing.
 */
fun clearWordLists(vararg lists: MutableState<List<WordDisplayData>>) {
    lists.forEach { it.value = emptyList() }
}

/**
 * Loads the word book's words from the local store in display order; the whole book is one page.
 * Selected ids that are no longer in the book are dropped.
 */
fun loadWords(
    bookId: String,
    isLoading: MutableState<Boolean>,
    hasMoreWords: MutableState<Boolean>,
    loadedCount: MutableState<Int>,
    currentPage: MutableState<Int>,
    allWords: MutableState<List<WordDisplayData>>,
    displayedWords: MutableState<List<WordDisplayData>>,
    frozenWords: MutableState<List<WordDisplayData>>,
    pendingWords: MutableState<List<WordDisplayData>>,
    sortedWords: MutableState<List<WordDisplayData>>,
    isShuffled: MutableState<Boolean>,
    sessionState: MutableState<SessionState>,
    selectedWordIds: MutableState<Set<String>>,
    errorMessage: MutableState<String?>,
    searchQuery: MutableState<String>
) {
    // The flag is set and cleared within this one call, since every step below runs without
    // suspending.
    isLoading.value = true
    // Words are ordered with the current shuffle flag, so a shuffled load shuffles the
    // non-rotation words anew.
    val words = orderForDisplay(getWordBookWords(bookId), isShuffled.value)
    applyWords(allWords, displayedWords, frozenWords, pendingWords, sortedWords, words)
    // Selected ids are kept only if the book still holds them. A selection {a, b, z} with z no
    // longer in the book becomes {a, b}.
    val ids = words.mapTo(HashSet()) { it.id }
    selectedWordIds.value = selectedWordIds.value.filterTo(HashSet()) { it in ids }
    // The whole book counts as one loaded page: the count is the full size, the page is 1, and
    // there are no more words.
    loadedCount.value = words.size
    currentPage.value = 1
    hasMoreWords.value = false
    // Any earlier error message is cleared, because this local read has no failure path that sets
    // one.
    errorMessage.value = null
    isLoading.value = false
}
