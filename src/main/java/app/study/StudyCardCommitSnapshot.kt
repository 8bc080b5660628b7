/*
 * Groups one study card's state with its word snapshots, inserted record ids, word-id sets,
 * today's statistics and a tip counter into one value.
 */
package app.study

import app.model.DailyStatistics
import java.util.HashMap

/**
 * insertedStudyRecordIds is the only mutable field; it is typed Any and starts as an empty list.
 */
data class StudyCardCommitSnapshot(
    val cardState: StudySentenceState,
    val wordSnapshots: HashMap<String, Any?>,
    @JvmField
    var insertedStudyRecordIds: Any = emptyList<Any>(),
    val savedWordIds: Set<String>,
    val pendingSyncWordIds: Set<String>,
    val dailyStatsCountedWordIds: Set<String>,
    val reviewedAccuracyCountedWordIds: Set<String>,
    val todayStats: DailyStatistics?,
    val sentenceWasUsed: Boolean?,
    val operationTipCompletedCardCount: Int
)
