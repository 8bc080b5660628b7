package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes with empty lists and a null nextAfter.
 */
@Serializable
public data class PatternTagsResponse(
    val version: String = "",
    val items: List<String> = emptyList(),
    val patterns: List<String> = emptyList(),
    val nextAfter: String? = null
) {
    public companion object
}
