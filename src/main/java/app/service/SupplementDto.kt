package app.service

import kotlinx.serialization.Serializable

/**
 * article is null when absent, while sentences falls back to an empty list.
 */
@Serializable
data class SupplementDto(
    val targetCode: String = "",
    val sentences: List<SentenceDto> = emptyList(),
    val article: ArticleDto? = null,
)
