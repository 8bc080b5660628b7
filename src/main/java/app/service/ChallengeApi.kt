package app.service

import app.demo.UserPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The speaking-battle service: where downloaded battle content and pending voice recordings are
 * kept (EvveTecApplication sets both folders) and under which key the pending uploads are stored.
 */
object ChallengeApi {
    @JvmField
    var cacheDir: File? = null

    @JvmField
    var voiceDir: File? = null

    /** The prefs key of the voice uploads waiting to be sent, one list per signed-in account. */
    @JvmStatic
    fun pendingUploadsKey(): String = "battle_pending_uploads_${LanguageUtils.getLocale() ?: "anonymous"}"

    /** Opens a free-practice battle on a generated scene; the server counts it against the free quota. */
    suspend fun createFreePracticeSession(scene: BattleFreeSceneDTO): BattleSessionDTO {
        val body = mapOf("scene" to ApiClient.json.encodeToJsonElement(BattleFreeSceneDTO.serializer(), scene))
        val result = ApiClient.request("/api/v1/challenge-sessions/free", HttpMethod.POST, body, null, true)
        return ApiClient.json.decodeFromString(BattleSessionDTO.serializer(), result)
    }

    /** Generates the free-practice scenes for [input]; [replacing] names the earlier generation a regeneration replaces. */
    suspend fun createScene(input: String, replacing: String? = null): BattleFreeScenesResponseDTO {
        val body = mapOf("input" to input, "generation_group" to replacing)
        val result = ApiClient.request("/api/v1/battle/free-scenes", HttpMethod.POST, body, null, true)
        return ApiClient.json.decodeFromString(BattleFreeScenesResponseDTO.serializer(), result)
    }

    /** The free-practice quota of today, fetched from the server and kept for readFreeQuota. */
    suspend fun fetchFreeQuota(): BattleFreeQuotaDto {
        val result = ApiClient.request("/api/v1/battle/free-quota", HttpMethod.GET, null, null, true)
        val quota = ApiClient.json.decodeFromString(BattleFreeQuotaDto.serializer(), result)
        UserPrefs.writeString(ApiClient.json.encodeToString(BattleFreeQuotaDto.serializer(), quota), "battle_free_quota")
        return quota
    }

    /** The quota last fetched, or null when none was stored. */
    fun readFreeQuota(): BattleFreeQuotaDto? =
        UserPrefs.readString("battle_free_quota")?.let { runCatching { ApiClient.json.decodeFromString(BattleFreeQuotaDto.serializer(), it) }.getOrNull() }

    /** Settles a finished session: the server grades it and answers the result with the free quota left. */
    suspend fun settleSession(sessionId: String): BattleSettleDTO {
        val result = ApiClient.request("/api/v1/challenge-sessions/$sessionId/settle", HttpMethod.POST, null, null, true)
        return ApiClient.json.decodeFromString(BattleSettleDTO.serializer(), result)
    }

    /** Abandons a live session (the user left it unfinished): the server ends it as abandoned. */
    suspend fun abandonSession(sessionId: String): BattleAbandonDTO {
        val result = ApiClient.request("/api/v1/challenge-sessions/$sessionId/abandon", HttpMethod.POST, null, null, true)
        return ApiClient.json.decodeFromString(BattleAbandonDTO.serializer(), result)
    }

    /** Takes back the user's last turn (and the reply to it): the session as it was before it. */
    suspend fun recallMessages(sessionId: String): BattleRecallDTO {
        val result = ApiClient.request("/api/v1/challenge-sessions/$sessionId/recall", HttpMethod.POST, null, null, true)
        return ApiClient.json.decodeFromString(BattleRecallDTO.serializer(), result)
    }

    /** The file under [cacheDir] where the battle content named [name] is kept, or null before the folder is set. */
    fun cacheFile(name: String): File? = cacheDir?.let { File(it, "$name.json") }

    /** The past sessions by day (of one [kind], or all), fetched from the server and kept in the cache file loadHistory reads. */
    suspend fun fetchHistory(kind: String?): BattleHistoryDTO {
        val result = ApiClient.request("/api/v1/battle/history", HttpMethod.GET, null, mapOf("kind" to (kind ?: "all")), true)
        val history = ApiClient.json.decodeFromString(BattleHistoryDTO.serializer(), result)
        runCatching { cacheFile("history-${kind ?: "all"}")?.apply { parentFile?.mkdirs() }?.writeText(result, Charsets.UTF_8) }
        return history
    }

    /** The battle map of the active plan: its stages with their challenges, and the free-practice quota. */
    suspend fun fetchPlan(): BattlePlanDTO {
        val result = ApiClient.request("/api/v1/battle/plan", HttpMethod.GET, null, null, true)
        return ApiClient.json.decodeFromString(BattlePlanDTO.serializer(), result)
    }

    /**
     * Sends the user's turn (typed or spoken) and answers the reply's stream (text/event-stream) as its events: the
     * turn's Meta, the reply's text in DeltaText pieces, the judge's verdict (JudgeWrapper), EmptyState2 at the end or
     * an ErrorState (AiRequestCoroutine.streamMessages, with the partner's voice mode the user picked). A refused request
     * throws HttpErrorException.
     */
    fun messageStream(sessionId: String, text: String, isVoice: Boolean): Flow<Envelope> =
        AiRequestCoroutine.streamMessages(sessionId, text, isVoice).flowOn(Dispatchers.IO)

    /** Uploads the recording of the user's message [seq] (16 kHz WAV), so that the replay can play it. */
    suspend fun uploadAudio(sessionId: String, seq: Int, file: File): Boolean {
        val token = LanguageUtils.getAppVersion() ?: return false
        val request = okhttp3.Request.Builder().url(AppHelper.getBaseUrl() + "/api/v1/challenge-sessions/$sessionId/messages/$seq/audio")
            .header("Authorization", "Bearer $token").put(file.asRequestBody("audio/wav".toMediaType())).build()
        return ApiClient3.executeWithTimeout(request, 20L).code == 200
    }

    /**
     * Uploads a spoken turn's recording after the ones still waiting under [pendingUploadsKey] (uploadAudio each); one
     * that fails waits there for the next, one whose file is gone is dropped.
     */
    suspend fun queueUpload(sessionId: String, seq: Int, file: File) {
        val waiting = UserPrefs.readStringList(pendingUploadsKey()).orEmpty() + "$sessionId\n$seq\n${file.path}"
        val left = waiting.filter { entry ->
            val (id, turn, path) = entry.split("\n")
            File(path).exists() && !runCatching { uploadAudio(id, turn.toInt(), File(path)) }.getOrDefault(false)
        }
        UserPrefs.writeStringList(pendingUploadsKey(), left)
    }

    /**
     * Keeps a spoken turn's recording for recovery (a copy named [fileName] in [voiceDir], which persists) and uploads it
     * as the user's message [seq] through queueUpload (a failed one waits there for the next turn).
     */
    suspend fun saveRecovery(sessionId: String, fileName: String, seq: Int, file: File) {
        val kept = voiceDir?.let { dir -> file.copyTo(File(dir.apply { mkdirs() }, fileName), true) } ?: file
        queueUpload(sessionId, seq, kept)
    }

    /** The past sessions of a challenge as last fetched, or null when none were stored. */
    fun cachedSessions(challengeId: String): BattleChallengeSessionsDTO? =
        UserPrefs.readString("battle_sessions_$challengeId")?.let { runCatching { ApiClient.json.decodeFromString(BattleChallengeSessionsDTO.serializer(), it) }.getOrNull() }

    /** The past sessions of a challenge, fetched from the server and kept for cachedSessions. */
    suspend fun fetchChallengeSessions(challengeId: String): BattleChallengeSessionsDTO {
        val result = ApiClient.request("/api/v1/battle/challenges/$challengeId/sessions", HttpMethod.GET, null, null, true)
        val sessions = ApiClient.json.decodeFromString(BattleChallengeSessionsDTO.serializer(), result)
        UserPrefs.writeString(ApiClient.json.encodeToString(BattleChallengeSessionsDTO.serializer(), sessions), "battle_sessions_$challengeId")
        return sessions
    }

    /** fetchChallengeSessions as the decompiled suspend lambdas call it, with their own continuation. */
    fun fetchSessions(challengeId: String, continuation: Continuation<Any?>): Any? =
        suspend { fetchChallengeSessions(challengeId) }.startCoroutineUninterceptedOrReturn(continuation)
}
