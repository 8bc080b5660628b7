/*
 * Plays spoken audio for words and sentences, and keeps each language's voice choice in user
 * preferences. Requests from speak, speakRemote and speakAll first resolve a cache key from the
 * text or sentence id, the language, the speech rate and the voice. They then take clips from an
 * in-memory cache or fetch them, and play them through AudioController. When that fails, speak and
 * playAudio fall back to the system TextToSpeech engine. The isSpeaking flow is the shared playing
 * state: playback, stopSpeaking and the fallback clear it, and speakAll waits on it to move from
 * item to item. Voice lists and the server sync are read from and written to the same preference
 * keys that decide which voice a request uses.
 */
package app.service

import android.speech.tts.TextToSpeech
import android.util.Log
import java.util.LinkedHashSet
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.demo.UserPrefs

object TextToSpeechManager {
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Main.immediate runs a
     * launch started on the main thread right away, up to its first suspension, so flags set
     * around a call such as speak in speakAll take effect in order.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Clips keyed by buildCacheKey output, or by fetchAudio's own key with a ":g-" scene suffix.
     * setVoiceId empties it.
     */
    internal val audioCache = mutableMapOf<String, ByteArray>()
    /**
     * In-flight prefetches by cache key. prefetchAudio uses it to skip duplicates, and setVoiceId
     * cancels them all.
     */
    private val pendingJobs = mutableMapOf<String, Job>()

    /** Set while a word's clip that is not in memory is fetched (AsyncAction kind 10). */
    val loading = MutableStateFlow(false)

    private val _isSpeaking = MutableStateFlow(false)
    val isSpeaking = _isSpeaking.asStateFlow()
    /** The same flag for the system engine's progress listener (SpeechProgressListener). */
    @JvmField
    val speakingState: ic.c0_2<Boolean> = _isSpeaking as ic.c0_2<Boolean>

    val enabled: Boolean = true

    // ── Settings (UserDefaults-backed) ────────────────────
    fun getSpeechRate(): Double {
        // A free account always plays at 1.0. A premium account uses the stored speed, and a
        // stored value of 0 or below also reads as 1.0, so 1.25 stays 1.25 but -1.0 becomes 1.0.
        if (!SessionManager.isPremium()) return 1.0
        val v = UserPrefs.readDouble(1.0, "tts_playback_speed")
        return if (v <= 0.0) 1.0 else v
    }

    private fun getUserLanguageCode(): String =
        UserPrefs.readString("user_target_language_code") ?: "en"

    /**
     * Returns the stored voice for the language. A free account whose stored voice is not on that
     * language's free list gets the server default instead. For example, stored "v2", free list
     * ["v1"] and default "v0" give "v0". With no default stored, or with no free list for the
     * language yet, the stored voice is returned unchanged.
     */
    fun getVoiceId(lang: String): String? {
        val cur = getVoiceMap(TTS_VOICE_IDS_KEY)[lang] ?: return null
        if (!SessionManager.isPremium()) {
            val allowed = getFreeAllowedVoices()[lang]
            if (allowed != null && !allowed.contains(cur)) {
                val def = getVoiceMap(TTS_DEFAULT_VOICE_IDS_KEY)[lang]
                if (def != null) return def
            }
        }
        return cur
    }

    /** The voice the user chose for [lang], before getVoiceId's free-voice fallback; null when none is stored. */
    fun storedVoiceId(lang: String): String? = getVoiceMap(TTS_VOICE_IDS_KEY)[lang]

    /** The voice ids a free account may use for [lang], as fetchVoicesForLanguage stored them; null before any fetch. */
    fun freeVoiceIds(lang: String): List<String>? = getFreeAllowedVoices()[lang]

    /** The ids of [voices] open to a free account: the stored free list for [lang], or all of them when none is stored. */
    fun availableVoiceIds(lang: String, voices: List<VoiceDTO>): List<String> = freeVoiceIds(lang) ?: voices.map { it.voiceId }

    /**
     * Decodes a JSON string-to-string map kept under key. A missing value, or one that fails to
     * decode, reads as an empty map, and the next save overwrites it.
     */
    internal fun getVoiceMap(key: String): Map<String, String> {
        val data = UserPrefs.readString(key) ?: return emptyMap()
        return try {
            UserPrefs.codec.decodeFromString(MapSerializer(String.serializer(), String.serializer()), data)
        } catch (e: Throwable) {
            Log.w("UserDefaults", "getObject($key) decode failed", e)
            emptyMap()
        }
    }

    fun setVoiceId(id: String?, lang: String) {
        val map = getVoiceMap(TTS_VOICE_IDS_KEY).toMutableMap()
        // Returns early when nothing changes, so the caches and prefetches survive a repeated
        // selection.
        if (map[lang] == id) return
        if (id == null) map.remove(lang) else map[lang] = id
        saveVoiceMap(TTS_VOICE_IDS_KEY, map)

        // Cancels in-flight prefetches and drops clips made with the old voice. Resetting
        // lastSyncKey lets the next prefetchUpcoming call run again even at the same position.
        pendingJobs.values.forEach { it.cancel(null) }
        pendingJobs.clear()
        audioCache.clear()
        lastSyncKey = null
    }

    /**
     * If encoding fails, nothing is written and the old stored value stays.
     */
    private fun saveVoiceMap(key: String, map: Map<String, String>) {
        val data = try {
            UserPrefs.codec.encodeToString(MapSerializer(String.serializer(), String.serializer()), map)
        } catch (e: Throwable) {
            Log.w("UserDefaults", "setObject($key) encode failed", e)
            return
        }
        UserPrefs.writeString(data, key)
    }

    /**
     * Builds the key from the text alone, with null as the sentence id, and appends the scene when
     * one is given. Any failure in synthesis returns null and caches nothing, so a later call
     * tries again.
     */
    private suspend fun fetchAudio(text: String, lang: String, scene: String?): ByteArray? {
        val base = buildCacheKey(text, null, lang)
        val key = if (scene != null) "$base:g-$scene" else base
        audioCache[key]?.let { return it }
        return try {
            val rate = getSpeechRate()
            val voiceId = getVoiceId(lang)
            val data = AudioController.synthesize(text, lang, rate, null, voiceId, scene)
            audioCache[key] = data
            data
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Loads the voices the server offers for lang and stores three things from them: the default
     * voice, the free-voice list and, if the user has none yet, the recommended voice. Any
     * failure, whether network, HTTP status or decoding, returns null and skips the writes that
     * come after it.
     */
    suspend fun fetchVoicesForLanguage(lang: String): LanguageVoicesDTO? {
        return try {
            val response = ApiClient3.retryWithTokenRefresh(
                180L,
                true,
                true,
                ApiRequest("/api/v1/tts/voices", "GET", null, mapOf("language" to lang), true)
            )
            if (!response.isSuccessful) throw with(ApiClient3) { response.toApiError() }
            // A 204 or an empty body decodes as "{}", so a successful response with no content
            // still yields a DTO built from its defaults.
            val body = if (response.code == 204 || response.body.isBlank()) "{}" else response.body
            val dto = try {
                ApiClient3.json.decodeFromString(LanguageVoicesDTO.serializer(), body)
            } catch (e: Throwable) {
                throw ApiDecodeException(e)
            }

            val defaults = getVoiceMap(TTS_DEFAULT_VOICE_IDS_KEY).toMutableMap()
            // A null default removes the language's entry, so getVoiceId then has no fallback for
            // it.
            if (dto.defaultVoiceId == null) defaults.remove(lang) else defaults[lang] = dto.defaultVoiceId
            saveVoiceMap(TTS_DEFAULT_VOICE_IDS_KEY, defaults)

            val freeIds = selectFreeVoiceIds(lang, dto.voices)
            val freeMap = getFreeAllowedVoices().toMutableMap()
            // Replaces only this language's entry and keeps the lists stored for other languages.
            freeMap[lang] = freeIds.toList()
            val freeMapJson = try {
                UserPrefs.codec.encodeToString(
                    MapSerializer(String.serializer(), ListSerializer(String.serializer())),
                    freeMap
                )
            } catch (e: Throwable) {
                Log.w("UserDefaults", "setObject($TTS_FREE_ALLOWED_VOICE_IDS_KEY) encode failed", e)
                null
            }
            if (freeMapJson != null) UserPrefs.writeString(freeMapJson, TTS_FREE_ALLOWED_VOICE_IDS_KEY)

            // Goes through setVoiceId, so choosing the recommended voice also clears the caches. A
            // voice the user already picked is never overwritten.
            if (getVoiceMap(TTS_VOICE_IDS_KEY)[lang] == null) {
                val recommended = dto.recommendedVoiceId
                if (!recommended.isNullOrEmpty()) setVoiceId(dto.recommendedVoiceId, lang)
            }

            dto
        } catch (e: Throwable) {
            null
        }
    }

    private val TTS_VOICE_IDS_KEY = "tts_voice_ids"

    private val TTS_DEFAULT_VOICE_IDS_KEY = "tts_default_voice_ids"

    private val TTS_FREE_ALLOWED_VOICE_IDS_KEY = "tts_free_allowed_voice_ids"

    /**
     * Languages whose voice choice has not yet reached the server. syncVoiceForLanguage adds to
     * this list and removes from it.
     */
    private val TTS_VOICE_SYNC_PENDING_LANGS_KEY = "tts_voice_sync_pending_langs"

    private fun getFreeAllowedVoices(): Map<String, List<String>> {
        val data = UserPrefs.readString(TTS_FREE_ALLOWED_VOICE_IDS_KEY) ?: return emptyMap()
        return try {
            UserPrefs.codec.decodeFromString(
                MapSerializer(String.serializer(), ListSerializer(String.serializer())),
                data
            )
        } catch (e: Throwable) {
            Log.w("UserDefaults", "getObject($TTS_FREE_ALLOWED_VOICE_IDS_KEY) decode failed", e)
            emptyMap()
        }
    }

    /**
     * Starts with every voice marked free, in server order. For English it also adds one British
     * and one American voice when any match, taking the first free match or else the last match.
     * Example: for voices A (en-GB, not free) and B (en-US, free), the result is [B, A]. The set
     * keeps the first insertion order and ignores repeats.
     */
    private fun selectFreeVoiceIds(lang: String, voices: List<VoiceDTO>): LinkedHashSet<String> {
        val out = LinkedHashSet<String>()
        val freeVoices = voices.filter { it.isFree }
        freeVoices.forEach { out.add(it.voiceId) }

        if (lang.lowercase().startsWith("en")) {
            for (candidates in listOf(
                listOf("gb", "brit", "uk", "英"),
                listOf("us", "amer", "美")
            )) {
                val matches = voices.filter { v ->
                    val loc = v.locale.lowercase()
                    val id = v.voiceId.lowercase()
                    candidates.any { needle ->
                        loc.contains(needle) || id.contains("_${needle}_") || id.endsWith("_$needle")
                    }
                }
                if (matches.isNotEmpty()) {
                    val pick = matches.firstOrNull { it.isFree } ?: matches.last()
                    out.add(pick.voiceId)
                }
            }
        }
        return out
    }

    suspend fun syncPendingLanguages() {
        // Works on the list as read here. Each sync call then rewrites the stored list itself.
        val pending = UserPrefs.readStringList(TTS_VOICE_SYNC_PENDING_LANGS_KEY) ?: return
        for (lang in pending) syncVoiceForLanguage(lang)
    }

    /**
     * Pushes the stored voice for lang to the server. It does nothing when logged out or when no
     * voice is stored, and in those cases the pending list is not touched either.
     */
    suspend fun syncVoiceForLanguage(lang: String) {
        if (!SessionManager.authenticated.value) return
        val voiceId = getVoiceMap(TTS_VOICE_IDS_KEY)[lang] ?: return
        try {
            val response = ApiClient3.retryWithTokenRefresh(
                180L,
                true,
                true,
                ApiRequest(
                    "/api/v1/users/me/tts-voice",
                    "PUT",
                    jsonObjectOf("language" to lang, "voice_id" to voiceId),
                    emptyMap(),
                    true
                )
            )
            if (!response.isSuccessful) throw with(ApiClient3) { response.toApiError() }
            val body = if (response.code == 204 || response.body.isBlank()) "{}" else response.body
            try {
                ApiClient3.json.decodeFromString(TTSVoiceMapResponse.serializer(), body)
            } catch (e: Throwable) {
                throw ApiDecodeException(e)
            }
            // On success the language is removed from the pending list.
            val pending = UserPrefs.readStringList(TTS_VOICE_SYNC_PENDING_LANGS_KEY) ?: emptyList()
            UserPrefs.writeStringList(TTS_VOICE_SYNC_PENDING_LANGS_KEY, pending.filter { it != lang })
        } catch (_: Throwable) {
            // Any failure, including decoding, adds the language once, so a later
            // syncPendingLanguages call retries it.
            val pending = (UserPrefs.readStringList(TTS_VOICE_SYNC_PENDING_LANGS_KEY) ?: emptyList()).toMutableList()
            if (!pending.contains(lang)) pending.add(lang)
            UserPrefs.writeStringList(TTS_VOICE_SYNC_PENDING_LANGS_KEY, pending)
        }
    }

    /**
     * Signature of the last prefetchUpcoming window, used to skip repeating it.
     */
    private var lastSyncKey: String? = null
    /**
     * Key of the latest speak or speakRemote request. playAudio drops any clip whose key no longer
     * matches.
     */
    internal var lastSpokenKey: String? = null

    @JvmField
    var systemTts: TextToSpeech? = null
    /**
     * Volatile so a write made on another thread is seen by speakWithSystemTts.
     */
    @JvmField
    @Volatile
    var systemTtsReady = false

    private fun buildCacheKey(text: String, sentenceId: String?, lang: String): String {
        val rate = getSpeechRate()
        val storedVoice = getVoiceId(lang)
        val storedDefault = if (storedVoice != null) getVoiceMap(TTS_DEFAULT_VOICE_IDS_KEY)[lang] else null
        // The voice part reads "default" when no voice is resolved or when it equals the stored
        // default. For example, a free account's fallback gives "txt:<hash>:fr:1.0:default".
        val voiceSuffix = if (storedVoice != null && storedDefault != null && storedVoice == storedDefault) null else storedVoice
        val voiceKey = voiceSuffix ?: "default"
        return if (sentenceId != null) {
            "sid:$sentenceId:$lang:$rate:$voiceKey"
        } else {
            "txt:${shortHash(8, text)}:$lang:$rate:$voiceKey"
        }
    }

    fun prefetchAudio(text: String, sentenceId: String?, lang: String?) {
        val resolvedLang = lang ?: getUserLanguageCode()
        val key = buildCacheKey(text, sentenceId, resolvedLang)
        // Skips keys already cached or already being fetched.
        if (audioCache.containsKey(key) || pendingJobs.containsKey(key)) return
        val job = scope.launch {
            try {
                // The sentence id is passed as fetchAudio's scene argument.
                fetchAudio(text, resolvedLang, sentenceId)
            } finally {
                pendingJobs.remove(key)
            }
        }
        pendingJobs[key] = job
    }

    fun prefetchUpcoming(currentIndex: Int, items: ArrayList<Pair<String, String?>>, lang: String?) {
        val resolvedLang = lang ?: getUserLanguageCode()
        // Covers up to the three items after currentIndex. With index 2 of 10 that is items 3 to
        // 5. With index 8 it is only item 9. With index 9 nothing is left, and the method returns.
        val end = minOf(currentIndex + 4, items.size)
        if (currentIndex + 1 >= end) return
        val upcoming = items.subList(currentIndex + 1, end)

        val syncKey = listOf(
            currentIndex.toString(),
            resolvedLang,
            getSpeechRate().toString(),
            upcoming.joinToString("|") { it.second ?: it.first }
        ).joinToString("|")

        // The key holds the position, language, rate and each item's sentence id (or its text), so
        // a repeated call for the same window does nothing.
        if (syncKey == lastSyncKey) return
        lastSyncKey = syncKey

        for ((text, sentenceId) in upcoming) {
            prefetchAudio(text, sentenceId, resolvedLang)
        }
    }

    @JvmStatic
    fun speak(text: String, sentenceId: String? = null, lang: String? = null, trigger: SyncMode = SyncMode.manual) {
        // Auto-triggered speech obeys the auto-pronounce preference. If that preference cannot be
        // read, it counts as on.
        if (trigger == SyncMode.auto) {
            val autoEnabled = try {
                UserPrefs.prefs?.getBoolean("tts_auto_pronounce_enabled", true) ?: true
            } catch (_: Throwable) {
                true
            }
            if (!autoEnabled) return
        }
        val resolvedLang = lang ?: getUserLanguageCode()
        val key = buildCacheKey(text, sentenceId, resolvedLang)
        // Stops current audio before the key is recorded. A fetch still running for an older
        // request then finds its key stale in playAudio.
        stopSpeaking()
        lastSpokenKey = key

        scope.launch {
            try {
                val audio = audioCache[key]
                    ?: fetchAudio(text, resolvedLang, sentenceId)
                    ?: throw IllegalStateException("fetchAudio returned null")
                playAudio(audio, key, text, resolvedLang)
            } catch (e: Throwable) {
                // Cancellation is rethrown so that stopping speech never starts the system-engine
                // fallback. Every other failure, including a null fetch, falls back to it.
                if (e is CancellationException) throw e
                speakWithSystemTts(text, resolvedLang)
            }
        }
    }

    /** speak as the decompiled callers call it, R8's defaults bridge (mask bit 2: sentenceId, 4: lang, 8: trigger). */
    @JvmStatic
    fun speakWithDefaults(text: String, sentenceId: String?, lang: String?, trigger: SyncMode?, mask: Int) =
        speak(
            text,
            if (mask and 2 != 0) null else sentenceId,
            if (mask and 4 != 0) null else lang,
            if (mask and 8 != 0 || trigger == null) SyncMode.manual else trigger
        )

    /** speakRemote as the decompiled callers call it, R8's defaults bridge (mask bit 2: lang, 4: trigger). */
    @JvmStatic
    fun speakRemoteWithDefaults(key: String, lang: String?, trigger: SyncMode?, mask: Int) =
        speakRemote(key, if (mask and 2 != 0) null else lang, if (mask and 4 != 0 || trigger == null) SyncMode.manual else trigger)

    fun speakRemote(key: String, lang: String? = null, trigger: SyncMode = SyncMode.manual) {
        if (trigger == SyncMode.auto) {
            val autoEnabled = try {
                UserPrefs.prefs?.getBoolean("tts_auto_pronounce_enabled", true) ?: true
            } catch (_: Throwable) {
                true
            }
            if (!autoEnabled) return
        }
        val resolvedLang = lang ?: getUserLanguageCode()
        // The word key is used as the text, so its clip shares the cache key scheme with speak.
        val cacheKey = buildCacheKey(key, null, resolvedLang)
        stopSpeaking()
        lastSpokenKey = cacheKey

        scope.launch {
            // A word's clip comes from the word endpoint (its bytes, or the audio_url it answers) and is kept in
            // memory. Unlike speak, a failed fetch here ends silently with no system-speech fallback.
            val audio = audioCache[cacheKey] ?: AudioCache.fetchWordAudio(key, resolvedLang)?.also { audioCache[cacheKey] = it } ?: return@launch
            playAudio(audio, cacheKey, key, resolvedLang)
        }
    }

    // The run of speakAll, which any stop that is not its own next item ends.
    private var queueJob: Job? = null
    /**
     * True only while speakAll calls speak, so the stopSpeaking inside speak does not cancel the
     * run that made the call.
     */
    private var startingQueuedItem = false

    /**
     * Speaks items (text, sentence id) one after another from startIndex, prefetching the next few
     * as each starts. The run ends after the last item, when an item does not start within 15 s,
     * or when speech is stopped or replaced from outside.
     */
    fun speakAll(startIndex: Int, items: ArrayList<Pair<String, String?>>, lang: String?) {
        stopSpeaking()
        queueJob = scope.launch {
            for (index in startIndex until items.size) {
                val (text, sentenceId) = items[index]
                startingQueuedItem = true
                speak(text, sentenceId, lang)
                startingQueuedItem = false
                prefetchUpcoming(index, items, lang)
                // If an item never starts playing within 15 s, the run ends, for example when
                // fetching fails and the system engine is not ready. Otherwise the run waits for
                // that item to finish before going to the next.
                if (withTimeoutOrNull(15_000L) { isSpeaking.first { it } } == null) break
                isSpeaking.first { !it }
            }
        }
    }

    @JvmStatic
    fun stopSpeaking() {
        // An outside stop ends a speakAll run. The queue's own call to speak leaves the run going.
        if (!startingQueuedItem) queueJob?.cancel()
        AudioController.stopPlayback()
        try {
            systemTts?.stop()
        } catch (_: Throwable) {
        }
        _isSpeaking.value = false
    }

    internal suspend fun playAudio(audio: ByteArray, key: String, text: String, lang: String) {
        // A newer request has replaced this one; drop the stale audio.
        if (key != lastSpokenKey) {
            _isSpeaking.value = false
            return
        }
        _isSpeaking.value = true
        // The play call runs on the IO dispatcher. Its completion callback clears the flag, and a
        // false result hands the text to the system engine.
        val ok = withContext(Dispatchers.IO) {
            AudioController.play(audio) { _isSpeaking.value = false }
        }
        if (!ok) speakWithSystemTts(text, lang)
    }

    internal fun speakWithSystemTts(text: String, lang: String) {
        if (!enabled) {
            _isSpeaking.value = false
            return
        }
        val tts = systemTts
        // With no engine, or one not yet ready, the request ends silently with the flag cleared.
        if (tts == null || !systemTtsReady) {
            _isSpeaking.value = false
            return
        }
        try {
            tts.setLanguage(toLocale(lang))
            tts.setSpeechRate(getSpeechRate().toFloat())
            val id = "rw-${System.currentTimeMillis()}"
            // QUEUE_FLUSH drops anything the engine still has queued. On success this method does
            // not set the flag itself.
            val result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, id)
            if (result != TextToSpeech.SUCCESS) {
                _isSpeaking.value = false
            }
        } catch (e: Throwable) {
            Log.w("TTSService", "system TTS fallback failed", e)
            _isSpeaking.value = false
        }
    }

    private fun toLocale(bcp47: String): Locale {
        // Matching ignores case, so "zh-Hant" gives zh_TW and "EN" gives en_US. Codes not listed,
        // such as "pt-BR", go through Locale.forLanguageTag.
        return when (bcp47.lowercase()) {
            "zh" -> Locale("zh", "CN")
            "zh-hans" -> Locale("zh", "CN")
            "zh-hant" -> Locale("zh", "TW")
            "yue" -> Locale("zh", "TW")
            "en" -> Locale("en", "US")
            "fr" -> Locale("fr", "FR")
            "de" -> Locale("de", "DE")
            "es" -> Locale("es", "ES")
            "ko" -> Locale.KOREAN
            "ja" -> Locale.JAPANESE
            "vi" -> Locale("vi", "VN")
            "ru" -> Locale("ru", "RU")
            "it" -> Locale("it", "IT")
            else -> Locale.forLanguageTag(bcp47)
        }
    }
}
