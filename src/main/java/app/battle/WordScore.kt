/*
 * Equality uses the word and Double.compareTo on accuracy, so NaN equals NaN while 0.0 and -0.0
 * differ; hashCode combines the same two values consistently with that.
 */
package app.battle

/// Accuracy score of a single word.
class WordScore(val accuracy: Double, val word: String) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WordScore) return false
    if (word != other.word) return false
    if (accuracy.compareTo(other.accuracy) != 0) return false
    return true
  }

  override fun hashCode(): Int {
    var `value` = word.hashCode()
    `value` = (31 * `value`) + accuracy.hashCode()
    return `value`
  }

  override fun toString(): String = "WordScore(word=$word, accuracy=$accuracy)"
}
