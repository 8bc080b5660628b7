/*
 * Serializable pairing of a language string with PatternsMeResponse.Item entries, both defaulting.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
data class PatternsWordbookResponse(
    val language: String = "",
    val items: List<PatternsMeResponse.Item> = emptyList(),
)
