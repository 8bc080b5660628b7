package app.lessons

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.auth.LoginEmailMessages
import app.service.SessionManager
import com.evvetec.app.launchMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub
import stubs.server.BackendStub.Companion.obj
import stubs.server.User

/** Email sign-in from the welcome screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailSignInTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)

    /** The session lives in SessionManager (an object) for the whole test class: each test starts signed out. */
    @After fun stop() {
        SessionManager.signOut()
        app.service.ApiClient2.cachedFlag = null
        server.stop()
    }

    private fun exists(tag: String) = runCatching { rule.onNodeWithTag(tag, useUnmergedTree = true).assertExists() }.isSuccess

    /** Idles the main looper too: the sheet's steps answer from coroutines that waitUntil alone does not run. */
    private fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            Thread.sleep(50)
        }
    }

    private fun shows(text: String) = runCatching { rule.onNodeWithText(text, useUnmergedTree = true).assertExists() }.isSuccess

    private fun node(tag: String) = rule.onNodeWithTag(tag, useUnmergedTree = true)

    /** Opens the sheet, enters [email] and continues to the code step. */
    private fun requestCode(email: String) {
        waitFor { exists("login.emailButton") }
        node("login.emailButton").performClick()
        waitFor { exists("login.email.emailField") }
        node("login.email.emailField").performTextReplacement(email)
        node("login.email.submitButton").performClick()
        waitFor { exists("login.email.verdict") }
        node("login.email.submitButton").performClick()
        waitFor { exists("login.email.codeField") }
    }

    @Test fun theCloseButtonClosesTheSignInSheet() {
        launchMain(baseUrl, emptyList()).use {
            waitFor { exists("login.emailButton") }
            node("login.emailButton").performClick()
            waitFor { exists("login.email.emailField") }
            node("login.email.closeButton").performClick()
            waitFor { !exists("login.email") }
            node("login.emailButton").assertExists()
        }
    }

    @Test fun aNewUserSignsInWithTheEmailedCodeAndGoesToOnboarding() {
        launchMain(baseUrl, emptyList()).use {
            waitFor { exists("login.emailButton") }
            node("login.emailButton").performClick()
            waitFor { exists("login.email.emailField") }
            // A malformed address is refused before any request.
            node("login.email.emailField").performTextInput("not-an-email")
            node("login.email.submitButton").performClick()
            waitFor { shows(LoginEmailMessages.translate("login.email.invalid")) }
            assertEquals(emptyList<String>(), server.requestLog.filter { "/auth/" in it })
            node("login.email.closeButton").performClick()
            requestCode("New@Example.com")
            // A wrong code shows its message and leaves the code step open.
            val code = server.lastCode("new@example.com")!!
            node("login.email.codeField").performTextInput(if (code == "000000") "111111" else "000000")
            waitFor { shows(LoginEmailMessages.translate("login.email.error.codeInvalid")) }
            node("login.email.codeField").performTextReplacement(code)
            waitFor { exists("root.acquisitionIntake") }
        }
    }

    private val now = BackendStub.iso(System.currentTimeMillis())

    @Test fun aReturningUserSignsInToTheMainTabs() {
        // A returning user: languages chosen and a plan whose phase has its word book.
        val user = User("u-back", "back@example.com").apply { nativeLanguage = "en"; learningLanguage = "de" }
        server.usersByEmail[user.email!!] = user
        server.usersById[user.id] = user
        user.table("wordbooks")["b1"] = obj("id" to "b1", "user_id" to user.id, "name" to "Phase 1", "book_type" to "planned",
            "language" to "de", "target_language" to "en", "plan_id" to "p1", "created_at" to now, "updated_at" to now)
        user.table("plans")["p1"] = obj("id" to "p1", "goal_text" to "travel", "goal_summary" to "travel", "goal_type" to "travel",
            "status" to "active", "total_phases" to 1, "estimated_weeks" to 2, "estimated_words" to 0, "duration_type" to "short",
            "learning_language" to "de", "language" to "de", "native_language" to "en", "created_at" to now, "updated_at" to now,
            "phases" to listOf(obj("phase_number" to 1, "title" to "Phase 1", "weeks_label" to "Weeks 1-2", "estimated_count" to 0,
                "outcome" to "", "outcomes_list" to emptyList<String>(), "status" to "active", "wordbook_id" to "b1", "scene_name" to "travel",
                "activated_at" to now)))
        launchMain(baseUrl, emptyList()).use {
            requestCode("back@example.com")
            node("login.email.codeField").performTextInput(server.lastCode("back@example.com")!!)
            waitFor { exists("tab.learn") }
        }
    }

    @Test fun googleSignInWithoutGoogleEndsInTheAppsMessage() {
        app.service.ApiClient2.cachedFlag = true // Play services answered present: the welcome screen offers Google
        launchMain(baseUrl, emptyList()).use {
            waitFor { exists("login.googleButton") }
            node("login.googleButton").performClick()
            waitFor { shows(app.compat.LocalizedStrings.getString("google.error.unavailable")) }
            node("login.emailButton").performClick()
            waitFor { exists("login.email.emailField") }
        }
    }
}
