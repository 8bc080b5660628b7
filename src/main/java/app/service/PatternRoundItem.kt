/*
 * Holds one sentence pattern with its id, round count and total count.
 */
package app.service

import app.model.SentencePattern

data class PatternRoundItem(
    val id: String,
    val pattern: SentencePattern,
    val roundCount: Int,
    val totalCount: Int,
)
