package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode, e.g. cachedAt becomes 0.
 */
@Serializable
data class DictionaryWordsCacheData(
  val words: List<String> = emptyList(),
  val dictionaryId: String = "",
  val version: String = "",
  val cachedAt: Long = 0L,
  val nativeLanguage: String? = null,
  ) {
  public companion object
}
