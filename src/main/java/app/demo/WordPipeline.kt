package app.demo

import app.model.Word

/** Picks the words that a generated dialogue practises. */
object WordPipeline {
    /** Each word once (by its text, ignoring case), in the given order. */
    fun selectWords(words: List<Word>): List<Word> = words.distinctBy { it.text.lowercase() }
}
