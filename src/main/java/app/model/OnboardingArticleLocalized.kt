/*
 * Serializable per-language article content: a required translation plus a word-to-definition map
 * and sentence pairs, both empty by default.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.model.OnboardingArticleLocalized")
data class OnboardingArticleLocalized(
    val translation: String,
    val wordDefinitions: Map<String, String> = emptyMap(),
    val sentencePairs: List<OnboardingArticleSentencePair> = emptyList(),
)
