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
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import app.demo.DemoData
import app.demo.wordBooks
import app.demo.words
import app.service.ApiClient
import app.service.LanguageRepository
import com.evvetec.app.EvveTecApplication
import com.evvetec.app.launchMain
import com.evvetec.app.waitFor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** The study card's jobs and the pager rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardJobsTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun shows(text: String) = rule.waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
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

    @Test fun aSwipeBackToACardWhoseRepeatCardWasAnsweredTakesBackItsOwnAnswer() {
        val word = Word(text = "café", definitions = listOf("coffee")).apply {
            sentences = listOf(ExampleSentence(englishText = "A café, please.", chineseTranslation = "", targetWord = "café"))
        }
        app.demo.words.value = listOf(word)
        val session = StudySession2(CoroutineScope(Dispatchers.Unconfined), listOf(word.id), "", "", "", false, false, false, null)
        runBlocking { session.runStudySession() }
        session.onWordTap(0, "café", false)
        session.advanceAfterAnswer(0)
        session.advanceAfterAnswer(1) // its repeat card (the same sentence) answered too
        session.undoCard(0)
        assertEquals(0, app.demo.findWord(word.id)!!.reps)
        assertEquals(false, session.sentences[0].isRepeatCard)
    }

    @Test fun aDragPastTheLastCardSwipesTheDeckAway() {
        assertEquals(Triple(2, emptyList<Pair<Int, Int>>(), true), release(2, 3, 120f))
    }

    @Test fun aForgottenWordOnTheLastRepeatCardEndsAtTheCompletionAndSendsItsProgress() {
        val server = BackendStub()
        val baseUrl = server.start(0)
        val email = "repeat@example.com"
        wordBooks.value = emptyList()
        words.value = emptyList()
        DemoData.seedDemoData(listOf("--seed-demo-data"))
        LanguageRepository.setTargetLanguageCode("en")
        app.demo.updateUserSettings { it.wordsPerSession = 3 }
        words.value = words.value.map { it.copy(sentences = emptyList()) } // the stand-in makes the study's sentences
        EvveTecApplication.pendingItems = listOf("--api-base-url", baseUrl)
        runBlocking { ApiClient.sendEmailCode(email, null); ApiClient.loginWithEmail(email, server.lastCode(email)!!) }
        try {
            launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
                shows("Start practice")
                rule.onNodeWithText("Start practice").performClick()
                rule.waitFor { rule.onAllNodesWithTag("wordSelection").fetchSemanticsNodes().isNotEmpty() }
                val picked = selectionItems(null).groupBy { it.text }.values.filter { it.size == 1 }.map { it[0] }
                    .filter { rule.onAllNodesWithText(it.text).fetchSemanticsNodes().size == 1 }.take(3)
                for (item in picked) rule.onNodeWithText(item.text).performScrollTo().performClick()
                rule.onNodeWithText("Start studying").performClick()
                shows("1/3")
                rule.onNodeWithTag("study.intro").performTouchInput { swipeUp() }
                rule.waitFor { rule.onAllNodesWithTag("study.intro").fetchSemanticsNodes().isEmpty() }
                // The first word left remembered, the second tapped once (fuzzy), the third twice (forgotten): each of
                // the last two gets a repeat card at the end, the forgotten word's last.
                for ((card, next) in listOf("2/3", "3/4", "4/5", "5/5", "Skip").withIndex()) {
                    repeat(if (card < 3) card else 0) { rule.onNode(hasText(picked[card].text, ignoreCase = true) and hasClickAction()).performClick() }
                    rule.onNodeWithTag("study.root").performTouchInput { swipeUp() }
                    shows(next)
                }
                // The last repeat card ended the session: past its after-study choice, the completion counts each word
                // once, by its first answer (one of three remembered).
                rule.onNodeWithText("Skip").performSemanticsAction(SemanticsActions.OnClick) // below the small screen
                shows("33%")
                // Done sends the session's progress to the stand-in (the word books are the user's there too): its time,
                // and each word answered once, the repeat cards adding no review.
                val user = server.user(email)!!
                for (book in wordBooks.value) user.table("wordbooks")[book.id.lowercase()] = JsonObject(emptyMap())
                rule.onNodeWithText("Done").performSemanticsAction(SemanticsActions.OnClick)
                rule.waitFor(stepMillis = 100) { user.table("study_time").isNotEmpty() &&
                    picked.all { user.table("words")[it.id.lowercase()]?.get("reps")?.jsonPrimitive?.int == 1 } }
            }
        } finally {
            server.stop()
            ApiClient.clearTokens()
            wordBooks.value = emptyList()
            words.value = emptyList()
            LanguageRepository.setTargetLanguageCode("")
        }
    }
}
