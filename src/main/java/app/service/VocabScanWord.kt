package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Vocab scan 中的单个词汇
 */
@Serializable
data class VocabScanWord(
    @JvmField val id: String,
    @JvmField val word: String,
    @SerialName("cefr_level") val cefrLevel: String? = null,
    val index: Int? = null
)
