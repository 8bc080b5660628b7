package app.service

/**
 * 句式统计行。
 */
data class PatternStat(
  @JvmField val id: String,
  val frame: String,
  val function: String,
  val meaning: String,
  @JvmField val count: Int,
  val firstSeenAt: Long,
  val lastSeenAt: Long
) {
  /** The pattern's text as the pattern rows show it: its frame. */
  val text: String get() = frame

  companion object {
    /**
     * Highest count first; ties keep their input order under stable sorts.
     */
    val ORDERING: Comparator<PatternStat> = compareByDescending<PatternStat> { it.count }
  }
}
