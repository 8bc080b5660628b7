package app.ui

import kotlinx.serialization.Serializable

/**
 * Fields that equal these defaults may be omitted when encoded and are restored when decoded.
 */
@Serializable(with = WeeklyReportSceneDTOSerializer::class)
data class WeeklyReportSceneDTO internal constructor(
  val name: String = "",
  val newWords: Int = 0
) {
  // Bits in seen mark which fields were decoded; missing ones take their defaults.
  constructor(seen: Int, newWords: Int, name: String?) : this(
    if ((seen and 1) == 0) "" else name!!,
    if ((seen and 2) == 0) 0 else newWords
  )
}
