package app.service

import app.lessons.IdGenerator
import app.model.PatternExposure

/** Merge pattern items into the pattern-exposure list, clearing both lists first
 * when [replace] is set. On conflict take max count, keep earliest first-seen,
 * latest last-seen. Refreshes frame + function + non-empty meaning from the
 * latest content. */
internal fun mergePatternExposures(
    existing: MutableList<PatternExposure>,
    byId: MutableList<*>,
    items: List<PatternMergeItem>,
    language: String,
    now: Long,
    replace: Boolean,
): Boolean {
    if (replace) {
        existing.clear()
        byId.clear()
    }
    for (item in items) {
        val firstSeen = item.firstSeenAt ?: item.lastSeenAt ?: now
        val lastSeen = item.lastSeenAt ?: firstSeen
        // Entries match on pattern id and [language] together, so the same pattern in another
        // language is kept as a separate entry.
        val idx = existing.indexOfFirst { it.patternId == item.patternId && it.language == language }
        val updated: PatternExposure = if (idx >= 0) {
            existing[idx].copy()
        } else {
            PatternExposure(IdGenerator.newId(), item.patternId, language, item.frame, item.function, item.meaning, 0L, firstSeenAt = firstSeen, lastSeenAt = firstSeen)
        }
        // Example: stored count 5, first 100, last 200 merged with an item of count 3, first 50,
        // last 150 gives count 5, first 50, last 200.
        updated.count = maxOf(updated.count, item.count.toLong())
        updated.firstSeenAt = minOf(updated.firstSeenAt, firstSeen)
        updated.lastSeenAt = maxOf(updated.lastSeenAt, lastSeen)
        updated.frame = item.frame
        updated.function = item.function
        if (item.meaning.isNotEmpty()) updated.meaning = item.meaning
        if (idx >= 0) existing[idx] = updated else existing.add(updated)
    }
    return true
}
