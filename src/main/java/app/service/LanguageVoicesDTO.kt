package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GET /api/v1/tts/voices?language=: the voices of one language (the fields TTSVoicesResponse
 * decodes); TextToSpeechManager stores its default and free ids, and applies the account's
 * selected voice when this device has no choice yet.
 */
@Serializable
data class LanguageVoicesDTO(
    @SerialName("voices") val voices: List<VoiceDTO> = emptyList(),
    @SerialName("default_id") val defaultVoiceId: String? = null,
    @SerialName("selected_id") val recommendedVoiceId: String? = null,
)

/** One voice: its id, its accent ("British", "American", ...) and whether free accounts may use it. */
@Serializable
data class VoiceDTO(
    @SerialName("id") val voiceId: String,
    @SerialName("accent") val locale: String = "",
    @SerialName("is_free") val isFree: Boolean = false,
)
