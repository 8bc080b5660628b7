/*
 * Builds two authenticated JSON POST requests and returns each as a cold Flow, so nothing is sent
 * until a collector starts, and each new collection sends the request again. Each builder hands
 * the built request to StreamingClient.execute with a parser for its own event type and a callback
 * that emits each parsed event into the flow.
 */
package app.service

import app.battle.BattleHttp
import app.debug.DebugPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object AiRequestCoroutine {
    fun extractWords(text: String, language: String?, extractPhrases: Boolean): Flow<ExtractWordsEvent> = flow {
        // A null or empty language falls back to the configured learning language.
        val learningLang = language?.takeIf { it.isNotEmpty() } ?: ApiConfig.learningLanguage()
        val builder = Request.Builder()
        builder.url(ApiConfig.url("/api/v2/ai/extract-words"))
        val body = jsonObjectOf(
            "input_text" to text,
            "learning_lang" to learningLang,
            "native_lang" to ApiConfig.nativeLanguage(),
            "extract_phrases" to extractPhrases
        )
        builder.post(body.toString().toRequestBody(HttpMediaTypes.JSON))
        builder.addHeader("Content-Type", "application/json")
        val token = ApiConfig.authToken()
        // With no auth token the request goes out without an Authorization header.
        if (token != null) {
            builder.addHeader("Authorization", "Bearer $token")
        }
        StreamingClient.execute(builder.build(), { ExtractWordsEvent.parse(it) }) { emit(it) }
    }

    fun streamMessages(challengeId: String, text: String, isVoice: Boolean): Flow<ChallengeMessageEvent> = flow {
        val body = jsonObjectOf(
            "text" to text,
            "is_voice" to isVoice,
            "voice_mode" to AppSettings.current().voiceMode
        )
        val builder = Request.Builder()
        // Debug settings, when set, override the server address and the token.
        val baseUrl = DebugPrefs.getString("battle_debug_base_url")?.takeIf { it.isNotEmpty() }
            ?: ApiConfig.server.baseUrl()
        builder.url("$baseUrl/api/v1/challenge-sessions/$challengeId/messages")
        builder.addHeader("Content-Type", "application/json")
        // Asks for a text/event-stream reply; the voice mode in the body is read from the current
        // settings each time the flow is collected.
        builder.addHeader("Accept", "text/event-stream")
        val token = DebugPrefs.getString("battle_debug_token")?.takeIf { it.isNotEmpty() }
            ?: ApiConfig.authToken()
        if (token != null) {
            builder.addHeader("Authorization", "Bearer $token")
        }
        builder.post(body.toString().toRequestBody(BattleHttp.JSON))
        StreamingClient.execute(builder.build(), { ChallengeMessageEvent.parse(it) }) { emit(it) }
    }
}
