package app.service

import kotlinx.serialization.Serializable

/**
 * 系统词典 DTO
 */
@Serializable
data class SystemDictionary(
    val id: String,
    val name: String = "",
    val description: String = "",
    val dictionaryType: String = "",
    val category: String = "",
    val difficultyLevel: String = "",
    val tags: List<String> = emptyList(),
    val totalWords: Int = 0,
    val language: String = "",
    val targetLanguage: String = "",
    val iconUrl: String? = null,
    val createdAt: String? = null
) {
    /**
     * Hashes by id only; equality still compares every field, so equal instances always share a
     * hash.
     */
    override fun hashCode(): Int = id.hashCode()
}
