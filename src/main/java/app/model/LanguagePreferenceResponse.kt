/*
 * Serializable language pair and update time; when decoding omits isSet, it defaults to true.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class LanguagePreferenceResponse(
    val nativeLanguage: String? = null,
    val learningLanguage: String? = null,
    val isSet: Boolean = true,
    val updatedAt: String? = null
)
