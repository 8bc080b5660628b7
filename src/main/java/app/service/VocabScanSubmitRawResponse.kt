package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Raw response of the vocab scan submit call; every field except [type] is optional.
 */
@Serializable
data class VocabScanSubmitRawResponse(
    val type: String = "",
    val phase: Int? = null,
    @SerialName("rough_level") val roughLevel: String? = null,
    val words: List<VocabScanWord>? = null,
    val instruction: String? = null,
    val total: Int? = null,
    @SerialName("passive_level") val passiveLevel: String? = null,
    @SerialName("estimated_vocab_size") val estimatedVocabSize: Int? = null,
    @SerialName("followup_questions") val followupQuestions: List<FollowupQuestion>? = null,
)
