/*
 * Wraps a practice word with its sentence, scope and scheduling numbers. Equality and hashing use
 * key, or the sentence id when key is null, while cacheKey builds a separate lowercase text key.
 */
package app.service

class PracticeCandidate
    (
    val key: String?,
    val word: String,
    val sentence: FavoriteSentenceItem,
    val source: PracticeScope,
    @JvmField val sentenceId: Long?,
    @JvmField val wordId: Long?,
    @JvmField val strength: Int,
    @JvmField val interval: Int,
) {
    // "  Apple " gives "word:apple"; a blank word falls back to the trimmed lowercase sentence
    // text, as in "sentence:hi there".
    fun cacheKey(): String {
        val normalized = word.trim().lowercase()
        if (normalized.isEmpty()) {
            val textKey = sentence.text.trim().lowercase()
            return "sentence:$textKey"
        }
        return "word:${normalized}"
    }

    // Word, source and scores are ignored here, matching hashCode.
    override fun equals(other: Any?): Boolean {
        if (other !is PracticeCandidate) return false
        val otherKey = other.key ?: other.sentence.id
        return otherKey == (key ?: sentence.id)
    }

    override fun hashCode(): Int = (key ?: sentence.id).hashCode()

    override fun toString(): String = "PracticeCandidate($word, $source)"
}
