package app.service

import kotlinx.serialization.Serializable

/**
 * id and cached stay null when the response omits them.
 */
@Serializable
data class ReviewSentenceAPI(
  val id: String? = null,
  val sentenceText: String = "",
  val translation: String = "",
  val coveredWords: List<CoveredWordAPI> = emptyList(),
  val cached: Boolean? = null,
  ) {
  public companion object
}
