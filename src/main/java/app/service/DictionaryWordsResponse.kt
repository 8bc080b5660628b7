package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class DictionaryWordsResponse(
  public val dictionary: DictionaryBrief? = null,
  public val words: List<DictionaryEntry> = emptyList(),
  public val total: Int = 0,
  public val page: Int = 1,
  public val pageSize: Int = 500,
) {
  public companion object {
    /**
     * Slots follow property order; only words, at index 1, gets a lazily built serializer.
     */
    val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null,
        lazy(LazyThreadSafetyMode.PUBLICATION, ListSerializerProvider(14)), null, null, null)
  }
}
