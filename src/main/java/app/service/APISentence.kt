/*
 * Models one example sentence decoded by kotlinx.serialization from snake_case JSON keys; pattern
 * is kept as a raw JsonElement of any shape.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Absent keys decode to defaults: empty texts, null elsewhere.
 */
@Serializable
@SerialName("com.evvetec.app.service.APISentence")
data class APISentence(
    val id: String? = null,
    @SerialName("english_text")
    val englishText: String = "",
    @SerialName("chinese_translation")
    val chineseTranslation: String = "",
    @SerialName("word_usage_explanation")
    val wordUsageExplanation: String? = null,
    @SerialName("word_definition")
    val wordDefinition: String? = null,
    @SerialName("target_word")
    val targetWord: String? = null,
    val pattern: JsonElement? = null
)
