package app.dictionary

/**
 * The word-book detail screen's tabs, in display order: every word, the words being learned, the
 * frozen words and the sentence patterns.
 */
enum class SessionState {
    all,
    learning,
    frozen,
    patterns;

    /** The tab's page in the detail screen's pager: pages follow this order, patterns last. */
    fun pageIndex(): Int = ordinal
}
