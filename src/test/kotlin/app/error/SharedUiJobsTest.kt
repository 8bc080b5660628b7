package app.error

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.demo.UserPrefs
import app.lessons.SignInSteps
import app.service.ApiClient
import app.service.AppUpdater
import app.service.SessionManager
import app.service.LoadState
import app.service.TextToSpeechManager
import com.evvetec.app.MainActivity
import com.evvetec.app.callOffMain
import com.evvetec.app.launchMain
import com.evvetec.app.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.BackendStub

/**
 * Jobs reached from MainActivity: what's new over the main tabs, a failed page with its kind and buttons, the app
 * update offered, a word's audio.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SharedUiJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)
    private val mainTabs = listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data", "--skip-external-requests")

    @After fun stop() {
        if (AppUpdater.updateManifestUrl != null) {
            // No update stays offered to the next tests: the manifest is emptied and read again.
            server.shared.remove("app_update")
            runBlocking { AppUpdater.checkForUpdate(true) }
            AppUpdater.updateManifestUrl = null
            AppUpdater.downloadState.value = LoadState.Idle
        }
        SessionManager.signOut()
        ApiClient.clearTokens()
        TextToSpeechManager.stopSpeaking()
        server.stop()
    }

    private fun signIn(email: String) = callOffMain {
        ApiClient.sendEmailCode(email, null)
        ApiClient.loginWithEmail(email, server.lastCode(email)!!)
    }

    private fun text(text: String, substring: Boolean = false) =
        runCatching { rule.onNodeWithText(text, substring).assertExists() }.isSuccess

    private fun shown(tag: String) = runCatching { rule.onNodeWithTag(tag).assertExists() }.isSuccess

    @Test fun aReturningUserOnAFreshInstallSeesWhatsNewOnce(): Unit = with(SignInSteps(rule, server)) {
        // This install counts what's new as seen; a returning English learner's sign-in clears that, and pulls the
        // learner's patterns (what's new shows for a pulled language).
        returningUser("back@example.com").apply { learningLanguage = "en"; nativeLanguage = "de" }
        launchMain(baseUrl, emptyList()).use {
            signIn("back@example.com", "tab.learn")
            waitFor(30_000) { UserPrefs.readStringList("pattern_pulled_languages")?.contains("en") == true }
        }
        launchMain(baseUrl, emptyList()).use {
            // The learner has seen no pattern yet: the page shows the sample patterns.
            waitFor { exists("root.whatsNew") && text("I can't wait to {do}") }
            node("whatsNew.dismiss").performClick()
            waitFor { !exists("root.whatsNew") }
        }
        launchMain(baseUrl, emptyList()).use {
            waitFor { exists("tab.learn") }
            Thread.sleep(300); rule.waitForIdle()
            check(!exists("root.whatsNew"))
        }
    }

    @Test fun aFailedImportShowsTheServerKindWithRetryAndCloses() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("evvetec://share/ZZ99ZZ99")).putExtra("launchArguments", (mainTabs + listOf("--api-base-url", baseUrl)).toTypedArray())
        ActivityScenario.launch<MainActivity>(intent).use {
            // The stand-in server knows no such share: the import sheet shows the Server kind's page.
            rule.waitFor(stepMillis = 50) { runCatching { rule.onNodeWithText("Something went wrong").assertExists() }.isSuccess }
            rule.onNodeWithText("This share is no longer available").assertExists() // the share's own text for a share that is gone
            rule.onNodeWithText("Retry").performClick()
            rule.waitFor(stepMillis = 50) { runCatching { rule.onNodeWithText("Retry").assertExists() }.isSuccess }
            rule.onNodeWithText("Close").performClick()
            rule.waitFor(stepMillis = 50) { runCatching { rule.onNodeWithText("Something went wrong").assertDoesNotExist() }.isSuccess }
        }
    }

    @Test fun theUpdateIsOfferedDownloadedAndAsksForTheInstallPermission() {
        server.publishAppUpdate("web", 99, "9.9", ByteArray(4096) { it.toByte() })
        val args = listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data", "--update-manifest-url", "$baseUrl/api/v1/app/update-manifest")
        launchMain(baseUrl, args).use { scenario ->
            // MainActivity checks the given manifest address; the sheet offers the web build with its size.
            rule.waitFor(stepMillis = 100) { text("Version 9.9 is available") }
            rule.onNodeWithText("Download", substring = true).performClick()
            // Downloaded and checked; Robolectric's package manager has no install permission, so it is asked for.
            rule.waitFor(stepMillis = 100) { text("Allow installing updates") }
            rule.onNodeWithText("Allow installing updates").performClick()
            scenario.onActivity { assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(it).nextStartedActivity.action) }
            // Granted there, the app resumes and hands the APK to the installer.
            scenario.onActivity { shadowOf(it.packageManager).setCanRequestPackageInstalls(true) }
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            scenario.onActivity { assertEquals("application/vnd.android.package-archive", shadowOf(it).nextStartedActivity.type) }
        }
    }

    @Test fun aTappedWordIsPlayedFromTheWordEndpointThenFromMemory() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            signIn("audio@example.com")
            rule.waitFor { text("IELTS Core Vocabulary") }
            rule.onNodeWithText("IELTS Core Vocabulary").performClick()
            rule.waitFor { text("resilience") }
            // The word endpoint answers with the clip's audio_url, which is fetched and played.
            rule.onNodeWithText("resilience").performClick()
            rule.mainClock.advanceTimeBy(300) // the chip's click waits out the double-tap time
            rule.waitFor { TextToSpeechManager.isSpeaking.value }
            // The second tap finds the clip in memory: the word endpoint failing now changes nothing.
            TextToSpeechManager.stopSpeaking()
            server.failNext("/api/v1/tts/word", 500)
            rule.onNodeWithText("resilience").performClick()
            rule.mainClock.advanceTimeBy(300) // the chip's click waits out the double-tap time
            rule.waitFor { TextToSpeechManager.isSpeaking.value }
        }
    }

    @Test fun aSentenceIsPlayedFromTheStreamThenFromMemoryAndOneTheServerCannotVoiceByTheSystemEngine() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab")).use {
            signIn("voice@example.com")
            // Robolectric's engine never reports its start: the test does, as a device's engine would.
            shadowOf(TextToSpeechManager.systemTts).onInitListener.onInit(TextToSpeech.SUCCESS)
            // The stream's audio is played; said again, it comes from memory while the stream fails.
            for (failing in listOf(false, true)) {
                if (failing) server.failNext("/api/v1/tts/stream", 500)
                TextToSpeechManager.speak("Guten Morgen", null, "de")
                rule.waitFor { TextToSpeechManager.isSpeaking.value }
                TextToSpeechManager.stopSpeaking()
            }
            assertEquals(null, shadowOf(TextToSpeechManager.systemTts).lastSpokenText)
            server.failNext("/api/v1/tts/stream", 500)
            TextToSpeechManager.speak("Guten Abend", null, "de")
            rule.waitFor { shadowOf(TextToSpeechManager.systemTts).lastSpokenText == "Guten Abend" }
        }
    }
}
