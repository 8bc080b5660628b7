package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 句子考察历史记录条目
@Serializable
@SerialName("com.evvetec.app.model.SentenceHistoryItem")
data class SentenceHistoryItem(
    val wordId: String,
    val sentenceId: String,
    val memoryState: String,
    val timestamp: Long,
    val definitionRevealed: Boolean,
)
