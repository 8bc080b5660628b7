package app.study

import com.evvetec.app.model.MemoryState

/**
 * One study session's statistics: counts, study time in seconds, start and end times, and the
 * word ids it learned, rated, saw, reviewed, skipped and hid.
 */
class Metadata(
    @JvmField val id: String,
    @JvmField val wordCount: Int,
    @JvmField val correctCount: Int,
    @JvmField val wrongCount: Int,
    @JvmField val streak: Int,
    @JvmField val accuracy: Double,
    @JvmField val studyTime: Double,
    @JvmField val startedAt: Long,
    @JvmField val endedAt: Long,
    @JvmField val learnedWords: Set<String>,
    @JvmField val answerCounts: HashMap<String, MemoryState>,
    @JvmField val seenWords: LinkedHashSet<String>,
    @JvmField val reviewWords: Set<String>,
    @JvmField val skippedWords: Set<String>,
    @JvmField val hiddenWords: Set<String>
)
