/*
 * Holds a prefix, a suffix and an answer as one FavoritePracticeQuestionKind.
 */
package app.service

data class Spell2(
  val prefix: String,
  val suffix: String,
  val answer: String
) : FavoritePracticeQuestionKind() {
  /**
   * Prints under the name Spell rather than Spell2.
   */
  override fun toString(): String = "Spell(prefix=$prefix, suffix=$suffix, answer=$answer)"
}
