/*
 * Serializable supplement with a target code, sentence supplements and an optional article.
 * @JvmField exposes sentences as a plain field.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.SupplementDto")
data class SupplementDto(
    val targetCode: String = "",
    @JvmField
    val sentences: List<SentenceSupplementDto> = emptyList(),
    val article: ArticleDto? = null,
)
