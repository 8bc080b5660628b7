package app.service

import app.demo.WordStore
import java.text.Normalizer

object TextUtils {
    /** Values used to detect "no definition" translations across locales. */
    @JvmField
    val NO_DEFINITION_PLACEHOLDERS = setOf(
        "暂无释义", "暫無釋義", "No definition", "No Definition",
        "定義なし", "정의 없음", "Pas de définition", "Keine Definition", "Sin definición",
    )

    /**
     * Loosely checks that [text] is composed mostly of non-CJK characters
     * (Latin, Cyrillic, ...). Returns true in three cases where the check is
     * not applied or passes:
     *   1. The text is too short to analyze (fewer than 2 alphanumeric chars).
     *   2. The [targetLocale] is empty or CJK (`zh`, `ja`, `ko`, `yue`).
     *   3. CJK character ratio is below 50%.
     */
    @JvmStatic
    fun isMostlyNonCjk(text: String, targetLocale: String): Boolean {
        val cjkLocales = setOf("zh", "ja", "ko", "yue")
        if (targetLocale.isEmpty() || targetLocale in cjkLocales) return true

        val cleaned = text.filter { it.isLetterOrDigit() }
        // Fewer than 2 letters or digits, e.g. "a!" or "", is too little to judge.
        if (cleaned.length < 2) return true

        var cjkCount = 0
        for (ch in cleaned) {
            val code = ch.code
            // Unified ideographs, extension A, hiragana and katakana, and Hangul syllables.
            if (code in 0x4E00..0x9FFF || code in 0x3400..0x4DBF ||
                code in 0x3040..0x30FF || code in 0xAC00..0xD7AF) cjkCount++
        }
        // Strictly below half: "abc字" (1 of 4, 0.25) passes, "a字" (1 of 2, 0.5) does not.
        return (cjkCount.toDouble() / cleaned.length) < 0.5
    }

    /** Strips Unicode combining marks so e.g. "cafe" matches "café". */
    fun stripDiacritics(input: String): String {
        // NFD splits e.g. "é" into "e" plus U+0301, so dropping the block U+0300–U+036F leaves the
        // base letter: "Ångström" becomes "Angstrom". Marks outside that block are kept.
        val decomposed = Normalizer.normalize(input, Normalizer.Form.NFD)
        val sb = StringBuilder(decomposed.length)
        for (ch in decomposed) {
            if (ch.code !in 0x0300..0x036F) sb.append(ch)
        }
        return sb.toString()
    }

    /** True when [translation] is non-blank and not a "no definition" placeholder in any locale. */
    fun hasDefinition(translation: String): Boolean {
        val v = translation.trim()
        // Compared after trim but case-sensitively, which is why both "No definition" and "No
        // Definition" are listed.
        return v.isNotEmpty() && v !in NO_DEFINITION_PLACEHOLDERS
    }

    /**
     * Finds an existing dictionary entry for EXACTLY this word in the same
     * book/language/target. Matches on exact text (case-insensitive, diacritic-
     * stripped), then requires the word to actually carry a real definition.
     * Returns the definitions, the phonetic, and (if non-blank) the part of
     * speech — or null when no usable definition exists.
     */
    fun findWordEntry(
        text: String,
        language: String,
        targetLanguage: String,
        excludeWordId: String?,
    ): Resolved? {
        val textLower = text.trim().lowercase()
        if (textLower.isEmpty()) return null
        val lang = language.trim().lowercase()
        val target = targetLanguage.trim().lowercase()
        // Blank text, language or target returns null before any store is read.
        if (lang.isEmpty() || target.isEmpty()) return null
        val textStripped = stripDiacritics(textLower)

        val books = WordStore.wordBooks.flow.value
        val allWords = WordStore.words.flow.value

        // Text is compared after trim, lowercase and diacritic stripping, so "Café" matches
        // "cafe"; excludeWordId drops the caller's own word when given.
        val candidates = allWords.filter { stripDiacritics(it.text.trim().lowercase()) == textStripped }
            .filter { it.id != excludeWordId }
        // Oldest first: the earliest-created qualifying word wins.
        for (other in candidates.sortedBy { it.createdAt }) {
            // Placeholder definitions are dropped; a word with only placeholders is skipped.
            val defs = other.definitions.filter { hasDefinition(it) }
            if (defs.isEmpty()) continue
            // The word qualifies if any book containing it has the same language and target; a
            // null book language compares as "" and so never matches.
            val sameBook = books.any { book ->
                book.wordIds.contains(other.id) &&
                    (book.language ?: "").trim().lowercase() == lang &&
                    (book.targetLanguage ?: "").trim().lowercase() == target
            }
            if (!sameBook) continue
            // Empty phonetic or part of speech is returned as null.
            return Resolved(
                definitions = ArrayList(defs),
                phonetic = other.phonetic?.takeIf { it.isNotEmpty() },
                partOfSpeech = other.partOfSpeech?.takeIf { it.isNotEmpty() },
            )
        }
        return null
    }

}

// NewWordUploadQueue reads the local dictionary lookups under this name.
typealias LocalDictionary = TextUtils
