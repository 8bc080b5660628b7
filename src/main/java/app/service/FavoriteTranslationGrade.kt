package app.service

@qc.f_2
internal data class FavoriteTranslationGrade(
    val grade: String = "",
    val points: List<String> = emptyList(),
    val referenceTranslation: String? = null,
    val weaknessTags: List<String>? = null,
) {
    companion object {
        // Lazily created serializers for the list properties; null for the others
        @JvmField
        val serializers: Array<Lazy<*>?> =
            arrayOf(
                null,
                lazy(LazyThreadSafetyMode.PUBLICATION, ListSerializerProvider(21)),
                null,
                lazy(LazyThreadSafetyMode.PUBLICATION, ListSerializerProvider(22)),
            )
    }


}
