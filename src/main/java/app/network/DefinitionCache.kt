package app.network

import app.demo.wordsFlow
import app.service.TextUtils
import java.util.Locale

/**
 * Definitions already held on the device: another stored word with the same text lends its
 * definitions, so a word is looked up on the network only when none is known.
 */
object DefinitionCache {
    class Entry(val definitions: List<String>, val pronunciation: String?, val partOfSpeech: String?)

    fun isUsable(definition: String): Boolean = TextUtils.hasDefinition(definition)

    /** A definition for a Latin-script (or similar) language is not mostly Chinese, Japanese or Korean. */
    fun isInLanguage(definition: String, language: String): Boolean = TextUtils.isMostlyNonCjk(definition, language)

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
