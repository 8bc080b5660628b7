/*
 * Prefetches sentences for each given word, one after another in list order, inside a coroutine.
 */
package app.study

import app.model.Word
import app.service.SentenceRepository
import kotlinx.coroutines.CoroutineScope

class ProcessWordsJob(
    private val words: List<Word>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (word in words) {
            SentenceRepository.prefetchSentences(word)
        }
    }
}
