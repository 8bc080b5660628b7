/*
 * Serializable record holding a string-to-string map from tts_voices, empty when absent, and an
 * optional updated_at.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.TTSVoiceMapResponse")
data class TTSVoiceMapResponse(
  @SerialName("tts_voices") val ttsVoices: Map<String, String> = emptyMap(),
  @SerialName("updated_at") val updatedAt: String? = null,
  ) {
  public companion object
}
