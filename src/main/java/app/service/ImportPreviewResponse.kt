package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response with any key missing still decodes.
 */
@Serializable
data class ImportPreviewResponse(
    val totalWordsInDictionary: Int = 0,
    val excludedCount: Int = 0,
    val willImportCount: Int = 0,
    val newWordsCount: Int = 0,
    val duplicateWordsCount: Int = 0,
    val duplicateWords: List<String> = emptyList()
)
