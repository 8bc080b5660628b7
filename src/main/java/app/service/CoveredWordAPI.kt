/*
 * Carries a covered word's text and target form, both defaulting to empty, plus an optional
 * definition and usage explanation, all read from snake_case keys.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class CoveredWordAPI(
    @SerialName("word_text") val wordText: String = "", @SerialName("target_word") val targetWord: String = "",
    @SerialName("word_definition") val wordDefinition: String? = null, @SerialName("word_usage_explanation") val wordUsageExplanation: String? = null
)
