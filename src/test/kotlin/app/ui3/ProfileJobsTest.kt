package app.ui3

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.onRoot
import app.demo.updateUserSettings
import app.demo.userSettingsFlow
import app.language.LanguageManager
import app.service.ApiClient
import com.evvetec.app.launchMain
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** The profile tab's jobs, from MainActivity as a signed-in user with the demo data reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)
    private val email = "profile@example.com"

    @After fun stop() {
        // The settings stores are static: the next test starts from the demo's choices.
        LanguageManager.saveLanguage("system")
        updateUserSettings { it.themePreference = "system" }
        ApiClient.clearTokens()
        server.stop()
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return runBlocking { result.await() }
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!until() && System.currentTimeMillis() < end) {
            rule.waitForIdle(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
    }

    private fun shown(text: String) = runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess

    /** Launches the main tabs, signs the user in with the stand-in's email code and opens the profile tab. */
    private fun launchProfile(vararg rows: String) = launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).also {
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.profile").assertExists() }.isSuccess }
        call {
            ApiClient.sendEmailCode(email, null)
            ApiClient.loginWithEmail(email, server.lastCode(email)!!)
        }
        rule.onNodeWithTag("tab.profile").performClick()
        for (row in rows) {
            rule.waitUntil(5_000) { shown(row) }
            // The screen is small: rows below the fold are swiped into view first.
            repeat(4) {
                if (rule.onNodeWithText(row).fetchSemanticsNode().boundsInRoot.height == 0f) {
                    rule.onRoot().performTouchInput { swipeUp() }
                    rule.waitForIdle()
                }
            }
            rule.onNodeWithText(row).performClick()
        }
    }

    @Test fun themeChoiceIsKeptAndSynced() {
        launchProfile("Display & interaction", "Theme", "Dark").use {
            settle { server.user(email)?.settings?.get("theme_preference") != null }
            assertEquals(JsonPrimitive("dark"), server.user(email)!!.settings["theme_preference"])
            assertEquals("dark", userSettingsFlow.value.themePreference)
        }
    }

    @Test fun choosingAnInterfaceLanguageChangesTheStrings() {
        launchProfile("Display & interaction", "Language", "Deutsch").use {
            rule.waitUntil(5_000) { shown("App-Sprache") }
            assertEquals("de", LanguageManager.languageSettingFlow.value)
            rule.onNodeWithText("App language").assertDoesNotExist()
        }
    }
}
