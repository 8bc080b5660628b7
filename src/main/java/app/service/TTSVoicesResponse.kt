package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes.
 */
@Serializable
data class TTSVoicesResponse(
    val language: String = "",
    val voices: List<TTSVoice> = emptyList(),
    @SerialName("default_id") val defaultId: String? = null,
    @SerialName("selected_id") val selectedId: String? = null
)
