package app.study

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.demo.DemoData
import app.demo.wordBooks
import app.demo.words
import app.service.LanguageRepository
import com.evvetec.app.launchMain
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** Card study from MainActivity: the root's study route (a launch review of the words due now). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StudyJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)

    @After fun stop() {
        server.stop()
        wordBooks.value = emptyList() // the store is static: the next test seeds its own
        words.value = emptyList()
        LanguageRepository.setTargetLanguageCode("")
    }

    private fun waitFor(tag: String? = null, text: String? = null) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            val found = runCatching {
                if (tag != null) rule.onNodeWithTag(tag).assertExists() else check(rule.onAllNodesWithText(text!!).fetchSemanticsNodes().isNotEmpty())
            }.isSuccess
            if (found) return
            Thread.sleep(50)
        }
        throw AssertionError("not shown: ${tag ?: text}")
    }

    /** The demo words, those studied before due now (activated). */
    private fun seedDueWords(): List<app.model.Word> {
        wordBooks.value = emptyList()
        DemoData.seedDemoData(listOf("--seed-demo-data"))
        LanguageRepository.setTargetLanguageCode("en") // the demo books' language
        // Each word has one sentence not studied yet (unscoped, as a backfilled history row), so no generation is needed.
        words.value = words.value.map { word ->
            word.copy(isActivated = true, sentences = word.sentences.map { it.copy(isUsed = false, scenarioIdentifier = null) })
        }
        return app.service.AppHelper.getDueWords()
    }

    @Test fun launchReviewAnswersEachDueWordAndCompletes() {
        val due = seedDueWords()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "study", "--seed-demo-data")).use {
            // One card per due word, due words first; every word starts remembered.
            waitFor(text = "1/${due.size}")
            rule.onNodeWithText("${due.size}/${due.size}").assertExists()
            // The first card is the first due word's sentence, with the word's reading and its meaning there.
            val first = due.first()
            rule.onNodeWithText(first.phonetic!!).assertExists()
            rule.onNodeWithText(first.sentences.first().wordDefinition!!).assertExists()
            for (n in 1..due.size) {
                rule.onNodeWithTag("study.root").performTouchInput { swipeUp() }
                if (n < due.size) waitFor(text = "${n + 1}/${due.size}")
            }
            // The last answer ends the session: its completion replaces the study screen.
            waitFor(tag = "studyCompletion")
            // Each answer was scheduled by FSRS: one more review, the next one in the future.
            for (word in due) {
                val stored = words.value.first { it.id == word.id }
                assertEquals(word.reps + 1, stored.reps)
                assertTrue(stored.nextReviewDate!! > System.currentTimeMillis())
            }
        }
    }
}
