/*
 * Serializable dictionary descriptor read from snake_case JSON keys. Only id is required. The
 * other fields default to empty text, zero, an empty tag list or null. The alias below names the
 * same type.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 系统词典 DTO
 */
@Serializable
@SerialName("com.evvetec.app.service.SystemDictionary")
data class SystemDictionary(
    @JvmField val id: String,
    val name: String = "",
    val description: String = "",
    @SerialName("dictionary_type")
    val dictionaryType: String = "",
    val category: String = "",
    @SerialName("difficulty_level")
    val difficultyLevel: String = "",
    val tags: List<String> = emptyList(),
    @SerialName("total_words")
    val totalWords: Int = 0,
    val language: String = "",
    @SerialName("target_language")
    val targetLanguage: String = "",
    @SerialName("icon_url")
    val iconUrl: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null
) {
    /**
     * Hashes by id only, so records that share an id hash alike even when other fields differ. The
     * generated data-class equals still compares every constructor field, so equal records always
     * share a hash.
     */
    override fun hashCode(): Int = id.hashCode()
}

/** The system dictionary as the import task names it (importWordbookTask). */
typealias DictionaryBook = SystemDictionary
