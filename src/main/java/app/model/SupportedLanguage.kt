/*
 * Describes a language by code and names; the native name serializes as name_native.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.model.SupportedLanguage")
data class SupportedLanguage(
  @JvmField val code: String,
  val name: String,
  @SerialName("name_native")
  val nameNative: String
)
