/*
 * Serializable response holding a language, an enabled flag, tag metadata and a list of items with
 * counts and seen timestamps.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatternsMeResponse(
  val language: String = "",
  val enabled: Boolean = false,
  val items: List<Item> = emptyList(),
  @SerialName("tags_version") val tagsVersion: String? = null,
  @SerialName("tags_count") val tagsCount: Int? = null,
  ) {
  /**
   * id and frame have no default, so both must be present.
   */
  @Serializable
  data class Item(
      val id: String,
      val frame: String,
      val function: String = "",
      val meaning: String = "",
      val count: Int = 0,
      @SerialName("first_seen_at") val firstSeenAt: String? = null,
      @SerialName("last_seen_at") val lastSeenAt: String? = null,
  )

  public companion object
}
