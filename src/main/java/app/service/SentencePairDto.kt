/*
 * Pairs an original with its translation, both required; wordDefinitions, a string map, may be
 * absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.SentencePairDto")
data class SentencePairDto(
    val original: String,
    val translation: String,
    val wordDefinitions: Map<String, String>? = null,
)
