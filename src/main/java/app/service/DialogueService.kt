package app.service

import app.demo.UserPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The streamed dialogue generation (ChatFlow's generateDialogue collects it). */
object DialogueService {
    private const val PATH = "/api/v1/ai/dialogue/stream"

    /**
     * Posts [request] and sends each dialogue event of the answer to [output], as they arrive: a line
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
            StreamingClient.stream(builder.build()) { event, data -> onEvent(event, data, output) }
        } catch (e: HttpErrorException) {
            throw when (e.statusCode) {
                401 -> AuthenticationRequiredException.AUTH_REQUIRED
                402, 403 -> SubscriptionRequiredException2.SUBSCRIPTION_REQUIRED
                else -> e
            }
        }
    }

    /** One event of the stream; false once an error ends it. */
    private fun onEvent(event: String, data: String, output: ProducerScope<Any>): Boolean {
        val json = try {
            ApiClient.json.parseToJsonElement(data).jsonObject
        } catch (e: Throwable) {
            null
        }
        if (event == "error") {
            output.trySend(ErrorMessage(json?.get("message")?.jsonPrimitive?.contentOrNull ?: "Failed to generate dialogue"))
            return false
        }
        if (event != "dialogue" || json == null) return true
        val next = when (json["next"]?.jsonPrimitive?.contentOrNull) {
            null -> Speaker.end
            "me" -> Speaker.me
            else -> Speaker.other
        }
        val summary = json["summary"]?.jsonPrimitive?.contentOrNull
        val msg = json["msg"]
        if (summary != null) {
            output.trySend(SummaryText(summary, next))
        } else if (msg is JsonObject) {
            val payload = try {
                ApiClient.json.decodeFromJsonElement(DialogueMsgPayload.serializer(), msg)
            } catch (e: Throwable) {
                null
            }
            if (payload != null) output.trySend(MessagePayload(payload, next))
        }
        return true
    }
}
