/*
 * Serializable localized payload with an explicit serial name; only translation is required, and
 * definitions and sentence pairs default to empty.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.LocalizedDto")
data class LocalizedDto(
    val translation: String,
    val wordDefinitions: Map<String, String> = emptyMap(),
    val sentencePairs: List<SentencePairDto> = emptyList(),
)
