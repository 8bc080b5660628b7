package app.error

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.demo.UserPrefs
import app.service.LanguageRepository
import com.evvetec.app.MainActivity
import com.evvetec.app.launchMain
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** Issue 17's jobs from MainActivity: what's new over the main tabs, a failed page with its kind and buttons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharedUiJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)
    private val mainTabs = listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data", "--skip-external-requests")

    @After fun stop() = server.stop()

    private fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            rule.waitForIdle(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20)
        }
    }

    private fun shown(tag: String) = runCatching { rule.onNodeWithTag(tag).assertExists() }.isSuccess

    @Test fun whatsNewShowsOnceOverTheMainTabsAfterThePatternsWerePulled() {
        // An English learner updating from a version before 1.1.0 (a fresh install counts it as seen), whose
        // patterns were pulled (PatternRepository.pullPatterns records the language).
        PatternComposables.getDefaultPreferences(ApplicationProvider.getApplicationContext()).edit().remove("whatsnew_seen_version").commit()
        LanguageRepository.setTargetLanguageCode("en")
        UserPrefs.writeStringList("pattern_pulled_languages", listOf("en"))
        launchMain(baseUrl, mainTabs).use {
            waitFor { shown("root.whatsNew") }
            rule.onNodeWithTag("whatsNew.dismiss").performClick()
            waitFor { !shown("root.whatsNew") }
        }
        launchMain(baseUrl, mainTabs).use {
            waitFor { shown("tab.learn") }
            Thread.sleep(300); rule.waitForIdle()
            check(!shown("root.whatsNew"))
        }
    }

    @Test fun aFailedImportShowsTheServerKindWithRetryAndCloses() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("evvetec://share/ZZ99ZZ99")).putExtra("launchArguments", (mainTabs + listOf("--api-base-url", baseUrl)).toTypedArray())
        ActivityScenario.launch<MainActivity>(intent).use {
            // The stand-in server knows no such share: the import sheet shows the Server kind's page.
            waitFor { runCatching { rule.onNodeWithText("Something went wrong").assertExists() }.isSuccess }
            rule.onNodeWithText("Server error (404): share_not_found").assertExists()
            rule.onNodeWithText("Retry").performClick()
            waitFor { runCatching { rule.onNodeWithText("Retry").assertExists() }.isSuccess }
            rule.onNodeWithText("Close").performClick()
            waitFor { runCatching { rule.onNodeWithText("Something went wrong").assertDoesNotExist() }.isSuccess }
        }
    }
}
