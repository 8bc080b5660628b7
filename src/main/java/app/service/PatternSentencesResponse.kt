/*
 * Declares, for the serialization plugin, a response holding a total count, an optional next
 * offset and a list of items. Each item requires an id and falls back to empty strings or null for
 * every other field. The spans field is kept as an undecoded JsonElement.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class PatternSentencesResponse(
    val total: Int = 0,
    @SerialName("next_offset") val nextOffset: Int? = null,
    val items: List<Item> = emptyList(),
) {
    @Serializable
    data class Item(
        val id: String,
        val text: String = "",
        val translation: String = "",
        val word: String = "",
        @SerialName("target_word") val targetWord: String? = null,
        @SerialName("word_definition") val wordDefinition: String? = null,
        val spans: JsonElement? = null,
        @SerialName("seen_at") val seenAt: String? = null,
    )
}
