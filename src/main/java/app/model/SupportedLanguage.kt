package app.model

import kotlinx.serialization.Serializable

/**
 * Serializable, so a language entry encodes and decodes as three required strings.
 */
@Serializable
data class SupportedLanguage(
  val code: String,
  val name: String,
  val nameNative: String
)
