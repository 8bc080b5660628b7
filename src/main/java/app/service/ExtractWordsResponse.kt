package app.service

import kotlinx.serialization.Serializable

/**
 * Defaults let a response missing either field decode as empty.
 */
@Serializable
data class ExtractWordsResponse(
    val words: List<String> = emptyList(),
    val sourceText: String = "",
)
