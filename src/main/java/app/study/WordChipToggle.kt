/*
 * Handles a tap on a word chip. The chip is removed if it is already selected. Otherwise it is
 * added only when it is not among the suggested words and the selection limit is not yet reached.
 * Each real change logs an analytics event with the new count. The load job is then restarted from
 * the shared states.
 */
package app.study

import app.compose.state.MutableIntState
import app.compose.state.MutableState2
import androidx.compose.runtime.State
import app.service.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

class WordChipToggle(
    private val selectedWords: MutableState2<Set<String>>,
    private val suggestedWords: MutableState2<List<WordDisplayItem>>,
    private val maxSelections: State<Int>,
    private val selectedWordIds: ViewHost,
    private val isCurrentCollection: Boolean,
    private val scope: CoroutineScope,
    private val cardIndex: MutableState2<Any?>,
    private val collectionId: MutableIntState,
    private val contentHash: MutableIntState,
    private val initialized: State<Int>,
    private val x: MutableState2<Any?>,
    private val y: MutableState2<Any?>,
    private val isReady: MutableState2<Any?>,
    private val lastContentHash: MutableState2<Any?>,
    private val currentWord: MutableState2<Any?>,
    private val loadNewCards: MutableState2<Any?>,
) {
    operator fun invoke(wordId: String, confirmDismiss: Boolean) {
        // A dismissal confirmation leaves the selection unchanged and skips the restart entirely.
        if (confirmDismiss) return

        // Deselecting is always allowed. Subtracting builds a new set, and that new set is what
        // gets written back to the state.
        if (selectedWords.value.contains(wordId)) {
            selectedWords.value = selectedWords.value - wordId
            AnalyticsTracker.track("word_selection_chip_toggled", mapOf(
                "selected" to false,
                "selected_count" to selectedWords.value.size
            ))
        } else {
            val suggestedIds = suggestedWords.value.map { it.id }.toSet()
            // Suggested ids are rebuilt on every tap. A suggested word can never be added here,
            // and that early return also skips restartJob.
            if (wordId in suggestedIds) return
            // The comparison is strict, so the size can reach the limit but not pass it: a limit
            // of 3 with 2 selected adds a third. At the limit nothing changes and nothing is
            // logged, yet restartJob still runs.
            if (selectedWords.value.size < StudyScreens.getInt(maxSelections)) {
                selectedWords.value = selectedWords.value + wordId
                AnalyticsTracker.track("word_selection_chip_toggled", mapOf(
                    "selected" to true,
                    "selected_count" to selectedWords.value.size
                ))
            }
        }

        StudyScreens.restartJob(
            selectedWordIds,
            isCurrentCollection,
            scope,
            cardIndex,
            collectionId,
            contentHash,
            false,
            selectedWords,
            initialized,
            x,
            y,
            isReady,
            lastContentHash,
            currentWord,
            loadNewCards
        )
    }
}
