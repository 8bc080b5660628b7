package app.service

import kotlinx.serialization.Serializable

/**
 * With all defaults, an empty object decodes as disabled with no items.
 */
@Serializable
data class PatternsMeResponse(
  val language: String = "",
  val enabled: Boolean = false,
  val items: List<String> = emptyList(),
  val tagsVersion: String? = null,
  val tagsCount: Int? = null,
  ) {
  public companion object
}
