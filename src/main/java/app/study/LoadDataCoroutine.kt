/*
 * Coroutine body that saves study results from the captured login flag, repository, selection and
 * UI states, then runs first-study onboarding with the remaining values.
 */
package app.study

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LoadDataCoroutine(
    private val loggedIn: Boolean,
    private val repository: Metadata,
    private val selectedIds: Set<String>,
    private val items: List<*>,
    private val titleState: MutableState<String>,
    private val subtitleState: MutableState<String?>,
    private val progress: Double?,
    private val errorState: MutableState<Throwable?>,
    private val onDone: () -> Unit,
    private val isRefreshing: Boolean,
    private val showBanner: Boolean,
    private val messageState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs before onboarding in the same coroutine; if it throws, onboarding is skipped.
        saveStudyResults(loggedIn, repository, selectedIds, items, titleState, subtitleState, progress, errorState)
        runFirstStudyOnboarding(loggedIn, onDone, isRefreshing, showBanner, messageState)
    }
}
