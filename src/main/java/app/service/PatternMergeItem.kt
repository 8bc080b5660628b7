/*
 * Holds one pattern's fields, a count and two optional seen times.
 */
package app.service

public data class PatternMergeItem(
    val patternId: String,
    val frame: String,
    val `function`: String,
    val meaning: String,
    val count: Int,
    val firstSeenAt: Long?,
    val lastSeenAt: Long?
)
