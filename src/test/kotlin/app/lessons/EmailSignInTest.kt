package app.lessons

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.evvetec.app.launchMain
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** Email sign-in from the welcome screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailSignInTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)

    @After fun stop() = server.stop()

    private fun waitForTag(tag: String) =
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag(tag).assertExists() }.isSuccess }

    @Test fun theEmailButtonOpensTheSignInSheet() {
        launchMain(baseUrl, emptyList()).use {
            waitForTag("login.emailButton")
            rule.onNodeWithTag("login.emailButton").performClick()
            waitForTag("login.email.emailField")
            rule.onNodeWithTag("login.email.submitButton").assertExists()
            rule.onNodeWithTag("login.email.closeButton").performClick()
            rule.waitUntil(5_000) { runCatching { rule.onNodeWithTag("login.email").assertDoesNotExist() }.isSuccess }
            rule.onNodeWithTag("login.emailButton").assertExists()
        }
    }
}
