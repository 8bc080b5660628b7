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
import app.dictionary.Definition
import app.demo.UserPrefs
import app.demo.WordRepository
import la.s_2
import app.compat.LocalizedStrings
import app.service.AnalyticsTracker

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
val BackgroundDark = Color(0xFF2C2C2E)
val CardLight = Color(0xFFF9F9F9)
val CardDark = Color(0xFF2C2C2E)
val DestructiveRed = Color(0xFFFF3B30)

val ContentWidth = 200.dp
val RowHeight = 57.dp
val ContentHeight = 160.dp

fun openAddWords(source: String, isMenuOpen: MutableState<Boolean>, isAddWordsSheetOpen: MutableState<Boolean>) {
    AnalyticsTracker.logEvent("add_words_entry_tapped", mapOf("source" to source))
    // The menu is closed before the sheet opens, so the two are not shown together.
    isMenuOpen.value = false
    isAddWordsSheetOpen.value = true
}

fun updateWordGroups(
    frozenWords: MutableState<List<WordDisplayData>>,
    pendingWords: MutableState<List<WordDisplayData>>,
    sortedWords: MutableState<List<WordDisplayData>>,
    words: List<WordDisplayData>
) {
    // A word counts as frozen only when it is also learned. A frozen word that is not learned
    // lands in pending instead.
    frozenWords.value = words.filter { it.isFrozen && it.isLearned }
    pendingWords.value = words.filter { !it.isLearned }
    // Ids are strings, so the order is lexicographic: "10" sorts before "9".
    sortedWords.value = words.sortedBy { it.id }
}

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
        return
    }
    // Paging restarts from page 0 with empty lists, so loadWords does not append to the old
    // results.
    loadFailed.value = false
    loadedCount.value = 0
    currentPage.value = 0
    clearWordLists(allWords, displayedWords, frozenWords, pendingWords, sortedWords)
    loadWords(
        bookId, isLoading, hasMoreWords, loadedCount, currentPage,
        allWords, displayedWords, frozenWords, pendingWords, sortedWords,
        isShuffled, sessionState, selectedWordIds, errorMessage, searchQuery
    )
}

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
    updateWordGroups(frozenWords, pendingWords, sortedWords, words)
}

fun toggleSelectAll(
    allSelected: Boolean,
    selectedWordIds: MutableState<Set<String>>,
    allWords: MutableState<List<WordDisplayData>>
) {
    // The caller decides whether everything is selected. In that case the toggle clears the
    // selection instead.
    if (allSelected) {
        selectedWordIds.value = emptySet()
        return
    }
    // This selects every loaded word, including those beyond the 100 displayed.
    selectedWordIds.value = allWords.value.map { it.id }.toSet()
}

fun toggleShuffle(
    bookId: String,
    isShuffled: MutableState<Boolean>,
    allWords: MutableState<List<WordDisplayData>>,
    displayedWords: MutableState<List<WordDisplayData>>,
    frozenWords: MutableState<List<WordDisplayData>>,
    pendingWords: MutableState<List<WordDisplayData>>,
    sortedWords: MutableState<List<WordDisplayData>>
) {
    // The flag is flipped first, so the saved preference, the event and the new order all use the
    // new value.
    isShuffled.value = !isShuffled.value
    UserPrefs.putBoolean("wordbook_isShuffled", isShuffled.value)
    AnalyticsTracker.logEvent("wordbook_shuffle_toggled", mapOf("shuffled" to isShuffled.value))
    // Words are read again from the repository and reordered, which replaces whatever list was
    // loaded before.
    applyWords(
        allWords, displayedWords, frozenWords, pendingWords, sortedWords,
        orderWords(WordRepository.getWords(bookId), isShuffled.value)
    )
}

/**
 * Shows the word grid for the selected filter, or an empty-state message when there are no words.
 */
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
                    0 -> s_2.q0()
                    1 -> s_2.v()
                    2 -> s_2.j0()
                    3 -> s_2.s0()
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
            // Only the unfiltered state offers adding words. The filtered states only show their
            // empty message.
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
        // This state is remembered only inside this branch, so after the list empties and refills
        // the grid starts again at the top.
        val gridState = rememberLazyGridState()

        // Reports the first visible item while the grid scrolls
        LaunchedEffect(gridState) {
            // snapshotFlow emits only when the index changes, so the callback is not repeated for
            // every scroll frame.
            snapshotFlow { gridState.firstVisibleItemIndex }
                .collect { onFirstVisibleItemChange(it) }
        }

        LazyVerticalGrid(
            modifier = Modifier.fillMaxSize().background(wordTypes),
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 100.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            columns = GridCells.Fixed(selectedTabIndex),
            state = gridState
        ) {
            items(
                items = words,
                key = { it.id }
            ) { word ->
                Definition(
                    word = word,
                    currentSessionState = currentSessionState,
                    isSelected = selectedWords.contains(word.id),
                    isLandscape = isLandscape,
                    onWordClick = onWordClick,
                    applyWordType = applyWordType,
                    clickedWords = clickedWordId,
                    learnedWords = selectedWords,
                    onRegularCardClick = onRegularCardClick,
                    onLongPress = onLongPress
                )
            }
        }
    }
}
