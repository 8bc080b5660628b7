/*
 * Runs one-time home startup. On the first run it sets AppState.isReady and starts home for the
 * repository's target language, then waits 400 ms and calls preload unless
 * SessionFlags.checkingBooks is set.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.service.ApiClient2
import app.service.LanguageRepository
import app.service.SessionFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedStartupTask(
        private val startedState: MutableState<Boolean>,
        private val visibleState: MutableState<Boolean>,
        private val scope: CoroutineScope,
        private val dueState: MutableState<Boolean>,
        private val finishedState: MutableState<Boolean>
) {
    suspend fun run() {
        val wasReady = AppState.isReady
        if (!wasReady) {
            AppState.isReady = true
            startHome(
                    scope,
                    LanguageRepository.getTargetLanguageCode(),
                    startedState,
                    visibleState,
                    dueState,
                    finishedState,
                    true
            )
        }
        // A run that finds isReady already true returns here, without starting home or preloading.
        if (wasReady || SessionFlags.checkingBooks) return
        delay(400)
        try {
            // Any failure from preload, including errors, is ignored.
            ApiClient2.shared.preload(365)
        } catch (_: Throwable) {
        }
    }
}
