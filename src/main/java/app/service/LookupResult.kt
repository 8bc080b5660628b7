package app.service

import kotlinx.serialization.Serializable

/** Dictionary lookup result for a single word. */
@Serializable
data class LookupResult(
    val word: String = "",
    val phonetic: String? = null,
    val partOfSpeech: String? = null,
    val definitions: List<String> = emptyList(),
)
