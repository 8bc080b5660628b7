package app.service

import app.demo.UserPrefs
import hc.SseOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The streamed dialogue generation (ChatFlow's generateDialogue collects it). */
object DialogueService {
    private const val PATH = "/api/v1/ai/dialogue/stream"

    /**
     * Posts [request] and sends each dialogue event of the answer to [output] (SseEventHandler mode 1), as they arrive: a line
     * (MessagePayload), the closing summary (SummaryText) or the server's error (ErrorMessage), each
     * with the speaker who goes next. A refused session throws AuthenticationRequiredException, a used-up
     * free quota SubscriptionRequiredException2.
     */
    suspend fun stream(request: DialogueRequest, output: ProducerScope<Any>) = withContext(Dispatchers.IO) {
        val body = buildJsonObject {
            putJsonArray("words") { request.words.forEach { add(it) } }
            put("learningLang", request.learningLang)
            put("nativeLang", request.nativeLang)
            put("scenarioId", request.scenarioId)
            put("scenarioName", request.scenarioName)
            put("scenarioDescription", request.scenarioDescription)
        }
        val builder = Request.Builder().url(AppHelper.getBaseUrl() + PATH)
            .header("Accept", "text/event-stream")
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        val token = synchronized(AppHelper.tokenLock) {
            if (AppHelper.apiTokenLoaded) AppHelper.apiToken else UserPrefs.readString("api_access_token")
        }
        if (token != null) builder.header("Authorization", "Bearer $token")
        try {
            val handler = SseEventHandler(SseOutput(output), 1)
            StreamingClient.stream(builder.build()) { event, data -> handler(event, data) }
        } catch (e: HttpErrorException) {
            throw when (e.statusCode) {
                401 -> AuthenticationRequiredException.AUTH_REQUIRED
                402, 403 -> SubscriptionRequiredException2.SUBSCRIPTION_REQUIRED
                else -> e
            }
        }
    }
}
