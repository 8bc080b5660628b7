/*
 * Serializable vocabulary word holding its text, definitions and example sentences together with
 * numeric scheduling fields. The derived properties read only isActivated, reps and
 * nextReviewDate, and recompute from the clock on every access: overdueDays counts whole days past
 * the review day, isDue decides whether the word is due now, and isStruggling combines both.
 */
package app.model

import app.lessons.newId
import app.lessons.startOfDay
import app.service.AppHelper.clampToNextReviewTime
import com.evvetec.app.model.CEFRLevel
import kotlin.math.roundToLong
import kotlinx.serialization.Serializable

@Serializable
data class Word(
    @JvmField
    var id: String = newId(),
    @JvmField
    var text: String,
    @JvmField
    var phonetic: String? = null,
    @JvmField
    var definitions: List<String>,
    @JvmField
    var partOfSpeech: String? = null,
    @JvmField
    var cefrLevel: String = CEFRLevel.B1.value,
    @JvmField
    var isInVocabulary: Boolean = false,
    @JvmField
    var isActivated: Boolean = false,
    @JvmField
    var createdAt: Long = System.currentTimeMillis(),
    @JvmField
    var updatedAt: Long = System.currentTimeMillis(),
    @JvmField
    var stability: Double = 0.0,
    @JvmField
    var difficulty: Double = 0.0,
    @JvmField
    var elapsedDays: Int = 0,
    @JvmField
    var scheduledDays: Int = 0,
    @JvmField
    var reps: Int = 0,
    @JvmField
    var lapses: Int = 0,
    @JvmField
    var state: Int = 0,
    @JvmField
    var lastReviewDate: Long? = null,
    @JvmField
    var nextReviewDate: Long? = null,
    @JvmField
    var pendingUpload: Boolean = false,
    @JvmField
    var sentences: List<ExampleSentence> = emptyList()
) {

    /**
     * R8's form of the defaults constructor (ClickActionLambda kind 1): a new word the user chose, activated; a null id
     * or level takes its default, and [mask] (the defaults it stood for) adds nothing.
     */
    constructor(mask: Int, id: String?, text: String, phonetic: String?, partOfSpeech: String?, cefrLevel: String?, definitions: List<String>) :
        this(id ?: newId(), text, phonetic, definitions, partOfSpeech, cefrLevel ?: CEFRLevel.B1.value, isActivated = true)

    /**
     * Whole days from the start of nextReviewDate's day to the start of today, rounded so a gap
     * that is not an exact multiple of 86,400,000 ms still counts as whole days; a review day
     * three days back gives 3, while a future or missing date gives 0.
     */
    val overdueDays: Int
        get() {
            val next = nextReviewDate ?: return 0
            val nowMs = System.currentTimeMillis()
            val today = startOfDay(nowMs)
            val reviewDay = startOfDay(next)
            return maxOf(0, ((today - reviewDay) / 86_400_000.0).roundToLong().toInt())
        }

    /**
     * Only an activated word with at least one rep can be due; with no nextReviewDate it is due at
     * once, otherwise only when that date is strictly before what clampToNextReviewTime returns
     * for the current time.
     */
    val isDue: Boolean
        get() {
            if (!isActivated || reps <= 0) return false
            val next = nextReviewDate ?: return true
            return next < clampToNextReviewTime(System.currentTimeMillis())
        }

    /**
     * Due and at least three whole days past its review day; a word due only because
     * nextReviewDate is null has overdueDays 0 and so never qualifies.
     */
    val isStruggling: Boolean get() = isDue && overdueDays >= 3
}
