package app.service

import android.content.res.AssetManager
import app.lessons.CardProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import java.io.File

/**
 * Local MP3 cache for onboarding audio.
 *
 * <p>Resolution order:
 * <ol>
 *   <li>Local file ({@code {lang}_{hash}.mp3} in {@link #cacheDir})</li>
 *   <li>Backend TTS API (fetched via {@link #fetchTtsStream} and persisted locally on success)</li>
 * </ol>
 *
 * <p>{@link #cacheDir} and {@link #assets} must be set before use.
 */
object AudioCache {

    /** Directory holding the cached audio files. */
    @JvmField
    @Volatile
    var cacheDir: File? = null

    /** Held while AssetFileLoader reads a cached file. */
    internal val scope = Mutex()

    /** Assets holding the bundled onboarding audio. */
    @JvmField
    @Volatile
    var assets: AssetManager? = null

    /** @return the local file for {@code word}/{@code language}, or null if the cache directory is not set */
    internal fun getCachedFile(word: String, language: String): File? {
        // Without a cache directory there is no file, so reads miss and saves are skipped instead
        // of failing.
        val dir = cacheDir ?: return null
        return File(dir, buildFileKey(word, language) + ".mp3")
    }

    /**
     * @return asset subpath if a packaged audio file exists for {@code word}/{@code language},
     *         otherwise null. Tries OGG first, then M4A/MP3/CAF fallbacks.
     */
    internal fun getBundledAssetPath(word: String, language: String): String? {
        val mgr = assets ?: return null
        val key = buildFileKey(word, language)
        // Order sets priority: the first extension whose asset opens wins, so an OGG shadows an
        // M4A of the same key.
        for (ext in listOf("ogg", "m4a", "mp3", "caf")) {
            val path = "OnboardingAudio/$key.$ext"
            // Opening is only an existence probe; a missing asset throws and moves on, and use
            // closes the stream straight away.
            runCatching { mgr.open(path).use { } }
                .onSuccess { return path }
                .onFailure { /* try next */ }
        }
        return null
    }

    /**
     * Persist audio data to cache.
     *
     * @param word     the word
     * @param language language code
     * @param data     audio bytes
     */
    suspend fun saveAudioData(word: String, language: String, data: ByteArray) = withContext(Dispatchers.IO) {
        // An unset cache directory makes this a silent no-op.
        val file = getCachedFile(word, language) ?: return@withContext
        val parent = file.parentFile
        if (parent != null) {
            // The directory may not exist yet on first save, and writeBytes would throw without
            // it.
            if (!parent.exists()) parent.mkdirs()
        }
        // Any earlier file for the same key is overwritten in full.
        file.writeBytes(data)
    }

    /** File key: {@code {lang}_{16-char hash of the lowercased, trimmed word}} */
    private fun buildFileKey(word: String, language: String): String {
        // Case and surrounding spaces are ignored, so " Hello" and "hello" share one file per
        // language.
        val lower = word.lowercase().trim()
        return "${language}_${shortHash(16, lower)}"
    }

    /**
     * Download audio for all language pairs used by the app.
     * Each pair's words are fetched via [prefetchWords].
     */
    suspend fun prefetchAllPairs() {
        // Each pair is learn to native; audio is fetched in the second code, so ("zh", "en")
        // caches English audio.
        val pairs = listOf(
            "zh" to "en",
            "zh" to "es",
            "en" to "es",
            "zh" to "ru",
            "zh" to "yue",
            "en" to "ru",
            "en" to "yue",
        )
        for ((wl, nl) in pairs) {
            prefetchWords(wl, nl)
        }
    }

    /**
     * Download audio for all sentences and words in CardProvider.cardsFor(learnLanguage, nativeLanguage)
     * that aren't already cached locally. Audio is fetched in [nativeLanguage] and persisted.
     */
    suspend fun prefetchWords(learnLanguage: String, nativeLanguage: String) {
        val cards = CardProvider.cardsFor(learnLanguage, nativeLanguage)
        for (card in cards) {
            val sentence = card.sentence

            // Items already on disk are skipped, so re-running only fetches what earlier runs
            // failed to get.
            if (!withContext(Dispatchers.IO) { getCachedFile(sentence, nativeLanguage)?.exists() == true }) {
                // Sentences use the stream endpoint; single words below use the word endpoint.
                fetchTtsStream(sentence, nativeLanguage)?.let { saveAudioData(sentence, nativeLanguage, it) }
            }

            // Target word
            val target = card.targetWord
            if (!withContext(Dispatchers.IO) { getCachedFile(target, nativeLanguage)?.exists() == true }) {
                fetchWordAudio(target, nativeLanguage)?.let { saveAudioData(target, nativeLanguage, it) }
            }

            // Every word token in the card's word definitions
            for (word in card.wordDefinitions.keys) {
                if (!withContext(Dispatchers.IO) { getCachedFile(word, nativeLanguage)?.exists() == true }) {
                    fetchWordAudio(word, nativeLanguage)?.let { saveAudioData(word, nativeLanguage, it) }
                }
            }
        }
    }

    /**
     * Fetch TTS audio from the backend for a word/phrase.
     * Calls POST {@code /api/v1/tts/stream} with {@code {text, language}}.
     *
     * @return raw audio bytes, or null if the request fails
     */
    suspend fun fetchTtsStream(word: String, language: String): ByteArray? {
        // With no app version, no request is made at all.
        if (LanguageUtils.getAppVersion() == null) return null
        return runCatching {
            val request = ApiClient3.buildRequestWithDefaults(
                "/api/v1/tts/stream",
                "POST",
                jsonObjectOf("text" to word, "language" to language),
            )
            val (status, data) = ApiClient.executeRequest(request, readTimeoutSec = 15)
            // A non-200 status, an empty body or any thrown error all come back as null.
            if (status == 200 && data.isNotEmpty()) data else null
        }.getOrNull()
    }

    /**
     * Fetch a single-word TTS clip from {@code POST /api/v1/tts/word}.
     *
     * <p>The backend may respond in two modes:
     * <ul>
     *   <li>{@code 200} + {@code Content-Type: application/json} → {@code {"audio_url": "..."}}
     *       — the actual audio is behind a URL; this method follows it and returns the raw bytes.</li>
     *   <li>{@code 200} + any other content type → raw audio bytes directly.</li>
     * </ul>
     *
     * @return raw audio bytes, or null if the request fails
     */
    suspend fun fetchWordAudio(word: String, language: String): ByteArray? {
        if (LanguageUtils.getAppVersion() == null) return null
        return runCatching {
            val request = ApiClient3.buildRequestWithDefaults(
                "/api/v1/tts/word",
                "POST",
                jsonObjectOf("word" to word, "language" to language),
            )
            val (status, data, contentType) = ApiClient.executeRequest(request, readTimeoutSec = 15)
            if (status != 200) return@runCatching null
            // startsWith also accepts parameters such as "application/json; charset=utf-8".
            if (contentType != null && contentType.startsWith("application/json")) {
                // JSON response — extract audio_url and fetch it
                val body = String(data, Charsets.UTF_8)
                // A JSON body that is not an object, or has no audio_url, yields null.
                val root = ApiClient.json.parseToJsonElement(body) as? JsonObject
                val audioUrl = root?.get("audio_url")?.jsonPrimitive?.content
                if (audioUrl.isNullOrEmpty()) return@runCatching null
                // Built directly, so it skips buildRequestWithDefaults; a malformed URL throws and
                // ends as null.
                val audioReq = Request.Builder().url(audioUrl).get().build()
                val (audioStatus, audioData) = ApiClient.executeRequest(audioReq, readTimeoutSec = 15)
                if (audioStatus == 200 && audioData.isNotEmpty()) audioData else null
            } else {
                // Direct audio bytes
                if (data.isNotEmpty()) data else null
            }
        }.getOrNull()
    }

    /**
     * Return audio from local cache, or fetch from backend if missing.
     *
     * @return MP3 bytes, or null if unavailable
     */
    internal suspend fun loadAudioData(word: String, language: String): ByteArray? {
        // Disk
        val cached = withContext(Dispatchers.IO) {
            val file = getCachedFile(word, language)
            // A zero-byte file counts as a miss, so it is fetched again and overwritten.
            if (file != null && file.exists()) {
                val bytes = file.readBytes()
                if (bytes.isNotEmpty()) bytes else null
            } else {
                null
            }
        }
        if (cached != null) return cached

        // Backend fetch
        val src = fetchTtsStream(word, language)
        if (src != null && src.isNotEmpty()) {
            // Saved so the next call for this word is served from disk.
            saveAudioData(word, language, src)
            return src
        }
        return null
    }
}
