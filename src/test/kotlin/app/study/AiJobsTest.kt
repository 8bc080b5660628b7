package app.study

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasSetTextAction
import app.demo.customScenarios
import app.demo.userSettingsFlow
import app.service.ApiClient
import com.evvetec.app.launchMain
import com.evvetec.app.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** Sentence scenarios and the AI jobs, from MainActivity as a signed-in user with the demo data reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)
    private val email = "scenes@example.com"

    @After fun stop() {
        customScenarios.value = emptyList() // the store is static
        ApiClient.clearTokens()
        server.stop()
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        rule.waitFor { shown(text) }
        runCatching { rule.onAllNodesWithText(text).onLast().performScrollTo() }
        rule.onAllNodesWithText(text).onLast().performClick()
    }

    private fun signIn() = runBlocking {
        ApiClient.sendEmailCode(email, null)
        ApiClient.loginWithEmail(email, server.lastCode(email)!!)
    }

    @Test fun scenarioPickerChoosesAPresetAndCreatesACustomScenario() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitFor { runCatching { rule.onNodeWithTag("tab.profile").assertExists() }.isSuccess }
            signIn()
            rule.onNodeWithTag("tab.profile").performClick()
            tap("Learning")
            tap("Sentence Scenario")
            // The presets are the server's system scenarios (GET /ai/scenarios/system).
            tap("Travel")
            rule.waitFor { userSettingsFlow.value.sentenceScenario == "travel" }
            tap("Create custom scenario")
            rule.waitFor { shown("e.g. Job interview") }
            rule.onAllNodes(hasSetTextAction())[0].performTextInput("Job interview")
            rule.onAllNodes(hasSetTextAction())[1].performTextInput("Questions an interviewer asks")
            tap("Create")
            // POST /ai/scenarios stores it on the server; the page lists it under the user's own scenarios.
            rule.waitFor { server.user(email)!!.table("scenarios").isNotEmpty() }
            val stored = server.user(email)!!.table("scenarios").values.single()
            assertEquals("Questions an interviewer asks", stored["description"].toString().trim('"'))
            rule.waitFor { shown("Job interview") }
            assertEquals(stored["id"].toString().trim('"'), customScenarios.value.single().serverId)
            // Tapping the new scenario chooses it, and the choice stays.
            tap("Job interview")
            rule.waitFor(stepMillis = 100) { userSettingsFlow.value.customScenarioId == customScenarios.value.single().id }
            assertEquals(null, userSettingsFlow.value.sentenceScenario)
        }
    }
}
