package app.service

import app.demo.UserPrefs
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

    /** The battle map of the active plan: its stages with their challenges, and the free-practice quota. */
    suspend fun fetchPlan(): BattlePlanDTO {
        val result = ApiClient.request("/api/v1/battle/plan", HttpMethod.GET, null, null, true)
        return ApiClient.json.decodeFromString(BattlePlanDTO.serializer(), result)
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
