/*
 * Plain value holding a word's id, text, base status and creation timestamp.
 */
package app.study

import app.error.WordStatus

data class WordDisplayItem(
    @JvmField
    val id: String,
    @JvmField val text: String,
    @JvmField
    val baseState: WordStatus,
    val createdAt: Long
)
