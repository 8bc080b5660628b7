package app.model

/** A word book as the pattern screens offer it for filtering: key is its id, title its name. */
data class BookInfo(val key: String, val title: String) {
    companion object {
        /** The books of one language, in the store's order. */
        fun forLanguage(language: String, books: List<WordBook>): List<BookInfo> =
            books.filter { it.language == language }.map { BookInfo(it.id, it.name) }
    }
}
