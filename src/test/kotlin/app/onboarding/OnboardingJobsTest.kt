package app.onboarding

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.service.ApiClient
import app.service.LanguageRepository
import app.service.SessionManager
import androidx.test.core.app.ActivityScenario
import com.evvetec.app.MainActivity
import com.evvetec.app.launchMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)
    private val email = "new@example.com"

    @After fun stop() = server.stop()

    private fun waitFor(timeout: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeout
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            rule.waitForIdle(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
    }

    private fun text(text: String) = runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess

    private fun shown(tag: String) = runCatching { rule.onNodeWithTag(tag).assertExists() }.isSuccess

    /** Signs in with the email code, as the welcome screen's email sheet does, then starts the app again on [args]. */
    private fun signedIn(args: List<String>): ActivityScenario<MainActivity> {
        launchMain(baseUrl, emptyList()).use {
            rule.waitForIdle()
            runBlocking {
                ApiClient.sendEmailCode(email, null)
                SessionManager.signInWithEmail(email, server.lastCode(email)!!)
            }
        }
        return launchMain(baseUrl, listOf("--ui-testing", "--root-route") + args)
    }

    @Test fun languageChoiceIsSyncedAsThePreference() {
        signedIn(listOf("languageOnboarding")).use {
            waitFor { runCatching { rule.onNodeWithText("I want to learn").assertExists() }.isSuccess }
            rule.onNodeWithTag("onboarding.native.en").performScrollTo().performClick()
            rule.onNodeWithTag("onboarding.target.de").performScrollTo().performClick()
            rule.onNodeWithTag("onboarding.continueButton").performClick()
            waitFor { server.user(email)?.learningLanguage == "de" }
            assertEquals("en", server.user(email)?.nativeLanguage)
        }
    }

    @Test fun notificationPrimingAsksForThePermission() {
        signedIn(listOf("notificationPermission")).use { scenario ->
            waitFor { text("Turn on reminders") }
            rule.onNodeWithText("Turn on reminders").performClick()
            var request: ShadowActivity.PermissionsRequest? = null
            waitFor { scenario.onActivity { request = shadowOf(it).lastRequestedPermission }; request != null }
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request!!.requestedPermissions.toList())
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            scenario.onActivity { it.onRequestPermissionsResult(request!!.requestCode, request!!.requestedPermissions, intArrayOf(0)) }
            waitFor { text("Reminders are on") }
        }
    }

    @Test fun wordBookSetupCreatesUpToThreePickedBooks() {
        val ids = listOf("Travel", "Business", "Exam", "Daily life").map { server.addSystemDictionary(it, "en", "zh", mapOf("hello" to "你好", "world" to "世界")) }
        signedIn(listOf("wordBookOnboarding")).use {
            waitFor { shown("onboarding.wordbook.${ids[0]}") }
            // A fourth pick is refused: at most three word books.
            for (id in ids) {
                rule.onNodeWithTag("onboarding.wordbook.list").performScrollToNode(hasTestTag("onboarding.wordbook.$id"))
                rule.onNodeWithTag("onboarding.wordbook.$id").performClick()
            }
            rule.onNodeWithTag("onboarding.wordbook.confirm").performClick()
            waitFor { LanguageRepository.hasSelectedInitialWordbooks.value }
            assertEquals(ids.take(3).toSet(), server.user(email)!!.table("wordbooks").values.map { it.s("source_book_id") }.toSet())
        }
    }

    @Test fun tutorialReplaysFromTheProfile() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            waitFor { shown("tab.profile") }
            rule.onNodeWithTag("tab.profile").performClick()
            rule.onNodeWithText("Tutorial").performScrollTo().performClick()
            waitFor { text("Get Started") }
            rule.onNodeWithText("Get Started").performClick()
            waitFor { shown("onboarding.languagePicker") }
            rule.onNodeWithTag("onboarding.native.en").performScrollTo().performClick()
            rule.onNodeWithTag("onboarding.target.de").performScrollTo().performClick()
            rule.onNodeWithTag("onboarding.continueButton").performClick()
            // The experience step: the German sample deck explained in English, with the guide's step badge.
            waitFor { text("Gemütlichkeit") }
            rule.onNodeWithText("Step 1").assertExists()
            rule.onNodeWithText("1/5").assertExists()
        }
    }
}
