/*
 * Holds the counts and duplicate-word details of an import preview as a serializable value with
 * snake_case JSON keys, where any key missing from the input decodes to zero or an empty list.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ImportPreviewResponse")
data class ImportPreviewResponse(
    @SerialName("total_words_in_dictionary")
    val totalWordsInDictionary: Int = 0,
    @SerialName("excluded_count")
    val excludedCount: Int = 0,
    @SerialName("will_import_count")
    @JvmField val willImportCount: Int = 0,
    @SerialName("new_words_count")
    val newWordsCount: Int = 0,
    @SerialName("duplicate_words_count")
    val duplicateWordsCount: Int = 0,
    @SerialName("duplicate_words")
    val duplicateWords: List<DuplicateWordInfo> = emptyList()
)
