package app.home

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.demo.wordBooks
import app.service.ApiClient
import app.service.HttpMethod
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
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/** The Learn tab's jobs, from MainActivity as a signed-in user with the demo data reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)

    // Robolectric keeps static state from test to test: a token left behind would run the next app start's syncs.
    @After fun stop() { ApiClient.clearTokens(); server.stop() }

    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return runBlocking { result.await() }
    }

    /** Signs in by email code and sets the languages, as a signed-in user past the language setup has them. */
    private fun signIn(email: String) = call {
        ApiClient.sendEmailCode(email, null)
        ApiClient.loginWithEmail(email, server.lastCode(email)!!)
        ApiClient.sendWithRetry("/api/v1/users/me/language-preference", HttpMethod.PUT, mapOf("native_language" to "zh-Hans", "learning_language" to "en"), null, true)
        LanguageRepository.fetchLanguagePreference()
    }

    /** Waits for [condition], running the main looper (coroutines on Dispatchers.Main) between looks. */
    private fun waitFor(condition: () -> Unit) {
        val end = System.currentTimeMillis() + 10_000
        while (runCatching(condition).isFailure) {
            check(System.currentTimeMillis() < end) { "timed out" }
            rule.waitForIdle(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
    }

    private fun launchLearnTab() = launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).also {
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("IELTS Core Vocabulary").assertExists() }.isSuccess }
    }

    @Test fun tappingAWordBookOpensItsDetail() {
        launchLearnTab().use {
            rule.onNodeWithText("IELTS Core Vocabulary").performClick()
            // The word book's detail is pushed over the main tabs: its words and its study button.
            rule.waitUntil(5_000) { runCatching { rule.onNodeWithText("Study this book").assertExists() }.isSuccess }
            rule.onNodeWithText("resilience").assertExists()
            rule.onNodeWithTag("tab.learn").assertDoesNotExist()
        }
    }

    @Test fun addingAWordBookOpensTheWordBookList() {
        wordBooks.value = emptyList() // the store is static: another test's demo books may still be in it
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("Add a word book").assertExists() }.isSuccess }
            rule.onNodeWithText("Add a word book").performClick()
            // The word book list (where word books are created, edited and deleted) is pushed over the main tabs.
            rule.waitUntil(5_000) { runCatching { rule.onNodeWithText("All word books").assertExists() }.isSuccess }
            rule.onNodeWithTag("tab.learn").assertDoesNotExist()
        }
    }

    @Test fun pullToRefreshReloadsTheWordBooks() {
        launchLearnTab().use {
            wordBooks.value = wordBooks.value.filter { it.name != "IELTS Core Vocabulary" }
            rule.onNodeWithText("IELTS Core Vocabulary").assertExists()
            rule.onRoot().performTouchInput { swipeDown(startY = centerY / 2, endY = bottom) }
            rule.waitUntil(5_000) { runCatching { rule.onNodeWithText("IELTS Core Vocabulary").assertDoesNotExist() }.isSuccess }
        }
    }

    @Test fun creatingAWordBookInTheListAddsItOnTheServer() {
        wordBooks.value = emptyList()
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            signIn("maker@example.com")
            waitFor { rule.onNodeWithText("Add a word book").performClick() }
            waitFor { rule.onNodeWithText("All word books").assertExists() }
            rule.onAllNodes(hasClickAction())[1].performClick() // the top bar's "+" (after back)
            waitFor { rule.onNodeWithText("Word book name").assertExists() }
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("My verbs")
            rule.onNodeWithText("Create").performClick()
            // The sheet closes and the new book is listed under its language.
            waitFor { rule.onNodeWithText("My verbs").assertExists() }
            rule.onNodeWithText("Word book name").assertDoesNotExist()
            assert("POST /api/v1/wordbooks" in server.requestLog)
        }
    }
}
