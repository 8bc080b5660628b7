package app.service

import kotlinx.serialization.Serializable

@Serializable
data class VocabScanResponse(
    val type: String = "",
    val phase: Int = 1,
    val roughLevel: String? = null,
    val words: List<VocabWord> = emptyList(),
    val instruction: String = "",
    val total: Int = 0,
)
