package app.study

import app.model.Word

/**
 * Snapshot of a word's progress fields, used to restore them later.
 */
data class WordProgressSnapshot(
        val stability: Double,
        val difficulty: Double,
        val elapsedDays: Int,
        val scheduledDays: Int,
        val reps: Int,
        val lapses: Int,
        val state: Int,
        val lastReviewDate: Long?,
        val nextReviewDate: Long?,
        val updatedAt: Long
) {
    /** Apply this snapshot to a word entity, restoring its progress fields. */
    fun applyTo(word: Word) {
        // All ten fields are overwritten, including null review dates and updatedAt, so the word
        // keeps the snapshot's timestamp, not the restore time.
        word.stability = stability
        word.difficulty = difficulty
        word.elapsedDays = elapsedDays
        word.scheduledDays = scheduledDays
        word.reps = reps
        word.lapses = lapses
        word.state = state
        word.lastReviewDate = lastReviewDate
        word.nextReviewDate = nextReviewDate
        word.updatedAt = updatedAt
    }
}
