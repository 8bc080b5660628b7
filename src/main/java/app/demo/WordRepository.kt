package app.demo

import app.model.DailyStatistics
import app.model.FavoriteSentence
import app.model.UserSettings
import app.model.Word
import app.model.WordBook

/**
 * AppStore.kt's functions under the object name that DemoData calls them by: one store, read
 * through `state`'s flows, nothing of its own.
 */
object WordRepository {
    object state {
        val wordBooksFlow get() = app.demo.wordBooksFlow
    }

    fun replaceUserSettings(settings: UserSettings) = app.demo.replaceUserSettings(settings)
    fun upsertWords(items: List<Word>) = app.demo.upsertWords(items)
    fun upsertWordBook(book: WordBook) = app.demo.upsertWordBook(book)
    fun upsertDailyStatistics(day: DailyStatistics) = app.demo.upsertDailyStatistics(day)
    fun updateWord(id: String, update: Word.() -> Unit) = app.demo.updateWord(id, update)
    fun selectWords(ids: List<String>) = app.demo.selectWords(ids)
    fun upsertFavoriteSentence(sentence: FavoriteSentence) = app.demo.upsertFavoriteSentence(sentence)
    fun persistAll() = app.demo.persistAll()
}
