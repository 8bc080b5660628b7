package app.common

import app.model.Word
import app.model.WordBook

/**
 * An edit of a word book as AppStore.updateWordBook runs it; kind 3 is the add-words sheet's batch (ClickActionLambda
 * kind 1): the added [words] join the book's loaded words, whose counts follow.
 */
class WordBookUpdateLambda(private val kind: Int, private val words: List<Word>) : (WordBook) -> Unit {
    override fun invoke(book: WordBook) {
        book.words = book.words + words.filter { word -> book.words.none { it.id == word.id } }
        book.updateCachedCounts(book.words)
    }
}
