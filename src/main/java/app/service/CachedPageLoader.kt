/*
 * Fetches one word's speech through ApiClient2 and plays it, using the cache, pending-job map,
 * last-spoken key and speaking flag kept by WordAudioPlayer. prefetch stores bytes under cacheKey.
 * load reads and stores under key, and it waits on a pending job for key until prefetch removes
 * that job.
 */
package app.service

import kotlinx.coroutines.delay

class CachedPageLoader(
    private val key: String,
    private val word: String,
    private val languageCode: String,
    private val cacheKey: String
) {

    suspend fun prefetch() {
        try {
            // A result that is not a ByteArray throws here and is swallowed like any other fetch
            // error.
            val audioBytes = ApiClient2.invokeWithDefaults(
                word, languageCode, WordAudioPlayer.getSpeechRate(),
                cacheKey, WordAudioPlayer.getVoiceId(languageCode)
            ) as ByteArray
            WordAudioPlayer.audioCache[cacheKey] = audioBytes
        } catch (_: Throwable) {
            // Prefetch failure is non-fatal
        } finally {
            // Runs after success or failure, which ends any load that is polling this key.
            WordAudioPlayer.pendingJobs.remove(cacheKey)
        }
    }

    suspend fun load() {
        val cached = WordAudioPlayer.audioCache[key]
        if (cached != null) {
            WordAudioPlayer.playAudio(cached, key, word, languageCode)
            return
        }
        // Set before the fetch so that the flag covers the network wait.
        WordAudioPlayer.speakingState.value = true

        if (WordAudioPlayer.pendingJobs[key] == null) {
            try {
                val audioBytes = ApiClient2.invokeWithDefaults(
                    word, languageCode, WordAudioPlayer.getSpeechRate(),
                    cacheKey, WordAudioPlayer.getVoiceId(languageCode)
                ) as ByteArray
                WordAudioPlayer.audioCache[key] = audioBytes
                // Plays only if this word is still the last one requested. Otherwise the bytes
                // stay cached and the flag is cleared.
                if (WordAudioPlayer.lastSpokenKey == key) {
                    WordAudioPlayer.playAudio(audioBytes, key, word, languageCode)
                } else {
                    WordAudioPlayer.speakingState.value = false
                }
            } catch (_: Throwable) {
                WordAudioPlayer.speakWithSystemTts(word, languageCode)
            }
        } else {
            // Wait for pending prefetch
            while (WordAudioPlayer.pendingJobs.containsKey(key)) {
                // Polls every 50 ms, with no timeout, until prefetch removes the entry.
                delay(50)
            }
            val fallback = WordAudioPlayer.audioCache[key]
            // A failed prefetch leaves nothing cached, so system speech is used instead.
            if (WordAudioPlayer.lastSpokenKey == key && fallback != null) {
                WordAudioPlayer.playAudio(fallback, key, word, languageCode)
            } else {
                WordAudioPlayer.speakWithSystemTts(word, languageCode)
            }
        }
    }
}
