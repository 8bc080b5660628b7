/*
 * Reacts to a change of languageCode. It records the code as synced, waits one frame, and, if the
 * code equals the repository's target language, reselects the plan book, starts home, refreshes
 * plan state and reruns the search. The many plan, word and search states are only forwarded to
 * those functions, which share them, and the calls run in that order.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameMillis
import app.service.LanguageRepository
import kotlinx.coroutines.CoroutineScope

class LanguageSyncTask(
        private val languageCode: MutableState<String>,
        private val syncedLanguage: MutableState<String?>,
        private val activeLanguage: MutableState<String?>,
        private val planBooks: MutableState<*>,
        private val planStages: MutableState<*>,
        private val planProgress: MutableState<*>,
        private val selectedBook: MutableState<*>,
        private val planLoading: MutableState<*>,
        private val recentBooks: MutableState<*>,
        private val dueWords: MutableState<*>,
        private val learnedWords: MutableState<*>,
        private val bookFilter: MutableState<*>,
        private val startedState: MutableState<Boolean>,
        private val visibleState: MutableState<Boolean>,
        private val scope: CoroutineScope,
        private val dueState: MutableState<Boolean>,
        private val finishedState: MutableState<Boolean>,
        private val planError: MutableState<*>,
        private val planRefreshing: MutableState<*>,
        private val searchQuery: State<*>,
        private val searchResults: MutableState<*>,
        private val searchLoading: MutableState<*>,
) {
    suspend fun run() {
        // A code unchanged since the last sync returns at once, so repeated runs with the same
        // value do nothing.
        if (languageCode.value == syncedLanguage.value) return
        val code = languageCode.value
        // syncedLanguage is written before the frame wait, so a second run started meanwhile with
        // the same code returns early.
        syncedLanguage.value = code
        // The empty block just suspends until the next frame is produced, so the work below runs
        // no earlier than that frame.
        withFrameMillis {}
        // When the code differs from the target language nothing more happens. syncedLanguage
        // already holds the code, so a later run with that same code is not retried.
        if (code == LanguageRepository.getTargetLanguageCode()) {
            activeLanguage.value = code
            selectPlanBook(
                    activeLanguage,
                    planBooks,
                    planStages,
                    planProgress,
                    selectedBook,
                    planLoading,
                    recentBooks,
                    dueWords,
                    learnedWords,
                    bookFilter,
                    true,
                    code
            )
            // startHome gets false here, whereas the first-startup path in DelayedStartupTask
            // passes true.
            startHome(scope, code, startedState, visibleState, dueState, finishedState, false)
            refreshPlanState(
                    scope,
                    activeLanguage,
                    planLoading,
                    planError,
                    planBooks,
                    planStages,
                    planProgress,
                    selectedBook,
                    recentBooks,
                    dueWords,
                    learnedWords,
                    bookFilter,
                    planRefreshing,
                    code,
                    true
            )
            updateSearchResults(searchQuery, searchResults, searchLoading)
        }
    }
}
