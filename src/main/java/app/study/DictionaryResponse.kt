package app.study

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response missing any key still decodes, and absent lists come
 * back empty.
 */
@Serializable
data class DictionaryResponse(
    val word: String = "",
    val sourceLang: String = "",
    val targetLang: String = "",
    val phonetic: String? = null,
    val phoneticAudioUrl: String? = null,
    val partOfSpeech: String? = null,
    val definitions: List<String> = emptyList(),
    val cefrLevel: String? = null,
    val synonyms: List<String> = emptyList(),
    val antonyms: List<String> = emptyList(),
    val examples: List<String> = emptyList(),
    val cached: Boolean = false
)
