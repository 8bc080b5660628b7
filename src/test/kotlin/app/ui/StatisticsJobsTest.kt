package app.ui

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.demo.UserPrefs
import app.service.ApiClient
import com.evvetec.app.launchMain
import com.evvetec.app.signInReturningUser
import com.evvetec.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import android.content.Intent
import java.io.File
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub
import stubs.server.BackendStub.Companion.obj

/** The statistics jobs from MainActivity, as a signed-in user reaches them from the Statistics tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StatisticsJobsTest {
    @get:org.junit.Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)

    @After fun stop() {
        server.stop()
        app.demo.words.value = emptyList()
        ApiClient.clearTokens()
    }

    private fun signIn(email: String) = server.signInReturningUser(email)

    private fun exists(tag: String) = runCatching { rule.onNodeWithTag(tag).assertExists() }.isSuccess

    @Test fun statisticsShowTheServersStudyTimeCachedForTheUserAndOpenTheFavorites() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use { scenario ->
            rule.waitFor { exists("tab.learn") }
            signIn("stats@example.com")
            // Two hours studied today, reported earlier from another device.
            server.user("stats@example.com")!!.table("study_time")["t1"] =
                obj("duration_seconds" to 7200, "started_at" to BackendStub.iso(System.currentTimeMillis()))
            rule.onNodeWithTag("tab.statistics").performClick()
            rule.waitFor(30_000, 100) { runCatching { rule.onNodeWithText("Today: 120 min").assertExists() }.isSuccess }
            // Total study time in hours, counted up in the overview.
            rule.waitFor(30_000, 100) { runCatching { rule.onNodeWithText("2").assertExists() }.isSuccess }
            // A word due tomorrow in the review forecast, counted in the memory library's review state.
            val due = app.model.Word(text = "due", definitions = emptyList(), state = 2, nextReviewDate = System.currentTimeMillis() + 86_400_000L)
            rule.waitFor(30_000, 100) {
                if (app.demo.words.value != listOf(due)) app.demo.words.value = listOf(due) // a late sign-in sync may replace the store
                rule.onAllNodesWithText("1 in the next 7 days").fetchSemanticsNodes().isNotEmpty()
            }
            // The heatmap, a year of weeks, scrolls sideways until this week's column is in view.
            val thisWeek = minOf(java.util.Calendar.getInstance().get(java.util.Calendar.WEEK_OF_YEAR), HEATMAP_WEEKS - 1)
            rule.waitFor(30_000, 100) {
                val node = rule.onNodeWithTag("statistics.heatmap").fetchSemanticsNode()
                val column = (14 + thisWeek * 14) * node.layoutInfo.density.density
                val scrolled = node.config[SemanticsProperties.HorizontalScrollAxisRange].value()
                column >= scrolled && column + 12 * node.layoutInfo.density.density <= scrolled + node.size.width
            }
            val user = StatsCache.currentUserKey()
            assertNotNull(UserPrefs.readString("stats_cache_${user}_week_study_time"))
            assertNotNull(UserPrefs.readString("stats_cache_${user}_cumulative_hours"))
            // A tap on the retention chart names its day's retention.
            rule.onNodeWithTag("statistics.forecast").performScrollTo().performTouchInput { click(center) }
            rule.waitFor { rule.onAllNodesWithText("D15 ·", substring = true).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithTag("statistics.favorites").performScrollTo().performClick()
            rule.waitFor { exists("tab.favorites") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.waitFor { exists("statistics.page") }
        }
    }

    @Test fun lastWeeksReportShowsItsHighlightsAndMakesTheShareImage() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use { scenario ->
            rule.waitFor { exists("tab.learn") }
            signIn("week@example.com")
            // An hour studied seven days ago: last week's report has one active day.
            server.user("week@example.com")!!.table("study_time")["t1"] =
                obj("duration_seconds" to 3600, "started_at" to BackendStub.iso(System.currentTimeMillis() - 7 * 86_400_000L))
            // And half an hour the week before.
            server.user("week@example.com")!!.table("study_time")["t2"] =
                obj("duration_seconds" to 1800, "started_at" to BackendStub.iso(System.currentTimeMillis() - 14 * 86_400_000L))
            rule.onNodeWithTag("tab.statistics").performClick()
            rule.waitFor(30_000, 100) { exists("statistics.weekReport") }
            rule.onNodeWithText("Last week").assertExists()
            rule.onNodeWithText("60 min a day on 1 active days").assertExists()
            // Swiped right, the report shows the week before; swiped left, last week again.
            rule.onNodeWithTag("statistics.weekReport").performScrollTo()
            rule.waitFor(30_000, 500) { // (again while the week before is still loading: the report springs back)
                runCatching { rule.onNodeWithText("30 min a day on 1 active days").assertExists() }.isSuccess ||
                    rule.onNodeWithTag("statistics.weekReport").performTouchInput { swipeRight() }.let { false }
            }
            rule.onNodeWithText("2 weeks ago").assertExists()
            rule.onNodeWithTag("statistics.weekReport").performTouchInput { swipeLeft() }
            rule.waitFor(30_000, 100) { runCatching { rule.onNodeWithText("Last week").assertExists() }.isSuccess }
            rule.onNodeWithTag("statistics.weekShare").performScrollTo().performClick()
            // The share sheet: the week as a letter on its first page; the image is made from the page shown.
            rule.waitFor { rule.onAllNodesWithText("A letter about your week").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Create image").performSemanticsAction(SemanticsActions.OnClick)
            var activity: android.app.Activity? = null
            scenario.onActivity { activity = it }
            rule.waitFor(30_000, 100) { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
            assertTrue(File(activity!!.cacheDir, "share/share_card.png").length() > 0)
        }
    }
}
