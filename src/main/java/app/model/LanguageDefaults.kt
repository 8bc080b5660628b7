package app.model

import kotlinx.serialization.Serializable

/**
 * Carried as SupportedLanguagesResponse.defaults. Both fields are required when decoding.
 */
@Serializable
data class LanguageDefaults(
    val nativeLanguage: String,
    val learningLanguage: String,
)
