package app.data

import app.demo.AppStore
import app.model.DailyStatistics
import app.model.ExampleSentence
import app.model.WordBook
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The local store as the pattern and statistics screens read it (app.demo's flows). */
object StudyStore {
    val books: StateFlow<List<WordBook>> get() = app.demo.wordBooksFlow
    val dailyStatistics: StateFlow<List<DailyStatistics>> get() = app.demo.dailyStatisticsFlow

    /** Every stored example sentence, as the words hold them at the time of reading. */
    val sentences: StateFlow<List<ExampleSentence>>
        get() = MutableStateFlow(AppStore.words.value.flatMap { it.sentences })

    /** The example sentences of one word book's words. */
    fun sentencesForBook(bookId: String): List<ExampleSentence> =
        AppStore.getWordbookWords(bookId).flatMap { it.sentences }
}
