/*
 * Serializable pattern tag response whose fields all have defaults, so an empty object decodes to
 * empty lists, a "" version and a null nextAfter.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PatternTagsResponse(
    val version: String = "",
    val items: List<PatternItem> = emptyList(),
    val patterns: List<PatternsMeResponse.Item> = emptyList(),
    @SerialName("next_after") val nextAfter: String? = null
) {
    public companion object
}
