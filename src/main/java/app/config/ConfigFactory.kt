package app.config

import app.model.WordBook

/** R8-merged word book edits for AppStoreKt.updateWordBook; kind 20 turns keepCoverColor on (the start-up migration). */
class ConfigFactory(@JvmField val kind: Int) : (WordBook) -> Unit {
    override fun invoke(book: WordBook) {
        book.keepCoverColor = true
    }
}
