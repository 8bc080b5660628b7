/*
 * Serializable word preview where only the word is required; phonetic, "cefr_level" and
 * definitions may be missing or null.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhaseWordPreview(
    @JvmField val word: String,
    val phonetic: String? = null,
    @SerialName("cefr_level") val cefrLevel: String? = null,
    val definitions: List<String>? = null
)
