package app.service

import kotlinx.serialization.Serializable

/**
 * A missing ttsVoices key decodes as an empty map.
 */
@Serializable
data class TTSVoiceMapResponse(
  val ttsVoices: Map<String, String> = emptyMap(),
  val updatedAt: String? = null,
  ) {
  public companion object
}
