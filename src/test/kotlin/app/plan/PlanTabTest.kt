package app.plan

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import app.demo.learningPlans
import app.demo.wordBooks
import app.model.LearningPlan
import app.model.LearningStage
import app.service.AnalyticsEvent
import app.service.ApiClient
import app.service.FirstStudyOnboardingPhase
import app.service.FirstStudyOnboardingState
import app.service.LanguageRepository
import app.service.PaywallManager
import app.service.PaywallPresentation
import com.evvetec.app.callOffMain
import com.evvetec.app.launchMain
import com.evvetec.app.waitFor
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** The plan tab's jobs from MainActivity: the active plan's stages, a new plan through the assessment, the free-plan limit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanTabTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)

    @After fun stop() {
        server.stop()
        ApiClient.clearTokens()
        learningPlans.value = emptyList()
        PaywallManager.dismiss()
        FirstStudyOnboardingState.reset()
        LanguageRepository.setTargetLanguageCode("")
    }

    private fun launchPlanTab(email: String) = launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).also {
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
        signIn(email)
        rule.onNodeWithTag("tab.plan").performClick()
    }

    private fun signIn(email: String) = callOffMain { ApiClient.sendEmailCode(email, null); ApiClient.loginWithEmail(email, server.lastCode(email)!!) }

    private fun shows(text: String) = runCatching { rule.onAllNodes(hasText(text)).onFirst().assertExists() }.isSuccess

    /** The plan tab of an active plan two weeks into four, with 150 words of which only its first stage's 40 are done. */
    private fun launchBehindPlan() = launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).also {
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
        val book = wordBooks.value.first()
        val stages = listOf(
            LearningStage("s1", 0, "Greetings", "Week 1", listOf("Say hello"), 40, "", null, "completed", null),
            LearningStage("s2", 1, "At the airport", "Week 2-3", listOf("Check in"), 60, "", null, "active", book.id),
            LearningStage("s3", 2, "Small talk", "Week 4", emptyList(), 50, "", null, "locked", null),
        )
        // Two weeks into a four-week plan of 150 words with only its first 40 done: behind schedule.
        learningPlans.value = listOf(LearningPlan(id = "p1", goalText = "Travel", goalStatement = "Travel with ease", durationRaw = "medium",
            language = LanguageRepository.targetLanguageCode.value, statusRaw = "active", isActive = true, totalWordCount = 150,
            totalWeeks = 4, currentStageIndex = 1, createdAt = System.currentTimeMillis() - 14 * 86_400_000L, stages = stages))
        rule.onNodeWithTag("tab.plan").performClick()
        // The tab's first pull of the plans runs on the main clock.
        for (i in 1..20) { rule.mainClock.advanceTimeBy(500); Thread.sleep(200) }
        rule.waitUntil(15_000) { runCatching { rule.onNodeWithTag("plan.detail").assertExists() }.isSuccess }
    }

    @Test fun activePlanShowsItsStagesScheduleDailyTargetAndMilestones() {
        launchBehindPlan().use {
            rule.onNodeWithText("Greetings").assertExists()
            rule.onNodeWithText("· Check in").assertExists()
            rule.onNodeWithText("Small talk").assertExists()
            // Only the active stage opens at first, with its outcomes and its open button.
            rule.onNodeWithText("· Say hello").assertDoesNotExist()
            rule.onNodeWithText("Open").assertExists()
            // The behind-schedule card opens to the words to catch up.
            rule.onNodeWithTag("plan.behindSchedule").performClick()
            rule.waitFor { runCatching { rule.onNode(hasText("Catch up on", substring = true)).assertExists() }.isSuccess }
            // The daily target's row opens its stepper; a step up is stored in the settings.
            rule.onNodeWithTag("plan.dailyTarget").performClick()
            rule.waitFor { shows("per day") }
            val goal = app.demo.userSettings.value.dailyGoal
            rule.onNodeWithContentDescription("Filled.KeyboardArrowUp").performClick()
            rule.waitFor { app.demo.userSettings.value.dailyGoal == goal + 5 }
            rule.onNodeWithText("${goal + 5} words a day").assertExists()
            // A stage's tap opens its scenario sheet (here the stage's own title, weeks, words and first outcome) until done.
            rule.onNodeWithText("Greetings").performClick()
            rule.waitFor { shows("Say hello") && shows("Week 1") }
            rule.onNodeWithText("Done").performClick()
            rule.waitFor { !shows("Say hello") }
            // A completed stage opens its milestone.
            rule.onNodeWithText("Milestone").performScrollTo().performClick()
            rule.waitFor { shows("Stage 1 of 3 is done.") }
        }
    }

    @Test fun theOpenedBehindScheduleCardCatchesUpInTheCurrentStagesWordBook() {
        launchBehindPlan().use {
            rule.onNodeWithTag("plan.behindSchedule").performClick()
            rule.waitFor { runCatching { rule.onNode(hasText("Catch up on", substring = true)).assertExists() }.isSuccess }
            // Opened, a tap opens the current stage's word book.
            rule.onNodeWithTag("plan.behindSchedule").performClick()
            rule.waitFor { shows("Study this book") }
        }
    }

    @Test fun assessmentGeneratesThePlanAndCanBeAbandoned() {
        LanguageRepository.setTargetLanguageCode("en") // the goal step's examples are the learning language's
        launchPlanTab("plan@example.com").use {
            rule.waitFor(20_000) { shows("Travel") && shows("IELTS") }
            rule.onAllNodes(hasText("Travel")).onFirst().performClick()
            rule.waitFor(20_000) { shows("medium") }
            rule.onNodeWithText("medium").performClick()
            rule.onNodeWithTag("plan.startCustomize").performClick()
            // The assessment starts with the server's self-assessment questions; leaving it goes back to the goal.
            rule.waitFor(20_000) { shows("Next") }
            rule.onNodeWithTag("plan.exitAssessment").performClick()
            rule.waitFor(20_000) { shows("Leave") }
            rule.onNodeWithText("Leave").performClick()
            rule.waitFor(20_000) { shows("Create my plan") && !shows("Next") }
            rule.onNodeWithTag("plan.startCustomize").performClick()
            rule.waitFor(20_000) { shows("Next") }
            // A single-choice question's Other answer takes a typed text; its field shows the placeholder while empty.
            // (the small test screen puts the Next button over the Other card: its click action is taken)
            rule.onNodeWithText("Other").performSemanticsAction(SemanticsActions.OnClick)
            rule.waitFor { shows("Type your answer") }
            rule.onNode(hasSetTextAction()).performTextInput("An hour")
            rule.onNodeWithText("Next").performClick()
            rule.waitFor(20_000) { shows("Submit answers") }
            // The questions follow the goal (a travel one here).
            rule.onAllNodes(hasText("Which travel situations", substring = true)).onFirst().assertExists()
            rule.onNodeWithText("A").performClick()
            rule.onNodeWithText("Submit answers").performClick()
            rule.mainClock.autoAdvance = false
            // The vocabulary scan: known words are tapped and confirmed, then a round with none known.
            rule.waitFor(20_000) { shows("journey") }
            rule.onNodeWithText("journey").performClick()
            rule.waitFor(20_000) { shows("1 of 12 selected") }
            rule.onNodeWithText("OK").performClick()
            rule.waitFor(20_000) { shows("0 of 6 selected") }
            rule.onNodeWithText("I don't know any of these").performClick()
            rule.waitFor(20_000) { shows("Your level") }
            rule.onNodeWithText("Continue").performClick()
            // The plan is generated (its status polled until done) and shown with its phases.
            rule.waitFor(20_000) { shows("Phase 1: travel A1") }
            assertEquals(true, shows("Phase 2: travel A2"))
        }
    }

    @Test fun pastTheFreePlanANewPlanOpensThePaywall() {
        learningPlans.value = listOf(LearningPlan(id = "p1", goalText = "Travel", goalStatement = "Travel with ease", durationRaw = "medium",
            language = LanguageRepository.targetLanguageCode.value, statusRaw = "active", isActive = true, totalWordCount = 150,
            totalWeeks = 4, currentStageIndex = 0, stages = listOf(LearningStage("s1", 0, "Greetings", "Week 1", emptyList(), 40, "", null, "active", null))))
        LanguageRepository.setHasCompletedLanguageSetup(true) // the paywall waits for the language setup
        launchPlanTab("free@example.com").use {
            rule.waitFor(20_000) { shows("Switch plan") }
            rule.onNodeWithText("Switch plan").performClick()
            rule.waitFor(20_000) { shows("Create a new plan") }
            rule.onNodeWithText("Create a new plan").performClick()
            rule.waitFor(20_000) { PaywallManager.paywallState.value != null }
            assertEquals(AnalyticsEvent.createMorePlans, (PaywallManager.paywallState.value as PaywallPresentation).trigger)
        }
    }

    @Test fun switchingPlansPausesTheActiveOneAndResumesTheChosen() {
        LanguageRepository.setTargetLanguageCode("en")
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            signIn("switch@example.com")
            val plans = server.user("switch@example.com")!!.table("plans")
            for ((id, goal, status) in listOf(Triple("sp1", "Travel in Spain", "active"), Triple("sp2", "Work in English", "paused"))) {
                plans[id] = buildJsonObject {
                    put("id", id); put("goal_text", goal); put("goal_summary", goal); put("goal_type", "travel"); put("status", status)
                    put("total_phases", 1); put("estimated_weeks", 2); put("estimated_words", 0); put("duration_type", "short")
                    put("learning_language", "en"); put("language", "en"); put("native_language", "zh"); put("phases", buildJsonArray {
                        add(buildJsonObject { put("phase_number", 1); put("title", "$goal 1"); put("weeks_label", "Weeks 1-2"); put("estimated_count", 0); put("status", "active") })
                    })
                    put("created_at", "2026-01-01T00:00:00Z"); put("updated_at", "2026-01-01T00:00:00Z")
                }
            }
            rule.onNodeWithTag("tab.plan").performClick()
            rule.waitFor(20_000) { shows("Switch plan") && learningPlans.value.size == 2 }
            rule.onNodeWithText("Switch plan").performClick()
            rule.waitFor(20_000) { shows("Work in English") }
            rule.onNodeWithText("Work in English").performClick()
            rule.waitFor(20_000) { plans["sp1"]!!["status"].toString() == "\"paused\"" && plans["sp2"]!!["status"].toString() == "\"active\"" }
            assertEquals("sp2", learningPlans.value.single { it.isActive }.serverId)
        }
    }
    @Test fun aStageOrThePlanCompletedSinceTheLastViewOpensItsMilestone() {
        LanguageRepository.setTargetLanguageCode("en")
        val args = listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")
        fun store(vararg statuses: String) {
            server.user("stage@example.com")!!.table("plans")["cp1"] = buildJsonObject {
                put("id", "cp1"); put("goal_text", "Travel in Spain"); put("goal_summary", "Travel in Spain"); put("status", "active")
                put("estimated_weeks", 3); put("duration_type", "short"); put("learning_language", "en"); put("language", "en")
                put("phases", buildJsonArray {
                    statuses.forEachIndexed { i, status ->
                        add(buildJsonObject { put("phase_number", i + 1); put("title", "Stage ${i + 1}"); put("estimated_count", 10); put("status", status) })
                    }
                })
            }
        }
        // The first view keeps the stage already done as seen: no milestone opens.
        launchMain(baseUrl, args).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            signIn("stage@example.com")
            // The account's languages (the next start's session check reads them from the server).
            server.user("stage@example.com")!!.apply { learningLanguage = "en"; nativeLanguage = "zh" }
            store("completed", "active", "locked")
            rule.onNodeWithTag("tab.plan").performClick()
            rule.waitFor(20_000) { shows("Switch plan") && learningPlans.value.isNotEmpty() }
            assertEquals(false, shows("Stage 2 of 3 is done."))
        }
        // The server has the second stage done: the plan's next view opens its milestone page.
        store("completed", "completed", "active")
        launchMain(baseUrl, args).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            rule.onNodeWithTag("tab.plan").performClick()
            rule.waitFor(20_000) { shows("Stage 2 of 3 is done.") }
        }
        // The last stage done too: the next view opens the whole plan's milestone.
        store("completed", "completed", "completed")
        launchMain(baseUrl, args).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            rule.onNodeWithTag("tab.plan").performClick()
            rule.waitFor(20_000) { shows("GOAL REACHED") }
        }
    }
    @Test fun duringTheGuidedFirstStudyTheGoalDailyTargetAndPlanSwitchOnlyShowTheLockedHint() {
        learningPlans.value = listOf(LearningPlan(id = "p1", goalText = "Travel", goalStatement = "Travel with ease", durationRaw = "medium",
            language = LanguageRepository.targetLanguageCode.value, statusRaw = "active", isActive = true, totalWordCount = 40,
            totalWeeks = 1, currentStageIndex = 0, stages = listOf(LearningStage("s1", 0, "Greetings", "Week 1", emptyList(), 40, "", null, "active", null))))
        // Today's guided session belongs to this plan.
        FirstStudyOnboardingState.planId.value = "p1"
        FirstStudyOnboardingState.wordBookId.value = "b1"
        FirstStudyOnboardingState.setPhase(FirstStudyOnboardingPhase.planPreview)
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            // The guided session's plan preview opens the plan tab.
            rule.waitFor(20_000) { runCatching { rule.onNodeWithTag("plan.dailyTarget").assertExists() }.isSuccess }
            rule.onNodeWithTag("plan.dailyTarget").performClick()
            rule.waitFor(20_000) { shows("Available after today's session") }
            assertEquals(false, shows("per day"))
            rule.onNodeWithText("Travel with ease").performClick()
            rule.onNodeWithText("Switch plan").performScrollTo().performClick()
            rule.waitForIdle()
            assertEquals(false, shows("Edit goal"))
            assertEquals(false, shows("Create a new plan"))
        }
    }
}
