package app.network

import app.demo.wordsFlow
import java.util.Locale

/**
 * Definitions already held on the device: another stored word with the same text lends its
 * definitions, so a word is looked up on the network only when none is known.
 */
object DefinitionCache {
    class Entry(val definitions: List<String>, val pronunciation: String?, val partOfSpeech: String?)

    private val cjkLanguages = setOf("zh", "ja", "ko")
    private val cjkScripts = setOf(Character.UnicodeScript.HAN, Character.UnicodeScript.HIRAGANA,
        Character.UnicodeScript.KATAKANA, Character.UnicodeScript.HANGUL)

    fun isUsable(definition: String): Boolean = definition.isNotBlank()

    /** Chinese, Japanese and Korean definitions are told from the others by their script. */
    fun isInLanguage(definition: String, language: String): Boolean {
        val cjk = definition.codePoints().anyMatch { Character.UnicodeScript.of(it) in cjkScripts }
        return cjk == (language.substringBefore('-').lowercase(Locale.ROOT) in cjkLanguages)
    }

    /** The definitions of another stored word with this text (any case) that has some in [language]. */
    fun lookup(text: String, sourceLanguage: String, language: String, wordId: String): Entry? {
        val key = text.trim().lowercase(Locale.ROOT)
        val word = wordsFlow.value.firstOrNull { other ->
            other.id != wordId && other.text.trim().lowercase(Locale.ROOT) == key &&
                other.definitions.any { isUsable(it) && isInLanguage(it, language) }
        } ?: return null
        return Entry(word.definitions, word.phonetic, word.partOfSpeech)
    }
}
