package app.study

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.model.ExampleSentence
import app.model.Word
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The study card's jobs and the pager rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class CardJobsTest {
    /** Frames as fast as the settle animation asks for them. */
    private val clock = object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
    }

    /** Releases a horizontal drag of [drag] px (towards the next card) on [page] of [pages] 300 px wide cards. */
    private fun release(page: Int, pages: Int, drag: Float): Triple<Int, List<Pair<Int, Int>>, Boolean> {
        val pager = mutableIntStateOf(page)
        val moves = ArrayList<Pair<Int, Int>>()
        var away = false
        val offset = mutableFloatStateOf(drag)
        runBlocking(clock) {
            PageSnapper(
                Orientation.horizontal, 0f, 300f, 0.25f, 1000f, 0f, 600f, Offset(-drag, 0f).packedValue, drag, 90f, 1f,
                ValueHolder(true), offset, mutableFloatStateOf(0f), pager, mutableStateOf(pages), mutableStateOf(false),
                mutableStateOf({ away = true }), mutableStateOf(null), mutableStateOf(null),
                mutableStateOf({ old: Int, new: Int -> moves.add(old to new) }), mutableStateOf({ _: Int -> }), null,
            )(this)
        }
        assertEquals(0f, offset.floatValue)
        return Triple(pager.intValue, moves, away)
    }

    @Test fun aDragPastAQuarterSettlesOnTheNextCard() {
        assertEquals(Triple(1, listOf(0 to 1), false), release(0, 3, 120f))
        // A short drag springs back.
        assertEquals(Triple(0, emptyList<Pair<Int, Int>>(), false), release(0, 3, 40f))
    }

    @Test fun aForgottenWordGetsARepeatCardAndASwipeBackTakesTheAnswerBack() {
        val word = Word(text = "café", definitions = listOf("coffee")).apply {
            sentences = listOf(ExampleSentence(englishText = "A café, please.", chineseTranslation = "", targetWord = "café"))
        }
        app.demo.words.value = listOf(word)
        val session = StudySession2(CoroutineScope(Dispatchers.Unconfined), listOf(word.id), "", "", "", false, false, false, null)
        runBlocking { session.runStudySession() }
        session.onWordTap(0, "café", false) // remembered -> fuzzy
        // Leaving the card answers it (FSRS) and puts a repeat card of it at the end.
        session.advanceAfterAnswer(0)
        assertEquals(listOf(false, true), session.sentences.map { it.isRepeatCard })
        assertEquals(1, app.demo.findWord(word.id)!!.reps)
        // Coming back to it takes the answer back.
        session.undoCard(0)
        assertEquals(0, app.demo.findWord(word.id)!!.reps)
    }

    @Test fun aDragPastTheLastCardSwipesTheDeckAway() {
        assertEquals(Triple(2, emptyList<Pair<Int, Int>>(), true), release(2, 3, 120f))
    }
}
