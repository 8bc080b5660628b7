package app.onboarding

import android.Manifest
import com.evvetec.app.reportedEvents
import android.app.Application
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.click
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextReplacement
import app.lessons.SignInSteps
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.demo.wordBooks
import app.demo.DemoData
import app.demo.UserPrefs
import app.demo.learningPlans
import app.demo.updateUserSettings
import app.demo.words
import app.model.LearningPlan
import app.model.LearningStage
import app.service.FirstStudyOnboardingPhase
import app.service.FirstStudyOnboardingState
import app.study.finishSession
import app.study.selectionItems
import androidx.compose.runtime.mutableStateOf
import com.evvetec.app.EvveTecApplication
import app.service.ApiClient
import app.service.LanguageRepository
import app.service.SessionManager
import androidx.test.core.app.ActivityScenario
import com.evvetec.app.MainActivity
import com.evvetec.app.launchMain
import com.evvetec.app.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import stubs.server.BackendStub
import stubs.server.s

/** First-run setup from MainActivity, as a new user who has just signed in meets it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingJobsTest {
    // The v2 rule resumes the screens' coroutines on the main thread, as the app's Main dispatcher does; the first rule
    // resumed them on the thread that ended the request, so the word-book step's list was written while it was measured
    // and at times never showed the loaded books.
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)
    private val email = "new@example.com"

    @After fun stop() {
        server.stop()
        ApiClient.clearTokens() // the session is static: the next test's start would check this one against its own server
    }

    private fun events(name: String) = server.reportedEvents().filter { "$it".contains(name) }

    private fun text(text: String) = runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess

    private fun shown(tag: String) = runCatching { rule.onNodeWithTag(tag).assertExists() }.isSuccess

    /** Signs in with the email code, as the welcome screen's email sheet does, then starts the app again on [args]. */
    private fun signedIn(args: List<String>, learningLanguage: String? = null): ActivityScenario<MainActivity> {
        launchMain(baseUrl, emptyList()).use {
            rule.waitForIdle()
            runBlocking {
                ApiClient.sendEmailCode(email, null)
                SessionManager.signInWithEmail(email, server.lastCode(email)!!)
            }
        }
        // The account's languages (the start's session check reads them from the server).
        learningLanguage?.let { server.user(email)!!.apply { this.learningLanguage = it; nativeLanguage = "zh" } }
        return launchMain(baseUrl, listOf("--ui-testing", "--root-route") + args)
    }

    /**
     * A new user's first run from a fresh install, as one job: the welcome screen's email sign-in with a new address,
     * the intake, the languages, a word book, the plan's goal and length, the quiz, the vocabulary scan (in the
     * learning language) and its result, the plan's generation, "view my plan", the reminders prime ([grant]ed or
     * refused, with the push token's registration tried), the main tabs and the guided first study of the plan's book.
     */
    private fun firstRun(email: String, duration: String, grant: Boolean) = with(SignInSteps(rule, server)) {
        val book = server.addSystemDictionary("Reisen", "de", "en", mapOf("Bahnhof" to "station", "Koffer" to "suitcase"))
        SessionManager.signOut() // the session is static: another test may have left one
        try { launchMain(baseUrl, emptyList()).use { scenario ->
            signIn(email, "intake.screen")
            node("intake.option.ai").performClick()
            node("intake.continue").performClick()
            waitFor(30_000) { exists("onboarding.languagePicker") }
            node("onboarding.native.en").performScrollTo().performClick()
            node("onboarding.target.de").performScrollTo().performClick()
            node("onboarding.continueButton").performClick()
            waitFor(30_000) { exists("onboarding.wordbook.$book") }
            node("onboarding.wordbook.$book").performClick()
            node("onboarding.wordbook.confirm").performClick()
            // The goal, typed; with the examples folded the length pills show under it.
            waitFor(30_000) { exists("plan.goalInput") }
            rule.onNode(hasSetTextAction()).performTextReplacement("Travel around Germany")
            node("plan.referenceGoalsToggle").performClick()
            waitFor { shows(duration) }
            rule.onNodeWithText(duration).performClick()
            node("plan.startCustomize").performClick()
            waitFor(30_000) { shows("Next") }
            // The questions name the goal and the language learned.
            rule.onNodeWithText("your Deutsch for \"Travel around Germany\"", substring = true).assertExists()
            rule.onNodeWithText("A").performClick()
            rule.onNodeWithText("Next").performClick()
            waitFor { shows("Submit answers") }
            rule.onNodeWithText("A").performClick()
            rule.onNodeWithText("Submit answers").performClick()
            // From here the screens animate without end: the clock steps with each wait.
            rule.mainClock.autoAdvance = false
            // The scan's words are the learning language's: one known of two, then none.
            waitFor(30_000) { shows("0 of 2 selected") }
            rule.onNodeWithText("Bahnhof").performClick()
            waitFor { shows("1 of 2 selected") }
            rule.onNodeWithText("OK").performClick()
            waitFor(30_000) { shows("0 of 2 selected") }
            rule.onNodeWithText("I don't know any of these").performClick()
            // The result counts up to the server's estimate.
            waitFor(30_000) { shows("About 2000 words") }
            rule.onNodeWithText("Continue").performClick()
            // The generated plan has the chosen length; "view my plan" (p.t1_2 kind 7 through StateAction kind 8) leads on.
            waitFor(60_000) { rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("plan.generating"))).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(duration, server.user(email)!!.table("plans").values.single().s("duration_type"))
            rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("plan.generating"))).onFirst().performClick()
            waitFor(30_000) { shows("Turn on reminders") }
            rule.onNodeWithText("Turn on reminders").performClick()
            var request: ShadowActivity.PermissionsRequest? = null
            waitFor { scenario.onActivity { request = shadowOf(it).lastRequestedPermission }; request != null }
            if (grant) shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            scenario.onActivity { it.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, intArrayOf(if (grant) 0 else -1)) }
            waitFor { shows(if (grant) "Reminders are on" else "Reminders are off") }
            rule.onNodeWithText(if (grant) "Continue" else "Not now").performClick()
            // The main tabs, on the plan: today's session opens the plan's first word book, pulled in with its words.
            rule.mainClock.autoAdvance = true
            waitFor(30_000) { exists("tab.learn") && shows("Today's session") }
            node("plan.detail").performTouchInput { swipeUp() }
            rule.onNodeWithText("Today's session").performClick()
            waitFor(30_000) { shows("Study this book") }
            rule.onNodeWithText("Study this book").performClick()
            waitFor(30_000) { shows("Choose words") }
            rule.onNodeWithText("Choose words").performClick()
            waitFor(30_000) { exists("wordSelection") }
            rule.onNodeWithText("Bahnhof").performScrollTo().performClick()
            rule.onNodeWithText("Start studying").performClick()
            waitFor(30_000) { shows("Tap the card to show the translation") }
            assertEquals(FirstStudyOnboardingPhase.study, FirstStudyOnboardingState._phase.value)
        } } finally {
            // The stores and the session are static: the next test starts signed out, with none.
            SessionManager.signOut()
            learningPlans.value = emptyList()
            wordBooks.value = emptyList()
            words.value = emptyList()
        }
    }

    @Test fun aNewUserGoesFromTheWelcomeScreenToTheMainTabsAllowingReminders() = firstRun("first@example.com", "short", grant = true)

    @Test fun aNewUserGoesFromTheWelcomeScreenToTheMainTabsRefusingReminders() = firstRun("second@example.com", "long", grant = false)

    @Test fun languageChoiceIsSyncedAsThePreference() {
        // A new user, just signed in, answers the intake and then meets the language step.
        launchMain(baseUrl, listOf("--skip-external-requests")).use {
            rule.waitForIdle()
            runBlocking {
                ApiClient.sendEmailCode(email, null)
                SessionManager.signInWithEmail(email, server.lastCode(email)!!)
            }
            rule.waitFor(30_000) { shown("intake.screen") }
            rule.onNodeWithTag("intake.option.ai").performClick()
            rule.onNodeWithTag("intake.continue").performClick()
            // The step shows its own language lists until the stand-in's arrive; a pick while they swap lands on another chip.
            rule.waitFor(30_000) { shown("onboarding.target.zh-Hans") }
            rule.onNodeWithTag("onboarding.native.en").performScrollTo().performClick()
            rule.onNodeWithTag("onboarding.target.de").performScrollTo().performClick()
            rule.onNodeWithTag("onboarding.continueButton").performClick()
            rule.waitFor(30_000) { server.user(email)?.learningLanguage == "de" }
            assertEquals("en", server.user(email)?.nativeLanguage)
            // With no word book yet, the word-book step comes next (the plan is made from the books).
            rule.waitFor(30_000) { shown("root.wordBookOnboarding") }
        }
    }

    @Test fun notificationPrimingAsksForThePermission() {
        signedIn(listOf("notificationPermission")).use { scenario ->
            rule.waitFor(30_000) { text("Turn on reminders") }
            rule.onNodeWithText("Turn on reminders").performClick()
            var request: ShadowActivity.PermissionsRequest? = null
            rule.waitFor(30_000) { scenario.onActivity { request = shadowOf(it).lastRequestedPermission }; request != null }
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request!!.requestedPermissions.toList())
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            scenario.onActivity { it.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, intArrayOf(0)) }
            rule.waitFor(30_000) { text("Reminders are on") }
        }
    }

    @Test fun wordBookSetupCreatesUpToThreePickedBooks() {
        val ids = listOf("Travel", "Business", "Exam", "Daily life").map { server.addSystemDictionary(it, "en", "zh", mapOf("hello" to "你好", "world" to "世界")) }
        // The step lists the learning language's dictionaries; the repository is static, another test may have left "de".
        LanguageRepository.setTargetLanguageCode("en")
        signedIn(listOf("wordBookOnboarding"), "en").use {
            LanguageRepository.setHasSelectedInitialWordbooks(false) // the repository is static across tests
            rule.waitFor(30_000) { shown("onboarding.wordbook.${ids[0]}") }
            // A fourth pick is refused: at most three word books.
            for (id in ids) {
                rule.onNodeWithTag("onboarding.wordbook.list").performScrollToNode(hasTestTag("onboarding.wordbook.$id"))
                rule.onNodeWithTag("onboarding.wordbook.$id").performClick()
            }
            rule.onNodeWithTag("onboarding.wordbook.confirm").performClick()
            rule.waitFor(30_000) { server.user(email)!!.table("wordbooks").size >= 3 }
            assertEquals(ids.take(3).toSet(), server.user(email)!!.table("wordbooks").values.map { it.s("source_book_id") }.toSet())
            // The created books load, so the route goes on to the plan step rather than ending the setup.
            rule.waitFor(30_000) { wordBooks.value.size >= 3 }
            assertTrue(!LanguageRepository.hasSelectedInitialWordbooks.value)
        }
    }

    @Test fun wordBookSetupShowsAFailedCreation() {
        val id = server.addSystemDictionary("Travel", "en", "zh", mapOf("hello" to "你好"))
        server.failNext("/api/v1/wordbooks/initialize-from-selection", 500, 5)
        signedIn(listOf("wordBookOnboarding"), "en").use {
            rule.waitFor(30_000) { shown("onboarding.wordbook.$id") }
            rule.onNodeWithTag("onboarding.wordbook.$id").performClick()
            rule.onNodeWithTag("onboarding.wordbook.confirm").performClick()
            rule.waitFor(30_000) { text("Your word books could not be created. Please try again.") }
            assertTrue(server.user(email)!!.table("wordbooks").isEmpty())
        }
    }

    @Test fun wordBookSetupShowsAFailedLoad() {
        server.failNext("/api/v1/system-dictionaries", 500, 5)
        signedIn(listOf("wordBookOnboarding"), "en").use {
            rule.waitFor(30_000) { runCatching { rule.onNodeWithText("Server error (500)", substring = true).assertExists() }.isSuccess }
        }
    }

    @Test fun tutorialReplaysFromTheProfile() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data", "--skip-external-requests")).use {
            rule.waitFor(30_000) { shown("tab.profile") }
            rule.onNodeWithTag("tab.profile").performClick()
            rule.onNodeWithText("Tutorial").performScrollTo().performClick()
            rule.waitFor(30_000) { text("Get Started") }
            rule.onNodeWithText("Get Started").performClick()
            rule.waitFor(30_000) { shown("onboarding.languagePicker") }
            rule.onNodeWithTag("onboarding.native.en").performScrollTo().performClick()
            rule.onNodeWithTag("onboarding.target.de").performScrollTo().performClick()
            rule.onNodeWithTag("onboarding.continueButton").performClick()
            // The experience step: the German sample deck explained in English, with the guide's step badge.
            rule.waitFor(30_000) { text("Gemütlichkeit") }
            rule.onNodeWithText("Step 1").assertExists()
            rule.onNodeWithText("1/5").assertExists()
            // Swiping the intro away, then each tap on the bold word marks it and takes one guide step; from step 8 the
            // cards swipe, and the last card with the guide done shows the finished overlay.
            rule.onRoot().performTouchInput { swipeUp() }
            repeat(10) { rule.onNodeWithText("Gemütlichkeit").performClick(); rule.waitForIdle() }
            repeat(4) { rule.onRoot().performTouchInput { swipeUp() }; rule.waitForIdle() }
            rule.waitFor(30_000) { text("Try it in a real text") }
            rule.onNodeWithText("Try it in a real text").performClick()
            rule.waitFor(30_000) { shown("onboarding.article") }
            rule.onNodeWithTag("onboarding.article.finish").performClick()
            rule.waitFor(30_000) { shown("onboarding.completion") }
            rule.onNodeWithTag("onboarding.completion.done").performClick()
            // The replay reports its finish and closes: the profile shows again.
            rule.waitFor(30_000) { text("Tutorial") }
            assertTrue(events("tutorial_finished").isNotEmpty())
        }
    }

    @Test fun tutorialCardTakesTheGuidedTapAndSidewaysSwipe() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data", "--skip-external-requests")).use {
            rule.waitFor(30_000) { shown("tab.profile") }
            rule.onNodeWithTag("tab.profile").performClick()
            rule.onNodeWithText("Tutorial").performScrollTo().performClick()
            rule.waitFor(30_000) { text("Get Started") }
            rule.onNodeWithText("Get Started").performClick()
            rule.waitFor(30_000) { shown("onboarding.languagePicker") }
            rule.onNodeWithTag("onboarding.native.en").performScrollTo().performClick()
            rule.onNodeWithTag("onboarding.target.de").performScrollTo().performClick()
            rule.onNodeWithTag("onboarding.continueButton").performClick()
            rule.waitFor(30_000) { text("Gemütlichkeit") }
            rule.onRoot().performTouchInput { swipeUp() }
            // The first step: a tap on the card's blank area shows the translation, drawn hidden until then.
            val translation = "On cold winter evenings, we enjoy the coziness of our living room."
            fun drawn() = rule.onNodeWithText(translation).captureToImage().toPixelMap().let { px ->
                (0 until px.width).any { x -> (0 until px.height).any { y -> px[x, y] != px[0, 0] } }
            }
            assertTrue(!drawn())
            rule.onNodeWithTag("onboarding.realContext").performTouchInput { click(Offset(centerX, height * 0.8f)) }
            rule.waitForIdle()
            assertTrue(drawn())
            // A sideways swipe turns to the word's next example sentence.
            rule.onNodeWithTag("onboarding.realContext").performTouchInput { swipeLeft() }
            rule.waitFor(30_000) { text("An diesem verschneiten Winterabend breitete sich in unserer kleinen Wohnung eine wohlige Gemütlichkeit aus, begleitet vom Knistern der Kerzen.") }
        }
    }

    @Test fun tutorialClosesFromItsWelcomeStep() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data", "--skip-external-requests")).use {
            rule.waitFor(30_000) { shown("tab.profile") }
            rule.onNodeWithTag("tab.profile").performClick()
            rule.onNodeWithText("Tutorial").performScrollTo().performClick()
            rule.waitFor(30_000) { shown("onboarding.tutorialClose") }
            rule.onNodeWithTag("onboarding.tutorialClose").performClick()
            rule.waitFor(30_000) { !shown("onboarding.container") }
            assertTrue(events("tutorial_finished").any { "$it".contains("welcome") && "$it".contains("false") })
        }
    }

    @Test fun theFirstStudyOfThePlansBookShowsTheGuideAndEndsTheOnboarding() {
        // A signed-in new user whose plan's first stage is a word book with no sentences yet, as the plan step's continue
        // leaves the guided first study (p.t1_2 kind 7).
        DemoData.seedDemoData(listOf("--seed-demo-data"))
        LanguageRepository.setTargetLanguageCode("en")
        updateUserSettings { it.wordsPerSession = 1 }
        words.value = words.value.map { it.copy(sentences = emptyList()) }
        val book = wordBooks.value.first()
        learningPlans.value = listOf(LearningPlan(id = "p1", goalText = "Travel", goalStatement = "Travel", durationRaw = "medium",
            language = "en", statusRaw = "active", isActive = true, totalWordCount = 40, totalWeeks = 1, currentStageIndex = 0,
            stages = listOf(LearningStage("s1", 0, "Greetings", "Week 1", emptyList(), 40, "", null, "active", book.id))))
        FirstStudyOnboardingState.planId.value = "p1"
        FirstStudyOnboardingState.wordBookId.value = book.id
        FirstStudyOnboardingState.setPhase(FirstStudyOnboardingPhase.planPreview)
        EvveTecApplication.pendingItems = listOf("--api-base-url", baseUrl)
        runBlocking { ApiClient.sendEmailCode(email, null); ApiClient.loginWithEmail(email, server.lastCode(email)!!) }
        // The account's languages (the start's session check reads them from the server).
        server.user(email)!!.apply { learningLanguage = "en"; nativeLanguage = "zh" }
        try {
            launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
                // The plan tab opens by itself while the first study is under way (PhraseStateEffect).
                rule.waitFor(30_000) { text("Today's session") }
                rule.onNodeWithText("Today's session").performClick()
                rule.waitFor(30_000) { text("Study this book") }
                rule.onNodeWithText("Study this book").performClick()
                rule.waitFor(30_000) { text("Choose words") }
                rule.onNodeWithText("Choose words").performClick()
                // The word selection is logged and the onboarding moves on to it.
                rule.waitFor(30_000) { shown("wordSelection") && events("word_selection_viewed").isNotEmpty() }
                assertEquals(FirstStudyOnboardingPhase.wordSelection, FirstStudyOnboardingState._phase.value)
                val word = selectionItems(book.id).first().text
                rule.onNodeWithText(word).performScrollTo().performClick()
                rule.onNodeWithText("Start studying").performClick()
                // The session is the first study: its intro offers the guided tour, and the guide shows on its card.
                rule.waitFor(30_000) { text("Swipe up to start the guided tour") && text("Tap the card to show the translation") }
                assertEquals(FirstStudyOnboardingPhase.study, FirstStudyOnboardingState._phase.value)
                rule.onNodeWithTag("study.intro").performTouchInput { swipeUp() }
                rule.waitFor(30_000) { !shown("study.intro") }
                // The guide's steps in turn (the card's taps before them do nothing): the card's tap, the bold word's
                // three states, then, a moment after the last, the long press; only then does the card go up.
                rule.onNodeWithTag("study.card").performTouchInput { click(Offset(4f, 4f)) }
                rule.waitFor { text("Tap the bold word to mark how well you know it") }
                repeat(3) { rule.onAllNodes(hasText(word, ignoreCase = true) and hasClickAction()).onFirst().performClick(); rule.waitForIdle() }
                rule.mainClock.autoAdvance = false // the step's pause is the composition clock's
                rule.waitFor(10_000) { text("Press and hold the card to hear the sentence") }
                rule.mainClock.autoAdvance = true
                rule.onNodeWithTag("study.card").performTouchInput { longClick(Offset(4f, 4f)) }
                rule.waitFor { text("Swipe up for the next card") }
                rule.onNodeWithTag("study.root").performTouchInput { swipeUp() }
                rule.waitFor(30_000) { shown("studyCompletion") }
                rule.onNodeWithText("Done").performClick()
                rule.waitFor(30_000) { FirstStudyOnboardingState._phase.value == FirstStudyOnboardingPhase.completed }
                assertTrue(UserPrefs.readBoolean("firstStudyOnboarding.hasCompleted") && UserPrefs.readBoolean("firstStudyOnboarding.paywallPending"))
            }
        } finally {
            FirstStudyOnboardingState.reset()
            learningPlans.value = emptyList()
            wordBooks.value = emptyList()
            words.value = emptyList()
            ApiClient.clearTokens()
        }
    }

    @Test fun onlyTheFirstStudyOfTheOnboardingsBookEndsTheOnboarding() {
        FirstStudyOnboardingState.planId.value = "p1"
        FirstStudyOnboardingState.wordBookId.value = "b1"
        FirstStudyOnboardingState.setPhase(FirstStudyOnboardingPhase.study)
        try {
            // Another book's selection is no first study; a practice finish or another session's leaves the onboarding on.
            assertTrue(FirstStudyOnboardingState.isWordBookMatch("b1") && !FirstStudyOnboardingState.isWordBookMatch("B1"))
            runBlocking {
                finishSession(true, null, true, false, mutableStateOf(false))
                finishSession(false, null, false, false, mutableStateOf(false))
            }
            assertEquals(FirstStudyOnboardingPhase.study, FirstStudyOnboardingState._phase.value)
            runBlocking { finishSession(false, null, true, true, mutableStateOf(false)) }
            assertEquals(FirstStudyOnboardingPhase.completed, FirstStudyOnboardingState._phase.value)
            // Once completed, the book's next selection is an ordinary one.
            assertTrue(!FirstStudyOnboardingState.isWordBookMatch("b1") && UserPrefs.readBoolean("firstStudyOnboarding.paywallPending"))
        } finally {
            FirstStudyOnboardingState.reset()
        }
    }
}
