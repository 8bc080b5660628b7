package app.plan

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.demo.learningPlans
import app.demo.wordBooks
import app.model.LearningPlan
import app.model.LearningStage
import app.service.LanguageRepository
import com.evvetec.app.launchMain
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** The plan tab from MainActivity: the language's active plan shows its stages as cards, the active one opened. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanTabTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)

    @After fun stop() = server.stop()

    @Test fun activePlanShowsItsStages() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            val book = wordBooks.value.first()
            val stages = listOf(
                LearningStage("s1", 0, "Greetings", "Week 1", listOf("Say hello"), 40, "", null, "completed", null),
                LearningStage("s2", 1, "At the airport", "Week 2-3", listOf("Check in"), 60, "", null, "active", book.id),
                LearningStage("s3", 2, "Small talk", "Week 4", emptyList(), 50, "", null, "locked", null),
            )
            learningPlans.value = listOf(LearningPlan(id = "p1", goalText = "Travel", goalStatement = "Travel with ease", durationRaw = "medium",
                language = LanguageRepository.targetLanguageCode.value, statusRaw = "active", isActive = true, totalWordCount = 150,
                totalWeeks = 4, currentStageIndex = 1, stages = stages))
            rule.onNodeWithTag("tab.plan").performClick()
            // The tab's first pull of the plans runs on the main clock.
            for (i in 1..20) { rule.mainClock.advanceTimeBy(500); Thread.sleep(200) }
            rule.waitUntil(5_000) { runCatching { rule.onNodeWithTag("plan.detail").assertExists() }.isSuccess }
            rule.onNodeWithText("Greetings").assertExists()
            rule.onNodeWithText("· Check in").assertExists()
            rule.onNodeWithText("Small talk").assertExists()
            // Only the active stage opens at first, with its outcomes and its open button.
            rule.onNodeWithText("· Say hello").assertDoesNotExist()
            rule.onNodeWithText("Open").assertExists()
        }
    }
}
