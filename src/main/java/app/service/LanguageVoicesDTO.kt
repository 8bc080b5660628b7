package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** GET /api/v1/tts/voices?language=: the voices of one language; TextToSpeechManager stores its default, free and recommended ids. */
@Serializable
data class LanguageVoicesDTO(
    @SerialName("voices") val voices: List<VoiceDTO> = emptyList(),
    @SerialName("default_voice_id") val defaultVoiceId: String? = null,
    @SerialName("recommended_voice_id") val recommendedVoiceId: String? = null,
)

@Serializable
data class VoiceDTO(
    @SerialName("voice_id") val voiceId: String,
    @SerialName("locale") val locale: String = "",
    @SerialName("is_free") val isFree: Boolean = false,
)

/** PUT /api/v1/users/me/tts-voice answer; decoded only to check it is an object. */
@Serializable
class TtsVoiceMapResponse
