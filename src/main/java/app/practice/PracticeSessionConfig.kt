package app.practice

import app.service.PracticeLevel
import app.service.PracticeScope
import app.service.FavoriteSentenceItem

import app.lessons.IdGenerator

/**
 * Both ids are generated per instance unless passed in; copy() keeps the existing ones.
 */
data class PracticeSessionConfig(
    val level: PracticeLevel,
    val limit: Int?,
    val roundItems: List<FavoriteSentenceItem>?,
    val scope: PracticeScope? = null,
    val id: String = IdGenerator.newId(),
    val roundId: String = IdGenerator.newId(),
)
