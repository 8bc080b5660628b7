/*
 * Serializable sentence record with its translation and covered words; all fields have defaults,
 * and id and cached are null when absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ReviewSentenceAPI")
data class ReviewSentenceAPI(
  val id: String? = null,
  @SerialName("sentence_text")
  val sentenceText: String = "",
  val translation: String = "",
  @SerialName("covered_words")
  val coveredWords: List<CoveredWordAPI> = emptyList(),
  val cached: Boolean? = null,
  ) {
  public companion object
}
