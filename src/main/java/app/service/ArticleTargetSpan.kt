/*
 * Serializable description of one target word in an article, with its lemma and optional study
 * aids.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArticleTargetSpan(
    val surface: String,
    val lemma: String,
    val definition: String = "",
    val phonetic: String? = null,
    @SerialName("audio_url")
    val audioUrl: String? = null
)
