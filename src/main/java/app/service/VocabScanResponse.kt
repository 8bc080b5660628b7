/*
 * Declares a serializable scan response in which every property has a default, so any key may be
 * absent; rough_level maps to roughLevel.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VocabScanResponse(
    val type: String = "",
    val phase: Int = 1,
    @SerialName("rough_level") val roughLevel: String? = null,
    val words: List<VocabScanWord> = emptyList(),
    val instruction: String = "",
    val total: Int = 0,
)
