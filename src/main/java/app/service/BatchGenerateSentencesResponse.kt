/*
 * Holds the result of a batch call: a list of per-item responses, three counters and two optional
 * lists, all sent under snake_case keys.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default (counters 0, optional lists null), so missing keys fall back to those
 * defaults instead of failing decoding.
 */
@Serializable
@SerialName("com.evvetec.app.service.BatchGenerateSentencesResponse")
data class BatchGenerateSentencesResponse(
    val results: List<GenerateSentencesResponse> = emptyList(),
    @SerialName("total_words")
    val totalWords: Int = 0,
    @SerialName("generated_count")
    val generatedCount: Int = 0,
    @SerialName("cached_count")
    val cachedCount: Int = 0,
    @SerialName("review_sentences")
    val reviewSentences: List<ReviewSentenceAPI>? = null,
    @SerialName("uncovered_words")
    val uncoveredWords: List<String>? = null,
)
