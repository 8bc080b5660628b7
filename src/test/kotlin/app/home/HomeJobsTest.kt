package app.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.demo.wordBooks
import com.evvetec.app.launchMain
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** The Learn tab's jobs, from MainActivity as a signed-in user with the demo data reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)

    @After fun stop() = server.stop()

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
}
