package app.service

import kotlinx.serialization.Serializable

/**
 * Both wordDefinitions and spans decode as null when absent; spans go through
 * PronunciationSpanListSerializer.
 */
@Serializable
data class ArticleSentencePair(
    val sentence: String,
    val translation: String,
    val wordDefinitions: Map<String, Int>? = null,
    @Serializable(with = PronunciationSpanListSerializer::class)
    val spans: List<PronunciationSpan>? = null,
)
