package app.service

import kotlinx.serialization.Serializable

/**
 * Only text is required; a missing action decodes as "skip".
 */
@Serializable
data class DuplicateWordInfo(
    val text: String,
    val existingDefinitions: List<String> = emptyList(),
    val newDefinitions: List<String> = emptyList(),
    val action: String = "skip"
)
