package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes.
 */
@Serializable data class CoveredWordAPI(
    val wordText: String = "", val targetWord: String = "",
    val wordDefinition: String? = null, val wordUsageExplanation: String? = null
)
