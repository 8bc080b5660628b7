package app.study

/**
 * The study stats record of one session: its counts and accuracy, the study time in seconds, when
 * it started and ended, and the word sets it touched.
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
    @JvmField val answerCounts: HashMap<String, Int>,
    @JvmField val seenWords: LinkedHashSet<String>,
    @JvmField val reviewWords: Set<String>,
    @JvmField val skippedWords: Set<String>,
    @JvmField val hiddenWords: Set<String>,
)
