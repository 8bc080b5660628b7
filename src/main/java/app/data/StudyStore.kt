package app.data

import app.model.DailyStatistics
import app.model.WordBook
import kotlinx.coroutines.flow.StateFlow

/** The local store as the pattern and statistics screens read it (app.demo's flows). */
object StudyStore {
    val books: StateFlow<List<WordBook>> get() = app.demo.wordBooksFlow
    val dailyStatistics: StateFlow<List<DailyStatistics>> get() = app.demo.dailyStatisticsFlow
}
