package app.model

import kotlinx.serialization.Serializable

/**
 * Missing word definitions or sentence pairs decode as empty collections.
 */
@Serializable
data class OnboardingArticleLocalized(
    val translation: String,
    val wordDefinitions: Map<String, String> = emptyMap(),
    val sentencePairs: List<OnboardingArticleSentencePair> = emptyList(),
)
