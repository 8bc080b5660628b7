/*
 * Serializable onboarding article: its text, highlighted words and localized entries per map key;
 * targetCode may be absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.model.OnboardingArticle")
data class OnboardingArticle(
    val targetCode: String = "",
    val text: String,
    val highlightedWords: List<String>,
    val localized: Map<String, OnboardingArticleLocalized>
)
