package app.ui

import android.os.Looper
import com.evvetec.app.reportedEvents
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.demo.UserPrefs
import app.service.SessionManager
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
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.graphics.asAndroidBitmap
import app.lessons.IdGenerator
import stubs.server.storeWord
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
        app.demo.dailyStatistics.value = emptyList()
        SessionManager.signOut()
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
            // Three words studied a week ago on this device.
            val now = System.currentTimeMillis()
            app.demo.dailyStatistics.value = listOf(app.model.DailyStatistics("d1", now - 7 * 86_400_000L, 3, 0, 0, 300, 1, 0, 0))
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
            // The heatmap, a year of weeks of days, scrolls sideways until this week's column is in view; the day
            // studied a week ago stands out beside this week's same weekday, not studied.
            val thisWeek = minOf(java.util.Calendar.getInstance().get(java.util.Calendar.WEEK_OF_YEAR), HEATMAP_WEEKS - 1)
            rule.onNodeWithTag("statistics.heatmap").performScrollTo() // to the page's foot, then above the floating tab bar
            rule.onNodeWithTag("statistics.page").performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 150f * rule.density.density) }
            rule.waitFor(30_000, 100) {
                val node = rule.onNodeWithTag("statistics.heatmap").fetchSemanticsNode()
                val column = thisWeek * 14 * node.layoutInfo.density.density
                val scrolled = node.config[SemanticsProperties.HorizontalScrollAxisRange].value()
                column - 14 * node.layoutInfo.density.density >= scrolled && column + 12 * node.layoutInfo.density.density <= scrolled + node.size.width
            }
            val heatmap = rule.onNodeWithTag("statistics.heatmap").fetchSemanticsNode()
            val image = rule.onNodeWithTag("statistics.heatmap").captureToImage().asAndroidBitmap()
            val dp = heatmap.layoutInfo.density.density
            fun day(column: Int) = android.graphics.Color.red(image.getPixel(((column * 14 + 6) * dp -
                heatmap.config[SemanticsProperties.HorizontalScrollAxisRange].value()).toInt(), ((8 + weekdayIndex(now) * 14 + 6) * dp).toInt()))
            assertTrue("${day(thisWeek - 1)} vs ${day(thisWeek)}", day(thisWeek - 1) + 40 < day(thisWeek))
            val user = StatsCache.currentUserKey()
            assertNotNull(UserPrefs.readString("stats_cache_${user}_week_study_time"))
            assertNotNull(UserPrefs.readString("stats_cache_${user}_cumulative_hours"))
            // The retention entry's link opens the chart; a tap on it names its day's retention.
            rule.onNodeWithText("See the retention curve").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
            val chart = rule.onNodeWithTag("statistics.forecast", useUnmergedTree = true) // inside the sheet's clickable card
            rule.waitFor { runCatching { chart.assertExists() }.isSuccess }
            chart.performTouchInput { click(center) }
            rule.waitFor { rule.onAllNodesWithText("D15 ·", substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            // A tap on the dimmed page above the sheet closes it.
            rule.onNodeWithTag("statistics.page").performTouchInput { click(androidx.compose.ui.geometry.Offset(centerX, 5f)) }
            rule.waitFor { runCatching { chart.assertDoesNotExist() }.isSuccess }
            rule.onNodeWithTag("statistics.favorites").performScrollTo().performClick()
            rule.waitFor { exists("tab.favorites") }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.waitFor { exists("statistics.page") }
        }
    }

    @Config(qualifiers = "w360dp-h640dp") // a small phone's screen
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
            rule.onNodeWithText("· Week ${java.time.LocalDate.now().minusWeeks(1).get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)}", substring = true).assertExists()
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
            // The user's avatar, which the sheet loads into the card when it is shown.
            server.files["avatar"] = "image/png" to java.io.ByteArrayOutputStream().also {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            server.user("week@example.com")!!.avatarUrl = "$baseUrl/files/avatar"
            SessionManager.userAvatarUrl.value = "$baseUrl/files/avatar"
            rule.onNodeWithTag("statistics.weekShare").performScrollTo().performClick()
            // The share sheet: the week as a letter on its first page; the image is made from the page shown.
            rule.waitFor { rule.onAllNodesWithText("A letter about your week").fetchSemanticsNodes().isNotEmpty() }
            rule.waitFor { "GET /files/avatar" in server.requestLog &&
                server.reportedEvents().any { "$it".contains("week_share_sheet_viewed") } }
            // The sheet stands over the page, the floating tab bar hidden; on this screen it scrolls: swiped up, its button shows whole.
            rule.onNodeWithText("Close").performTouchInput { swipeUp(startY = centerY + 500f, endY = centerY) }
            rule.onNodeWithText("Create image").assertIsDisplayed().fetchSemanticsNode().let { assertEquals(it.size.height.toFloat(), it.boundsInRoot.height) }
            rule.onNodeWithTag("tab.learn").assertDoesNotExist()
            rule.onNodeWithText("Create image").performClick()
            var activity: android.app.Activity? = null
            scenario.onActivity { activity = it }
            rule.waitFor(30_000, 100) { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
            assertTrue(File(activity!!.cacheDir, "share/share_card.png").length() > 0)
            // Closed, the sheet gives the tab bar back.
            rule.onNodeWithText("Close").performScrollTo().performClick()
            rule.waitFor { exists("tab.learn") }
        }
    }

    @Test fun aWeeksReportShowsWhatWasStudiedAndTheNextAccountSeesOnlyItsOwn() {
        val morning = IdGenerator.startOfDay(System.currentTimeMillis() - 7 * 86_400_000L) + 9 * 3_600_000L
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            rule.waitFor { exists("tab.learn") }
            signIn("first@example.com")
            val first = server.user("first@example.com")!!
            // Two mornings in a row, the second a week ago: "ticket" learned, then forgotten and reviewed, in a travel sentence.
            for (day in 0..1) first.table("study_time")["t$day"] = obj("duration_seconds" to 1800, "started_at" to BackendStub.iso(morning - day * 86_400_000L))
            server.storeWord(first, "book", obj("id" to "w1", "text" to "ticket", "reps" to 1, "last_review_date" to BackendStub.iso(morning - 86_400_000L)))
            server.storeWord(first, "book", obj("id" to "w1", "reps" to 2, "lapses" to 1, "last_review_date" to BackendStub.iso(morning)))
            first.table("sentences")["s1"] = obj("word_text" to "ticket", "target_word" to "ticket", "sentence_text" to "I bought a ticket for the train.",
                "translation" to "[zh] I bought a ticket", "scenario_name" to "travel", "is_used" to true, "created_at" to BackendStub.iso(morning))
            rule.onNodeWithTag("tab.statistics").performClick()
            rule.waitFor(30_000, 100) { exists("statistics.weekReport") }
            for (text in listOf("2-day streak", "Morning", "travel · 1 words", "ticket", "I bought a ticket for the train.")) rule.onNodeWithText(text).assertExists()
            // Signed out from the profile, the next account sees its own week alone.
            rule.onNodeWithTag("tab.profile").performClick()
            rule.waitFor { runCatching { rule.onNodeWithText("Sign Out").performScrollTo() }.isSuccess }
            rule.onNodeWithText("Sign Out").performClick()
            val confirm = hasText("Sign Out") and hasClickAction() and hasAnyAncestor(isDialog())
            rule.waitFor { rule.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(confirm).performClick()
            rule.waitFor { !SessionManager.authenticated.value }
        }
        // The app started again for the next account.
        signIn("second@example.com")
        server.user("second@example.com")!!.table("study_time")["t1"] = obj("duration_seconds" to 1200, "started_at" to BackendStub.iso(morning))
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            rule.waitFor { exists("tab.statistics") }
            rule.onNodeWithTag("tab.statistics").performClick()
            rule.waitFor(30_000, 100) { exists("statistics.weekReport") }
            rule.onNodeWithText("20 min a day on 1 active days").assertExists()
            rule.onNodeWithText("ticket").assertDoesNotExist()
        }
    }
}
