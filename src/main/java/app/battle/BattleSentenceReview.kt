package app.battle

import app.lessons.IdGenerator

/**
 * A reviewed sentence: the original, a better version and why it is better.
 */
data class BattleSentenceReview(
    val id: String = IdGenerator.newId(),
    val original: String,
    val better: String,
    val why: String,
)
