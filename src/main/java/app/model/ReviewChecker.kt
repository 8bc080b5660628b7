/*
 * Looks up a session's study records in LocalStore to tell whether any was marked remembered
 * within today's bounds, and also returns StudyRecord's serializer.
 */
package app.model

import app.demo.LocalStore
import app.lessons.addDays
import app.lessons.startOfDay
import com.evvetec.app.model.MemoryState
import kotlinx.serialization.KSerializer

class ReviewChecker {

    fun serializer(): KSerializer<StudyRecord> = StudyRecord.serializer()

    // True if a record of the session was marked remembered during the current day
    fun isRememberedToday(sessionId: String): Boolean {
        // The window is half-open, from today's start up to but not including tomorrow's start, so
        // a review at exactly the next day's start falls outside; a session with no records gives
        // false.
        val now = System.currentTimeMillis()
        val today = startOfDay(now)
        val tomorrow = addDays(1, today)

        val setChk = LocalStore.findStudyRecordsBySession(sessionId)
        return setChk.any { rs ->
            rs.memoryState == MemoryState.remembered.value &&
                rs.reviewedAt >= today && rs.reviewedAt < tomorrow
        }
    }
}
