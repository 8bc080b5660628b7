package app.battle

data class BattleResultModel(
  val grade: Grade,
  val headline: String,
  val subline: String?,
  val meta: String,
  val dimensions: ArrayList<Any?>,
  val objectives: ArrayList<Any?>,
  val usedWords: List<Any?>,
  val reviews: ArrayList<Any?>,
  val reviewTotal: Int,
  val unlockHintWords: Int?,
) {

  /**
   * Example: SCORE_PATTERN captures 4 and 10 from "4 / 10" or "4/10". The spaces are optional.
   */
  companion object {
    /// Keys of the three result dimensions.
    val DIMENSION_KEYS: List<String> = listOf(
      "battle.dim.task",
      "battle.dim.accuracy",
      "battle.dim.naturalness",
    )

    /// Matches a fraction such as `3/5` or `3 / 5`, capturing both numbers.
    val SCORE_PATTERN = Regex("""(\d+)\s*/\s*(\d+)""")
  }
}
