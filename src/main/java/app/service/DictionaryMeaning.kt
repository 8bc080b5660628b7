package app.service

import kotlinx.serialization.Serializable

/**
 * meaning defaults to an empty string, while both example fields stay null when absent.
 */
@Serializable
data class DictionaryMeaning(
    val meaning: String = "",
    val example: String? = null,
    val exampleTranslation: String? = null
)
