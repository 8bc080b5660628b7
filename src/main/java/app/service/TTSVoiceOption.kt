package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * TTS 语音选项
 */
@Serializable
@SerialName("com.evvetec.app.service.TTSVoiceOption")
data class TTSVoiceOption(
    @SerialName("id") val id: String,
    @SerialName("label") val label: String = "",
    @SerialName("description") val description: String = "",
    @SerialName("gender") val gender: String = "",
    @SerialName("accent") val accent: String = "",
    @SerialName("is_default") val isDefault: Boolean = false,
    @SerialName("preview_url") val previewUrl: String? = null,
)
