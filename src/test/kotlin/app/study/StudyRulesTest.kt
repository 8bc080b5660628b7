package app.study

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.error.WordStatus
import app.model.Word
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import app.multi.MultiHolder
import app.service.FsrsRating
import com.evvetec.app.model.MemoryState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules card study rests on: FSRS scheduling, merged memory states, the study-time caps. */
class StudyRulesTest {
    private val day = 86_400_000L

    private fun schedule(word: Word, rating: FsrsRating, now: Long) = MultiHolder(14).scheduleReview(word, rating, now)

    @Test fun fsrsIntervalsGrowWithTheRatingAndALapseRelearns() {
        val now = System.currentTimeMillis()
        // A new word: the two lowest ratings keep it in learning (due today), the others schedule it out.
        val fresh = Word(text = "nuance", definitions = listOf("a subtle difference"))
        assertEquals(0, schedule(fresh, FsrsRating.again, now).scheduledDays)
        assertEquals(1, schedule(fresh, FsrsRating.again, now).lapses)
        assertTrue(schedule(fresh, FsrsRating.good, now).scheduledDays < schedule(fresh, FsrsRating.easy, now).scheduledDays)
        // A word in review, last seen 10 days ago: good waits longer than hard; again counts a lapse.
        val known = Word(text = "momentum", definitions = listOf("impetus")).apply {
            state = 2; reps = 4; stability = 10.0; difficulty = 5.0; lastReviewDate = now - 10 * day
        }
        val hard = schedule(known, FsrsRating.hard, now)
        val good = schedule(known, FsrsRating.good, now)
        assertTrue(hard.scheduledDays < good.scheduledDays)
        assertTrue(good.stability > known.stability)
        val again = schedule(known, FsrsRating.again, now)
        assertEquals(known.lapses + 1, again.lapses)
        assertTrue(again.stability < known.stability)
        // Applying a schedule moves the word's next review to that many days on.
        MultiHolder.applyCardState(good, known, now)
        assertEquals(good.nextReviewDate, known.nextReviewDate)
        assertEquals(10, known.elapsedDays)
    }

    @Test fun aWordOnSeveralCardsKeepsItsWeakestState() {
        fun item(vararg states: Pair<String, MemoryState>) =
            SentenceStudyItem("s", "text", "", states.map { SentenceWord(it.first, it.first, it.second) })
        val merged = mergedMemoryStates(listOf(
            item("a" to MemoryState.remembered, "b" to MemoryState.fuzzy),
            item("a" to MemoryState.fuzzy, "b" to MemoryState.forgotten),
            item("a" to MemoryState.remembered, "b" to MemoryState.fuzzy),
        ))
        assertEquals(MemoryState.fuzzy, merged["a"])
        assertEquals(MemoryState.forgotten, merged["b"])
    }

    @Test fun studyTimeIsCappedByTheWallClockSpanAndEightHours() {
        fun summary(seconds: Double, start: Long, end: Long) = Metadata("id", 0, 0, 0, 0, 0.0, seconds, start, end,
            emptySet(), HashMap(), LinkedHashSet(), emptySet(), emptySet(), emptySet())
        assertEquals(450, studyTimeRecord(summary(600.0, 0, 450_000), null)!!.durationSeconds)
        assertEquals(28_800, studyTimeRecord(summary(36_000.0, 0, 40_000_000), null)!!.durationSeconds)
        assertEquals(12, studyTimeRecord(summary(12.9, 0, 60_000), null)!!.durationSeconds)
        // An end before the start records nothing.
        assertNull(studyTimeRecord(summary(10.0, 60_000, 0), null))
    }

    @Test fun theSelectionFillTopsUpToTheCapWithWordsToStudyFirstAndClearsAFullOne() {
        fun item(id: String, status: WordStatus) = WordDisplayItem(id, id, status, 0L)
        val cards = mutableStateOf(listOf(item("a", WordStatus.Learned), item("b", WordStatus.Learned), item("c", WordStatus.NeedsReview), item("d", WordStatus.Unselected)))
        val selected = mutableStateOf(setOf("a"))
        val unused = mutableStateOf<Any?>(null)
        val counter = mutableIntStateOf(0)
        @Suppress("UNCHECKED_CAST")
        val fill = CardSelector(selected, cards, mutableStateOf(3), ElevationTokens(), false, CoroutineScope(EmptyCoroutineContext), unused,
            counter, counter, unused, unused, unused, unused, unused, unused) as () -> Unit
        fill() // a partial selection takes the words to study before the others
        assertEquals(setOf("a", "c", "d"), selected.value)
        fill() // a full one clears
        assertEquals(emptySet<String>(), selected.value)
        fill() // an empty one takes the first words up to the cap
        assertEquals(setOf("a", "b", "c"), selected.value)
    }
}
