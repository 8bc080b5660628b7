/*
 * Pairs an article sentence with its translation; word definitions default empty.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingArticleSentencePair(
  val original: String,
  val translation: String,
  val wordDefinitions: Map<String, String> = emptyMap()
)
