/*
 * Lists voice options for one language with optional default and selected voice ids; missing keys
 * become empty strings, empty lists or null.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.TTSVoicesResponse")
data class TTSVoicesResponse(
    val language: String = "",
    val voices: List<TTSVoiceOption> = emptyList(),
    @SerialName("default_id") val defaultId: String? = null,
    @SerialName("selected_id") val selectedId: String? = null
)
