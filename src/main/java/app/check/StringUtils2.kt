package app.check

import java.util.Locale

/**
 * The favourites drills' word helpers (study SuspendTask kinds 9 and 10): a sentence's words by
 * language, and where a drilled word stands in a sentence.
 */
object StringUtils2 {
    private fun unspaced(language: String) = language.startsWith("zh") || language.startsWith("ja")

    /** The sentence's words: its characters in Chinese and Japanese, else its space-separated words. */
    fun splitWords(sentence: String, language: String): ArrayList<String> =
        if (unspaced(language)) sentence.filterNot(Char::isWhitespace).mapTo(ArrayList(), Char::toString)
        else sentence.split(Regex("\\s+")).filterTo(ArrayList(), String::isNotEmpty)

    /**
     * The shuffled words offered for ordering: each keeps the case it has in the sentence (so its
     * start stays capitalised), and the words picked in order compare equal to the sentence's.
     */
    fun capitalizeSentenceStarts(language: String, words: List<String>): List<String> = words

    /**
     * The form of [word] in [text]: the same word ignoring case and the punctuation around it, else
     * a word that begins with it ("cultivate" in "cultivates"); the word itself in Chinese and
     * Japanese when the text holds it; null when the text has none.
     */
    fun findMatchingWord(word: String, text: String, language: String): String? {
        val key = word.trim().lowercase(Locale.ROOT)
        if (key.isEmpty()) return null
        if (unspaced(language)) return word.trim().takeIf { text.contains(it) }
        val words = splitWords(text, language).map { it.trim { c -> !c.isLetterOrDigit() } }.filter(String::isNotEmpty)
        return words.firstOrNull { it.lowercase(Locale.ROOT) == key } ?: words.firstOrNull { it.lowercase(Locale.ROOT).startsWith(key) }
    }

    /** Where [match] first stands in [text] (ignoring case), as the range of its characters; null when it doesn't. */
    fun findWordMatch(match: String, text: String, language: String): IntRange? {
        val start = text.indexOf(match, ignoreCase = !unspaced(language))
        return if (start < 0 || match.isEmpty()) null else start until start + match.length
    }
}
