/*
 * Acts as a value key for word lookups. Two keys are equal and hash the same when entries, both
 * languages, query and the reverse flag all match.
 */
package app.study

import app.lessons.IdGenerator

class WordLookupKey(
    val entries: List<Any>,
    val sourceLang: String?,
    val targetLang: String?,
    val query: String?,
    val reverseLookup: Boolean
) {
    /**
     * IdGenerator.ensureReady() runs on every construction, before the key is used.
     */
    init { IdGenerator.ensureReady() }

    /**
     * Entries are compared with List equality, which is element by element and in order.
     */
    override fun equals(other: Any?): Boolean =
        other is WordLookupKey &&
            entries == other.entries &&
            sourceLang == other.sourceLang &&
            targetLang == other.targetLang &&
            query == other.query &&
            reverseLookup == other.reverseLookup

    /**
     * Uses the data-class style 31-multiplier hash, where a null string contributes 0, so equal
     * keys give equal hashes.
     */
    override fun hashCode(): Int {
        var result = entries.hashCode()
        result = result * 31 + (sourceLang?.hashCode() ?: 0)
        result = result * 31 + (targetLang?.hashCode() ?: 0)
        result = result * 31 + (query?.hashCode() ?: 0)
        result = result * 31 + reverseLookup.hashCode()
        // Constant term for a flag that is always false.
        return result * 31 + false.hashCode()
    }
}
