package app.service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import androidx.core.content.FileProvider
import app.demo.UserPrefs
import app.model.SentencePracticeRecord
import app.model.Word
import app.study.Metadata
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.time.Instant
import com.evvetec.app.model.SentencePracticeWeakness
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The second API client: push-token registration, QR-login approval and the cached Play services answer. */
open class ApiClient2 {
    companion object {
        /** Whether Google Play services can sign in here; PlayServicesCheck caches its answer. */
        @JvmField
        @Volatile
        var cachedFlag: Boolean? = null

        /** The audio service, set by EvveTecApplication at start; the audio-focus listeners read it. */
        @JvmField
        var audioManager: AudioManager? = null

        /** The push-token fetch (TokenFetchTask kind 1), set by EvveTecApplication at start. */
        @JvmField
        var database: (suspend () -> Any?)? = null

        /** The install-referrer wait (TokenFetchTask kind 2), set by EvveTecApplication at start. */
        @JvmField
        var adAttributionSource: (suspend () -> Any?)? = null

        /** The product with this store id (ProductId.find), or null. */
        @JvmStatic
        fun findTypeByKey(key: String?): ProductId? = ProductId.find(key)

        /** The battle partner's voice mode the user picked (the key the mode pickers store), null before a pick. */
        @JvmStatic
        fun current(): String? = UserPrefs.readString("battle_bot_voice_mode")

        /**
         * Sends this device's push token to the backend (POST /api/v1/devices) once a user is signed
         * in and the token differs from the one last sent (UserPrefs apns_token_uploaded).
         */
        @JvmStatic
        suspend fun registerTokenIfNeeded() {
            if (!ApiClient.hasAccessToken()) return
            val token = withContext(Dispatchers.IO) {
                runCatching { Tasks.await(FirebaseMessaging.getInstance().token) }.getOrNull()
            } ?: return
            if (UserPrefs.readString("apns_token_uploaded") == token) return
            // A failed upload leaves the flag unset, so the next launch or new token tries again.
            runCatching {
                ApiClient.sendWithRetry("/api/v1/devices", HttpMethod.POST, mapOf("token" to token, "platform" to "android"), null, true)
                UserPrefs.writeString(token, "apns_token_uploaded")
            }
        }

        /**
         * The AI levels' gate (the hard practice level of a round, roundId): open to members (an
         * active subscription or trial) only; the callers show the paywall otherwise.
         */
        @JvmStatic
        fun hasAiAccess(roundId: String): Boolean = SessionManager.hasActiveSubscription()

        /**
         * Drills for a favourites round's weak points (POST /api/v1/favorites/practice/drills, drillTask): the
         * weaknesses with their counts, the weak words, the round's level and language, how many, and the round.
         */
        @JvmStatic
        suspend fun generatePracticeDrills(weaknesses: Map<SentencePracticeWeakness, Int>, words: List<String>, level: PracticeLevel, language: String,
                count: Int, roundId: String): List<FavoritePracticeDrill> {
            val body = ApiClient.sendWithRetry("/api/v1/favorites/practice/drills", HttpMethod.POST, mapOf("weaknesses" to weaknesses.mapKeys { it.key.value },
                "words" to words, "level" to level.key, "language" to language, "count" to count, "round_id" to roundId), null, true)
            return ApiClient.json.decodeFromString(FavoriteDrillsResponse.serializer(), body).drills.map {
                ApiClient.json.decodeFromJsonElement(FavoritePracticeDrill.serializer(), it)
            }
        }

        /** The favourites practice's candidates per scope in [language], in the scopes' order (PracticeSetupTracker, SessionTask 4). */
        @JvmStatic
        fun countByBucket(language: String): Map<PracticeScope, Int> =
            PracticeScope.entries.associateWith { app.practice2.practiceCandidates(it, language).size }

        /** The QR-login request another device opened (evvetec://qr-login/<id>). */
        @JvmStatic
        suspend fun fetchQrInfo(sessionId: String): QRSessionInfo =
            ApiClient.json.decodeFromString(QRSessionInfo.serializer(), qrCall(sessionId, "", HttpMethod.GET))

        /** Signs the other device in with this account. */
        @JvmStatic
        suspend fun confirmQrLogin(sessionId: String): QRConfirmResponse =
            ApiClient.json.decodeFromString(QRConfirmResponse.serializer(), qrCall(sessionId, "/confirm", HttpMethod.POST))

        /** Turns the other device's request down. */
        @JvmStatic
        suspend fun cancelQrLogin(sessionId: String): QRConfirmResponse =
            ApiClient.json.decodeFromString(QRConfirmResponse.serializer(), qrCall(sessionId, "/cancel", HttpMethod.POST))

        /**
         * Sends the Play install referrer that adAttributionSource reads (POST
         * /api/v1/attribution/install-referrer); nothing is sent when there is none or it can't be
         * read, and a failed send gives null.
         */
        @JvmStatic
        suspend fun reportAdAttribution(): AttributionResult? {
            val info = runCatching { adAttributionSource?.invoke() as InstallReferrerInfo? }.getOrNull() ?: return null
            val body = mapOf(
                "install_referrer" to info.referrer,
                "referrer_click_ts" to info.referrerClickTs,
                "install_begin_ts" to info.installBeginTs,
                "install_version" to info.installVersion,
            )
            return runCatching {
                val raw = ApiClient.sendWithRetry("/api/v1/attribution/install-referrer", HttpMethod.POST, body, null, false)
                ApiClient.json.decodeFromString(AttributionResult.serializer(), raw.ifBlank { "{}" })
            }.getOrNull()
        }

        /** The instance whose members report back what this device did with a server's push (ScenarioActionJob). */
        @JvmField
        val localSync = ApiClient2()

        /** The same instance, as the settings pushes (ScenarioActionJob, SentenceScenarioCoroutine) name it. */
        @JvmField
        val cachedClient = localSync

        /** The same instance, as the share-card task (SuspendTaskLambda kind 24) names it. */
        @JvmField
        val instance = localSync

        /** A shared word book's preview (GET /api/v1/shares/{code}, no sign-in needed): the import screen's first load. */
        @JvmStatic
        suspend fun fetchShare(shortCode: String): ShareFullResponse =
            ApiClient.json.decodeFromString(ShareFullResponse.serializer(), ApiClient.sendWithRetry("/api/v1/shares/$shortCode", HttpMethod.GET, null, null, false))

        /** Copies a shared word book into the user's own (POST /api/v1/shares/{code}/import). */
        @JvmStatic
        suspend fun importShare(shortCode: String): ImportShareResponse =
            ApiClient.json.decodeFromString(ImportShareResponse.serializer(), ApiClient.sendWithRetry("/api/v1/shares/$shortCode/import", HttpMethod.POST, null, null, true))

        /** The user's own share links (GET /api/v1/shares): the share sheet looks up its word book's link here. */
        @JvmStatic
        internal suspend fun fetchShares(): MySharesResponse =
            ApiClient.json.decodeFromString(MySharesResponse.serializer(), ApiClient.sendWithRetry("/api/v1/shares", HttpMethod.GET, null, null, true))

        /** Creates a word book's share link (POST /api/v1/shares); a null maxUses leaves the server's limit. */
        @JvmStatic
        suspend fun createShare(wordbookId: String, maxUses: Int?, expiry: ShareAccess): CreateShareResponse {
            val body = mapOf("wordbook_id" to wordbookId, "max_uses" to maxUses, "expires_in_days" to expiry.days)
            return ApiClient.json.decodeFromString(CreateShareResponse.serializer(), ApiClient.sendWithRetry("/api/v1/shares", HttpMethod.POST, body, null, true))
        }

        /** Revokes a share link (DELETE /api/v1/shares/{code}). */
        @JvmStatic
        suspend fun deleteShare(shortCode: String) {
            ApiClient.sendWithRetry("/api/v1/shares/$shortCode", HttpMethod.DELETE, null, null, true)
        }

        /** A QR session call; the server's answers become the QR login's error kinds (ServiceException.getMessageText). */
        private suspend fun qrCall(sessionId: String, action: String, method: HttpMethod): String = try {
            ApiClient.sendWithRetry("/api/v1/auth/qr/sessions/$sessionId$action", method, null, null, true).ifBlank { "{}" }
        } catch (e: AppFailure) {
            throw when {
                e is ServerErrorException && e.code == 404 -> SessionNotFoundError.sessionNotFound
                e is ServerErrorException && e.code == 410 -> SessionExpiredError.sessionExpired
                e is ImportInProgressException -> SessionAlreadyConfirmedException.SESSION_ALREADY_CONFIRMED // 409
                e is AuthenticationRequiredException2 -> NotAuthenticatedError.notAuthenticated
                e is NetworkErrorException || e is NoInternetException -> NetworkError.networkError
                else -> UnknownError.unknown
            }
        }
    }

    /**
     * Shares a rendered card image: writes it as a PNG under cacheDir/share and opens the system
     * share sheet on it through the app's FileProvider. False when the file can't be written or
     * no sheet opens.
     */
    suspend fun shareImage(context: Context, bitmap: Bitmap): Boolean {
        val file = withContext(Dispatchers.IO) {
            runCatching {
                File(File(context.cacheDir, "share").apply { mkdirs() }, "share_card.png").also { out ->
                    out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }.getOrNull()
        } ?: return false
        return runCatching {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.isSuccess
    }

    /** Reports a finished session's study time (POST /api/v1/statistics/study-time); times are epoch milliseconds. */
    suspend fun reportStudyTime(startedAt: Long, endedAt: Long, durationSeconds: Int) {
        ApiClient.sendWithRetry("/api/v1/statistics/study-time", HttpMethod.POST, mapOf("started_at" to Instant.ofEpochMilli(startedAt).toString(),
            "ended_at" to Instant.ofEpochMilli(endedAt).toString(), "duration_seconds" to durationSeconds), null, true)
    }

    /**
     * Uploads the progress of the words a finished session touched (WordSyncService); a session
     * with a summary hands no words, and the words waiting for upload go instead.
     */
    suspend fun uploadSessionWords(words: List<Word>, summary: Metadata?, duration: Double?) {
        if (!ApiClient.hasAccessToken()) return
        runCatching { if (words.isEmpty()) WordSyncService.syncPending() else WordSyncService.syncBatches(words) }
    }

    /**
     * Grades a typed answer of a favourites practice's translate drill (POST
     * /api/v1/favorites/practice/grade): the answer against the question's sentence, with its
     * translation and languages and the round it belongs to.
     */
    internal suspend fun gradeTranslation(question: FavoritePracticeQuestion, answer: String, roundId: String?): FavoriteTranslationGrade =
        ApiClient.json.decodeFromString(FavoriteTranslationGrade.serializer(), ApiClient.sendWithRetry("/api/v1/favorites/practice/grade", HttpMethod.POST,
            mapOf("reference" to question.sentenceText, "answer" to answer, "translation" to question.translation, "learning_language" to question.learningLanguage,
                "native_language" to question.nativeLanguage, "round_id" to roundId), null, true))

    /**
     * Uploads the favourites practice records not sent yet (POST /api/v1/favorites/practice/records)
     * once a user is signed in; the sent ones are marked uploaded (StateUpdater 12).
     */
    suspend fun uploadPracticeRecords() {
        if (!ApiClient.hasAccessToken()) return
        val pending = app.demo.sentencePracticeRecords.value.filter { it.pendingUpload }
        if (pending.isEmpty()) return
        ApiClient.sendWithRetry("/api/v1/favorites/practice/records", HttpMethod.POST,
            mapOf("records" to pending.map { ApiClient.json.encodeToJsonElement(SentencePracticeRecord.serializer(), it) }), null, true)
        pending.forEach { app.demo.updateSentencePracticeRecord(it.id, app.nav.StateUpdater(12) as (SentencePracticeRecord) -> Unit) }
    }

    /** Sends the answers to a survey (POST /api/v1/surveys/{key}/responses); trigger is where it was asked. */
    suspend fun submitSurveyResponse(key: String, answers: Map<String, Any?>, trigger: String) {
        ApiClient.sendWithRetry("/api/v1/surveys/$key/responses", HttpMethod.POST, mapOf("answers" to answers, "trigger" to trigger), null, true)
    }

    /** Marks an opened push notification as read (POST /api/v1/notifications/ack) once a user is signed in; a failure is dropped. */
    suspend fun ackNotification(notificationId: String) {
        if (!ApiClient.hasAccessToken()) return
        runCatching { ApiClient.sendWithRetry("/api/v1/notifications/ack", HttpMethod.POST, mapOf("id" to notificationId), null, true) }
    }

    /**
     * Sends changed user settings (PUT /api/v1/users/me/settings; a null value clears the key) once
     * a user is signed in; the local copy is already saved, so a failure is dropped.
     */
    suspend fun pushSettings(settings: Map<String, Any?>) {
        if (!ApiClient.hasAccessToken()) return
        runCatching { ApiClient.sendWithRetry("/api/v1/users/me/settings", HttpMethod.PUT, settings, null, true) }
    }
}
