package app.service

@qc.f_2
internal data class DictionariesCacheData(
    val dictionaries: List<String> = emptyList(),
    val cachedAt: Long = 0L,
    val language: String = "",
    val nativeLanguage: String? = null
) {
    companion object {
        // Lazily created serializer for the dictionaries list; null for the other properties
        @JvmField
        val searchResult: Array<Lazy<*>?> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION, ListSerializerProvider(10)), null, null, null)
    }
}
