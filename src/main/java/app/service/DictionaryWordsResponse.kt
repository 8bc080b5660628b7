/*
 * Carries one page of dictionary words plus total and paging values. Absent fields decode to an
 * empty list, 0, page 1 and page size 500.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
@SerialName("com.evvetec.app.service.DictionaryWordsResponse")
public data class DictionaryWordsResponse(
  public val dictionary: DictionaryBrief? = null,
  public val words: List<SystemDictionaryWord> = emptyList(),
  public val total: Int = 0,
  public val page: Int = 1,
  @SerialName("page_size")
  public val pageSize: Int = 500,
) {
  public companion object {
    /**
     * Five slots, one per property. Only words, at slot 1, needs a lazy list serializer.
     */
    val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null,
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SystemDictionaryWord.serializer()) }, null, null, null)
  }
}
