package app.lessons

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.evvetec.app.waitFor
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub
import stubs.server.BackendStub.Companion.obj
import stubs.server.User

/** The UI steps the account tests share: waiting with the main looper idled, and the email sign-in from the welcome screen. */
class SignInSteps(private val rule: ComposeTestRule, private val server: BackendStub) {
    fun exists(tag: String) = runCatching { rule.onNodeWithTag(tag, useUnmergedTree = true).assertExists() }.isSuccess

    fun shows(text: String) = rule.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    fun node(tag: String) = rule.onNodeWithTag(tag, useUnmergedTree = true)

    /** RunApp's wait, which idles the main looper too: the app's steps answer from coroutines that waitUntil alone does not run. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) = rule.waitFor(timeoutMillis, condition = condition)

    /** Opens the sheet, enters [email] and continues to the code step. */
    fun requestCode(email: String) {
        waitFor { exists("login.emailButton") }
        node("login.emailButton").performClick()
        waitFor { exists("login.email.emailField") }
        node("login.email.emailField").performTextReplacement(email)
        node("login.email.submitButton").performClick()
        waitFor { exists("login.email.verdict") }
        node("login.email.submitButton").performClick()
        waitFor { exists("login.email.codeField") }
    }

    /** Signs [email] in with the code the server sent, until the root shows [route]. */
    fun signIn(email: String, route: String) {
        requestCode(email)
        node("login.email.codeField").performTextInput(server.lastCode(email)!!)
        // The account's data load may wait up to 15 s for the invitation check (syncWordBooksAfterLoad).
        waitFor(30_000) { exists(route) }
    }

    /** A returning user on the server: languages chosen and a plan whose phase has its word book. */
    fun returningUser(email: String): User {
        // This device already allowed notifications, so sign-in offers no notification prime.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val now = BackendStub.iso(System.currentTimeMillis())
        val user = User("u-" + email.substringBefore('@'), email).apply { nativeLanguage = "en"; learningLanguage = "de" }
        server.usersByEmail[email] = user
        server.usersById[user.id] = user
        user.table("wordbooks")["b1"] = obj("id" to "b1", "user_id" to user.id, "name" to "Phase 1", "book_type" to "planned",
            "language" to "de", "target_language" to "en", "plan_id" to "p1", "created_at" to now, "updated_at" to now)
        user.table("plans")["p1"] = obj("id" to "p1", "goal_text" to "travel", "goal_summary" to "travel", "goal_type" to "travel",
            "status" to "active", "total_phases" to 1, "estimated_weeks" to 2, "estimated_words" to 0, "duration_type" to "short",
            "learning_language" to "de", "language" to "de", "native_language" to "en", "created_at" to now, "updated_at" to now,
            "phases" to listOf(obj("phase_number" to 1, "title" to "Phase 1", "weeks_label" to "Weeks 1-2", "estimated_count" to 0,
                "outcome" to "", "outcomes_list" to emptyList<String>(), "status" to "active", "wordbook_id" to "b1", "scene_name" to "travel",
                "activated_at" to now)))
        return user
    }
}
