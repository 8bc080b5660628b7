package app.practice

import app.service.PracticeLevel
import app.service.PracticeScope
import app.service.FavoriteSentenceItem

import app.lessons.IdGenerator

/**
 * Both ids are generated per instance unless passed in; copy() keeps the existing ones.
 */
data class PracticeSessionConfig(
    @JvmField val level: PracticeLevel,
    @JvmField val limit: Int?,
    val roundItems: List<FavoriteSentenceItem>?,
    @JvmField val scope: PracticeScope? = null,
    val id: String = IdGenerator.newId(),
    @JvmField val roundId: String = IdGenerator.newId(),
) {
    /** R8's defaults form (level, limit, items, scope, mask) as the Java callers build it: new ids, and bit 3 leaves the scope at its default. */
    constructor(level: PracticeLevel, limit: Int?, roundItems: List<FavoriteSentenceItem>?, scope: PracticeScope?, mask: Int) :
        this(level, limit, roundItems, if (mask and 8 != 0) null else scope)
}
