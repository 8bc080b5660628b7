/*
 * Holds a generated English article with its Chinese translation, highlighted words, word
 * definitions and sentence pairs, decoded from snake_case JSON keys.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the payload decodes to an empty value or
 * null instead of failing.
 */
@Serializable
data class GeneratedArticle(
    @SerialName("english_text")
    val englishText: String = "",
    @SerialName("chinese_translation")
    val chineseTranslation: String = "",
    @SerialName("highlighted_words")
    val highlightedWords: List<String> = emptyList(),
    @SerialName("word_definitions")
    val wordDefinitions: Map<String, String> = emptyMap(),
    @SerialName("sentence_pairs")
    val sentencePairs: List<ArticleSentencePair> = emptyList(),
    @SerialName("paragraph_breaks_after")
    val paragraphBreaksAfter: List<Int>? = null,
    @SerialName("schema_version")
    val rawSchemaVersion: Int? = null,
)
