package app.service

import kotlinx.serialization.Serializable

/**
 * Only text is required; a missing cefrLevel decodes as "B1".
 */
@Serializable
data class APIExtractedWord(
    val text: String,
    val phonetic: String? = null,
    val definitions: List<String> = emptyList(),
    val partOfSpeech: String? = null,
    val cefrLevel: String = "B1"
)
