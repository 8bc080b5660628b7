/*
 * Turns a serialized article into the domain OnboardingArticle: toModel takes the id from its
 * caller and stores it as targetCode, copies text and highlighted words as they are, and rebuilds
 * each localized entry under the same map key as an OnboardingArticleLocalized.
 */
package app.service

import app.model.OnboardingArticle
import app.model.OnboardingArticleLocalized
import app.model.OnboardingArticleSentencePair
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 文章 wire 层 DTO。根部不带 sourceId。 */
@Serializable
@SerialName("com.evvetec.app.service.ArticleDto")
data class ArticleDto(
    val text: String,
    val highlightedWords: List<String> = emptyList(),
    val localized: Map<String, LocalizedDto> = emptyMap(),
) {
    /** 翻成 domain model。 */
    fun toModel(sourceId: String): OnboardingArticle = OnboardingArticle(
        targetCode = sourceId,
        text = text,
        highlightedWords = highlightedWords,
        localized = localized.mapValues { (_, loc) ->
            OnboardingArticleLocalized(
                translation = loc.translation,
                wordDefinitions = loc.wordDefinitions,
                sentencePairs = loc.sentencePairs.map {
                    // A sentence pair whose wordDefinitions is null gets an empty map here, so
                    // models built on this path hold no null definitions; original and translation
                    // pass through unchanged.
                    OnboardingArticleSentencePair(
                        original = it.original,
                        translation = it.translation,
                        wordDefinitions = it.wordDefinitions ?: emptyMap(),
                    )
                },
            )
        },
    )
}
