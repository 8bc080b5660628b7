package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both wordDefinitions and spans decode as null when absent.
 */
@Serializable
data class ArticleSentencePair(
    val sentence: String,
    val translation: String,
    @SerialName("word_definitions")
    val wordDefinitions: Map<String, String>? = null,
    val spans: List<ArticleTargetSpan>? = null,
)
