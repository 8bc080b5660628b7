/*
 * Carries one word's content and vocabulary flags, its review-scheduling values (stability,
 * difficulty, day counts, reps, lapses, state) and optional last and next review timestamps.
 */
package app.service

data class WordProgressUpdate(
    val wordId: String,
    val wordBookId: String?,
    val text: String,
    val phonetic: String?,
    val definitions: List<String>,
    val partOfSpeech: String?,
    val cefrLevel: String?,
    val isActivated: Boolean,
    val isInVocabulary: Boolean,
    val stability: Double,
    val difficulty: Double,
    val elapsedDays: Int,
    val scheduledDays: Int,
    val reps: Int,
    val lapses: Int,
    val state: Int,
    val lastReviewDate: Long?,
    val nextReviewDate: Long?
)
