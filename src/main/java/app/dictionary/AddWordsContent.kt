package app.dictionary

import androidx.compose.runtime.State

/**
 * Whether the add-words screen already knows this word: the state holds the known words, compared without case.
 */
fun isKnownWord(word: String, knownWords: State<*>): Boolean =
    (knownWords.value as? Collection<*>).orEmpty().any { (it as? String).equals(word, ignoreCase = true) }
