/*
 * Immutable value type for a word's text, status, priority, newness and creation time.
 */
package app.study

import app.error.WordStatus

data class WordAggregate(
    val id: String,
    val text: String,
    val baseState: WordStatus,
    val priority: Int,
    val isNew: Boolean,
    val createdAt: Long
)
