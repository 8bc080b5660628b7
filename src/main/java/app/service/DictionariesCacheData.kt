/*
 * Holds a cached list of system dictionaries along with when they were cached and the language and
 * native language they belong to; every property has a default.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
@SerialName("com.evvetec.app.service.DictionariesCacheData")
internal data class DictionariesCacheData(
    val dictionaries: List<SystemDictionary> = emptyList(),
    @SerialName("cached_at")
    val cachedAt: Long = 0L,
    val language: String = "",
    @SerialName("native_language")
    val nativeLanguage: String? = null
) {
    /**
     * PUBLICATION mode lets threads racing on first access each build a ListSerializer, and only
     * one of the results is kept; array positions follow the four constructor properties.
     */
    companion object {
        // Lazily created serializer for the dictionaries list; null for the other properties
        @JvmField
        val searchResult: Array<Lazy<*>?> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SystemDictionary.serializer()) }, null, null, null)
    }
}
