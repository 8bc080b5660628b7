package app.study

import app.demo.findWord
import app.model.Word
import app.service.SentenceRepository

/**
 * Fetches example sentences for [request] and hands them to [store]
 * if the word still exists once the request has finished.
 */
class SentenceLoader(
    private val store: StudySession2,
    private val request: Word,
    private val sourceLang: String,
    private val targetLang: String,
    private val sentence: String,
    private val frame: String,
    private val meaning: String,
    private val index: Int
) {
    suspend fun run() {
        // The first loader waits 2 seconds and later ones wait 1.
        val response = SentenceRepository.requestWithDelay(
            word = request.text,
            sourceLang = sourceLang,
            targetLang = targetLang,
            maxExamples = 3,
            sleepSeconds = if (index == 0) 2 else 1,
            processingDelayMs = 15L
        )

        // Looked up again after the wait, since the word may be gone by now; the fresh copy is
        // saved, not request.
        val current = findWord(request.id)
        if (response.isNotEmpty() && current != null) {
            store.saveDownloaded(response, current, sentence, frame, meaning)
        }
    }
}
