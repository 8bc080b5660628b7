package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a partial payload still decodes; a null paragraphBreaksAfter stays
 * distinct from an empty list.
 */
@Serializable
data class GeneratedArticle(
    val englishText: String = "",
    val chineseTranslation: String = "",
    val highlightedWords: List<String> = emptyList(),
    val wordDefinitions: Map<String, String> = emptyMap(),
    val sentencePairs: List<List<String>> = emptyList(),
    val paragraphBreaksAfter: List<Int>? = null,
    val rawSchemaVersion: Int? = null,
)
