package app.study

import app.service.WordSyncService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend block that runs one of the study session's word operations, chosen by [variant].
 */
class WordToggleJob(
    private val variant: Int,
    private val viewModel: StudySession2,
    private val word: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Variant 0 fetches a definition, 1 adds a hint, and any other value syncs the word's
     * document.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.fetchDefinition(word)
            1 -> {
                // Adds the word to the hint set after a short delay.
                delay(900)
                viewModel.hintState.value = viewModel.hintState.value + word
            }
            else -> {
                // With no document for the word, the job ends without syncing or touching
                // answeredWords.
                val doc = viewModel.findDocument(word) ?: return
                val result = WordSyncService.syncBatches(listOf(doc))
                // A successful sync removes the word from answeredWords; a failed one makes sure
                // it is present.
                if (result.success) {
                    viewModel.answeredWords.remove(word)
                } else {
                    viewModel.answeredWords.add(word)
                }
            }
        }
    }
}
