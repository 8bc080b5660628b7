/*
 * Serializable item linking an id to its pattern_id, with optional raw JSON spans and a used flag,
 * both defaulting to null.
 */
package app.service

import kotlinx.serialization.json.JsonElement

@kotlinx.serialization.Serializable
data class PatternItem(
    val id: String,
    @kotlinx.serialization.SerialName(value = "pattern_id")
    val patternId: String,
    val spans: JsonElement? = null,
    val used: kotlin.Boolean? = null
) {
    override fun toString(): String = "Item(id=$id, patternId=$patternId, spans=$spans, used=$used)"

    companion object
}
