/*
 * Immutable snapshot of pattern statistics, a weekly new count and a string-to-string search
 * index, compared by value across all three fields. EMPTY gives an instance with no stats, a zero
 * count and an empty index.
 */
package app.service

import app.model.MasteryLevel

public class PatternLibrarySnapshot(
    public val weekNew: Int,
    public val stats: List<PatternStat>,
    public val searchIndex: Map<String, String>,
) {

    /** 각 mastery 레벨별 카운트 */
    public fun countItemsAtLevel(level: MasteryLevel): Int {
        var n = 0
        for (stat in stats) {
            // Buckets each stat by count: 5 or more is common, 2 to 4 is familiar, and anything
            // lower, including 0, is learning. For counts [1, 3, 7] and level familiar, the result
            // is 1.
            val statLevel = when {
                stat.count >= 5 -> MasteryLevel.common
                stat.count >= 2 -> MasteryLevel.familiar
                else -> MasteryLevel.learning
            }
            if (statLevel == level) n++
        }
        return n
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PatternLibrarySnapshot &&
            stats == other.stats &&
            weekNew == other.weekNew &&
            searchIndex == other.searchIndex
    }

    /**
     * Combines the same three fields that equals compares, so equal snapshots always hash equally.
     */
    override fun hashCode(): Int {
        var h = stats.hashCode()
        h = h * 31 + weekNew.hashCode()
        h = h * 31 + searchIndex.hashCode()
        return h
    }

    override fun toString(): String =
        "PatternLibrarySnapshot(stats=$stats, weekNew=$weekNew, searchIndex=$searchIndex)"

    public companion object {
        public val EMPTY: PatternLibrarySnapshot =
            PatternLibrarySnapshot(stats = emptyList(), weekNew = 0, searchIndex = emptyMap())
    }
}
