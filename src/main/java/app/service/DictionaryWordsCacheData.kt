/*
 * Serializable cache record of a dictionary's word list with its id, version and cache time; every
 * field has a default, so partial data still decodes.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.DictionaryWordsCacheData")
data class DictionaryWordsCacheData(
  val words: List<SystemDictionaryWord> = emptyList(),
  @SerialName("dictionary_id")
  val dictionaryId: String = "",
  val version: String = "",
  @SerialName("cached_at")
  val cachedAt: Long = 0L,
  @SerialName("native_language")
  val nativeLanguage: String? = null,
  ) {
  public companion object
}
