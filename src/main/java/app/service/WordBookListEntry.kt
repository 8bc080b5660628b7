package app.service

/**
 * R8's name of a word-book list entry: p/t1_2 kind 21 opens the book with id [a], or hands it with [c] to the row's own
 * select action; nothing else names it.
 */
class WordBookListEntry(@JvmField val a: String?, @JvmField val c: Any?)
