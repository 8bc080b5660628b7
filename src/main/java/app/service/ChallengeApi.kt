package app.service

import app.demo.UserPrefs
import java.io.File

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
}
