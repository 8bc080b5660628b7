package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default. A missing reviewSentences or uncoveredWords stays null instead of an
 * empty list.
 */
@Serializable
data class BatchGenerateSentencesResponse(
    val results: List<WordAPIResponse> = emptyList(),
    val totalWords: Int = 0,
    val generatedCount: Int = 0,
    val cachedCount: Int = 0,
    val reviewSentences: List<SentencePairDto>? = null,
    val uncoveredWords: List<String>? = null,
)
