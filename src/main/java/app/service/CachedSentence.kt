/*
 * Serializable cached sentence where only sentence and translation are required; other fields
 * default to null, three use snake_case keys, and pattern keeps untyped JSON.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement as m_2

@Serializable
data class CachedSentence(
    val id: String? = null,
    val sentence: String,
    val translation: String,
    @SerialName("target_word")
    val targetWord: String? = null,
    @SerialName("word_usage_explanation")
    val wordUsageExplanation: String? = null,
    @SerialName("word_definition")
    val wordDefinition: String? = null,
    val pattern: m_2? = null,
)
