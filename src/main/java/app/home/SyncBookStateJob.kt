/*
 * Marks bookId as the applied pending book once the target language code equals it and the cached
 * books contain it. Before that check it waits 1200 ms when both start flags are true, then three
 * frames. The finally block then clears a matching selection. On a language match it also applies
 * the book and clears the pending flag, even when the cache check did not pass.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.demo.WordBookRepository
import kotlinx.coroutines.delay
import app.service.AppHelper
import app.service.LanguageRepository

private suspend fun syncBookState(
    lifecycleStarted: Boolean,
    processRunnerLaunched: Boolean,
    bookId: String,
    selectedBookId: MutableState<String?>,
    appliedPendingBook: MutableState<String?>,
    pendingTargetLanguage: MutableState<Boolean>,
) {
    try {
        // With skipDelays set, no waiting or cache check happens and only the finally block acts.
        if (!AppHelper.skipDelays) {
            if (lifecycleStarted && processRunnerLaunched) {
                delay(1200L)
            }
            awaitFrames(3)
            if (LanguageRepository.getTargetLanguageCode() == bookId) {
                val books = WordBookRepository.cache.books.value
                if (containsBookId(bookId, books)) {
                    appliedPendingBook.value = bookId
                }
            }
        }
    } finally {
        // Always clear the selection and apply the pending book, even on failure or cancellation
        if (selectedBookId.value == bookId) {
            selectedBookId.value = null
        }
        if (LanguageRepository.getTargetLanguageCode() == bookId) {
            pendingTargetLanguage.value = false
            appliedPendingBook.value = bookId
        }
    }
}
