package app.service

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
}
