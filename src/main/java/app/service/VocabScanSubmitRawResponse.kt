package app.service

import kotlinx.serialization.Serializable

/**
 * Raw response of the vocab scan submit call; every field except [type] is optional.
 */
@Serializable
data class VocabScanSubmitRawResponse(
    val type: String = "",
    val phase: Int? = null,
    val roughLevel: String? = null,
    val words: List<WordCheckpoint>? = null,
    val instruction: String? = null,
    val total: Int? = null,
    val passiveLevel: String? = null,
    val estimatedVocabSize: Int? = null,
    val followupQuestions: List<QuestionItem>? = null,
)
