package app.study

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import app.demo.DemoData
import app.demo.dailyStatisticsFlow
import app.demo.updateUserSettings
import app.demo.wordBooks
import app.demo.words
import app.model.StreakCalculator
import app.service.AppHelper
import app.service.LanguageRepository
import com.evvetec.app.EvveTecApplication
import app.demo.customScenarios
import androidx.compose.ui.test.onFirst
import app.demo.userSettingsFlow
import app.demo.UserPrefs
import app.service.ApiClient
import com.evvetec.app.launchMain
import com.evvetec.app.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** Sentence scenarios and the AI jobs, from MainActivity as a signed-in user with the demo data reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)
    private val email = "scenes@example.com"

    @After fun stop() {
        customScenarios.value = emptyList() // the stores are static
        wordBooks.value = emptyList()
        words.value = emptyList()
        ApiClient.clearTokens()
        server.stop()
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        rule.waitFor { shown(text) }
        runCatching { rule.onAllNodesWithText(text).onLast().performScrollTo() }
        rule.onAllNodesWithText(text).onLast().performClick()
    }

    private fun signIn() = runBlocking {
        ApiClient.sendEmailCode(email, null)
        ApiClient.loginWithEmail(email, server.lastCode(email)!!)
        // The account's languages, here and on the stand-in (the start's session check reads the server's).
        server.user(email)!!.apply { learningLanguage = "en"; nativeLanguage = "zh" }
        LanguageRepository.setNativeLanguageCode("zh")
    }

    /**
     * A signed-in learner of the demo words (none with a sentence yet) studies three words from the Learn tab's start (or
     * the detail of its [book]) up to the after-study choice, and goes on to the article (both rounds chosen, the article
     * first) or the [dialogue] alone, [freeGenerationUsed] or not; then runs [then].
     */
    private fun studyThreeWordsThen(dialogue: Boolean, book: String? = null, freeGenerationUsed: Boolean = false, then: () -> Unit) {
        wordBooks.value = emptyList()
        DemoData.seedDemoData(listOf("--seed-demo-data"))
        LanguageRepository.setTargetLanguageCode("en")
        updateUserSettings { it.wordsPerSession = 3 }
        words.value = words.value.map { it.copy(sentences = emptyList()) }
        EvveTecApplication.pendingItems = listOf("--api-base-url", baseUrl) // the sign-in runs before the app starts
        signIn()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            if (book == null) {
                rule.waitFor { shown("Start practice") }
                rule.onNodeWithText("Start practice").performClick()
            } else {
                tap(book) // its detail, over the main tabs
                tap("Study this book")
                tap("Choose words") // its menu's first entry
            }
            rule.waitFor { runCatching { rule.onNodeWithTag("wordSelection").assertExists() }.isSuccess }
            for (item in selectionItems(book?.let { name -> wordBooks.value.first { it.name == name }.id }).groupBy { it.text }.values.filter { it.size == 1 }.map { it[0] }.take(3))
                rule.onNodeWithText(item.text).performScrollTo().performClick()
            rule.onNodeWithText("Start studying").performClick()
            // The study opens under its intro; each card swiped up; three words or more end in the after-study choice.
            rule.waitFor { runCatching { rule.onNodeWithTag("study.intro").assertExists() }.isSuccess }
            rule.onNodeWithTag("study.intro").performTouchInput { swipeUp() }
            rule.waitFor { rule.onAllNodesWithTag("study.intro").fetchSemanticsNodes().isEmpty() }
            for (n in 1..3) {
                rule.onNodeWithTag("study.root").performTouchInput { swipeUp() }
                if (n < 3) rule.waitFor { shown("${n + 1}/3") }
            }
            rule.waitFor { runCatching { rule.onNodeWithTag("study_consolidation_choice_root").assertExists() }.isSuccess }
            // The choice is below the small screen.
            if (dialogue) rule.onNodeWithText("Article").performSemanticsAction(SemanticsActions.OnClick)
            // Without a subscription, the free generation (the first article or dialogue) once used, the round's sample shows instead.
            if (freeGenerationUsed) UserPrefs.writeBoolean("first_generation_used_" + AppHelper.getUserKey(), true)
            rule.onNodeWithText("Continue with the dialogue").performSemanticsAction(SemanticsActions.OnClick)
            then()
        }
    }

    @Test fun theDialoguesFinishEndsTheSessionWithItsCompletionAndSavesIt() {
        studyThreeWordsThen(dialogue = true) {
            rule.waitFor { rule.onAllNodesWithText("words practised", substring = true).fetchSemanticsNodes().isNotEmpty() }
            val today = StreakCalculator.getTotalsFor(System.currentTimeMillis(), dailyStatisticsFlow.value).sessionsCompleted
            rule.onNodeWithText("Finish").performSemanticsAction(SemanticsActions.OnClick)
            // The session's report puts its completion in the dialogue's place; its Done saves the session and its time, and leaves.
            rule.waitFor { shown("Session complete") }
            rule.onNodeWithText("Done").performSemanticsAction(SemanticsActions.OnClick)
            rule.waitFor { StreakCalculator.getTotalsFor(System.currentTimeMillis(), dailyStatisticsFlow.value).sessionsCompleted == today + 1 }
            rule.waitFor(stepMillis = 100) { server.user(email)!!.table("study_time").isNotEmpty() }
            // 350 ms later (the composition clock's) the completion leaves for where the study was started, the Learn tab.
            rule.mainClock.autoAdvance = false
            rule.waitFor(stepMillis = 100) { !shown("Session complete") && shown("Start practice") }
        }
    }

    @Test fun theDialoguesSkipFromABookLeavesItsCompletionForTheBook() {
        studyThreeWordsThen(dialogue = true, book = "IELTS Core Vocabulary", freeGenerationUsed = true) {
            // The sample's Skip and finish leaves it for the session's completion, whose Done leaves (350 ms later) for the book.
            tap("Skip and finish")
            rule.waitFor { shown("Session complete") }
            rule.onNodeWithText("Done").performSemanticsAction(SemanticsActions.OnClick)
            rule.mainClock.autoAdvance = false
            rule.waitFor(stepMillis = 100) { !shown("Session complete") && shown("Study this book") }
        }
    }

    @Test fun theFinalTestLooksUpAWordThatWasNotStudied() {
        AppHelper.getResponseCache().clear() // an earlier test's article of the same word would be read from the cache
        studyThreeWordsThen(dialogue = false) {
            rule.waitFor { runCatching { rule.onNodeWithTag("finalTest").assertExists() }.isSuccess && shown("Free gift") }
            // The article's first word ("I", "Where" or "We") is no word of the session: POST /dictionary/lookup gives its meaning.
            val word = listOf("I", "Where", "We").first { shown(it) }
            rule.onAllNodesWithText(word).onFirst().performClick()
            rule.mainClock.advanceTimeBy(1_000) // a single tap counts once the double tap's time is past
            rule.waitFor { rule.onAllNodesWithText("(${word.lowercase()})", substring = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test fun scenarioPickerChoosesAPresetAndCreatesACustomScenario() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitFor { runCatching { rule.onNodeWithTag("tab.profile").assertExists() }.isSuccess }
            signIn()
            rule.onNodeWithTag("tab.profile").performClick()
            tap("Learning")
            tap("Sentence Scenario")
            // The presets are the server's system scenarios (GET /ai/scenarios/system).
            tap("Travel")
            rule.waitFor { userSettingsFlow.value.sentenceScenario == "travel" }
            tap("Create custom scenario")
            rule.waitFor { shown("e.g. Job interview") }
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("Job interview")
            rule.onAllNodes(hasSetTextAction())[1].performTextInput("Questions an interviewer asks")
            tap("Create")
            // POST /ai/scenarios stores it on the server; the page lists it under the user's own scenarios.
            rule.waitFor { server.user(email)!!.table("scenarios").isNotEmpty() }
            val stored = server.user(email)!!.table("scenarios").values.single()
            assertEquals("Questions an interviewer asks", stored["description"].toString().trim('"'))
            rule.waitFor { shown("Job interview") }
            // The scenario is listed before POST /ai/scenarios answers; its server id is written when the answer comes.
            rule.waitFor { customScenarios.value.single().serverId == stored["id"].toString().trim('"') }
            // Tapping the new scenario chooses it, and the choice stays.
            tap("Job interview")
            rule.waitFor(stepMillis = 100) { userSettingsFlow.value.customScenarioId == customScenarios.value.single().id }
            assertEquals(null, userSettingsFlow.value.sentenceScenario)
        }
    }

    @Test fun aCustomScenarioThatTheServerCannotTakeYetIsKept() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitFor { runCatching { rule.onNodeWithTag("tab.profile").assertExists() }.isSuccess }
            signIn()
            rule.onNodeWithTag("tab.profile").performClick()
            tap("Learning")
            tap("Sentence Scenario")
            tap("Create custom scenario")
            rule.waitFor { shown("e.g. Job interview") }
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("Job interview")
            rule.onAllNodes(hasSetTextAction())[1].performTextInput("Questions an interviewer asks")
            // Too many requests (429): the create may pass later, so the scenario stays on the device and the form closes.
            server.failNext("/api/v1/ai/scenarios", 429)
            tap("Create")
            rule.waitFor { customScenarios.value.isEmpty() || rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
            assertEquals("Job interview", customScenarios.value.single().name)
        }
    }
}
