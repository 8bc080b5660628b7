package app.service

@qc.f_2
internal data class BattlePersonaDTO(val name: String = "", val role: String = "", val traits: List<String> = emptyList(), val patienceNote: String? = null, val gender: String? = null) {
    companion object {
        // Lazily created serializer for the traits list; null for the other properties
        @JvmField
        val searchResult: Array<Lazy<*>?> =
            arrayOf(null, null, lazy(LazyThreadSafetyMode.PUBLICATION, LazySerializerInitializer(14)), null, null)
    }

}
