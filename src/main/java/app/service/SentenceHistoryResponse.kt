/*
 * Serializable list of WordEntry items with a total; both default to empty or zero.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
data class SentenceHistoryResponse(
    val words: List<WordEntry> = emptyList(),
    val total: Int = 0
)
