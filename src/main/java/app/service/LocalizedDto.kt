package app.service

import kotlinx.serialization.Serializable

/**
 * Only translation is required; missing maps and lists decode as empty.
 */
@Serializable
data class LocalizedDto(
    val translation: String,
    val wordDefinitions: Map<String, List<String>> = emptyMap(),
    val sentencePairs: List<List<String>> = emptyList(),
)
