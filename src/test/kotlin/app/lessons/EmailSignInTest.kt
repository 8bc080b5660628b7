package app.lessons

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.auth.LoginEmailMessages
import app.compat.LocalizedStrings
import app.language.LanguageManager
import app.demo.UserPrefs
import app.nav.DeepLinkHandler
import app.nav.RootMessages
import app.service.ApiClient
import app.service.ApiClient2
import app.service.Cooldown
import app.service.EmailLoginResult
import app.service.Failed
import app.service.RateLimited
import app.service.Sent
import app.service.SessionManager
import com.evvetec.app.MainActivity
import com.evvetec.app.callOffMain
import com.evvetec.app.launchMain
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub
import stubs.server.User
import stubs.server.s
import java.net.HttpURLConnection
import java.net.URL

/** Sign-in and the signed-in account's approvals from the welcome screen, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailSignInTest {
    // The v2 rule resumes the screens' coroutines on the main thread, as the app's Main dispatcher does; with the first
    // rule the sign-in's session flow was set from the request's thread, which then ran a frame beside the main one.
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)
    private val steps = SignInSteps(rule, server)

    /** The session, the sign-in sheet, the interface language and an opened link live in objects for the whole test run: each test starts signed out, with none. */
    @After fun stop() {
        SessionManager.signOut()
        RootMessages.emailLogin.value = false
        LanguageManager.saveLanguage("system")
        DeepLinkHandler.mutableDeepLinkState.value = null
        ApiClient2.cachedFlag = null
        server.stop()
    }

    @Test fun theCloseButtonClosesTheSignInSheet(): Unit = with(steps) {
        launchMain(baseUrl, emptyList()).use {
            waitFor { exists("login.emailButton") }
            node("login.emailButton").performClick()
            waitFor { exists("login.email.emailField") }
            node("login.email.closeButton").performClick()
            waitFor { !exists("login.email") }
            node("login.emailButton").assertExists()
        }
    }

    @Test fun aNewUserSignsInWithTheEmailedCodeAndGoesToOnboarding(): Unit = with(steps) {
        launchMain(baseUrl, emptyList()).use {
            waitFor { exists("login.emailButton") }
            node("login.emailButton").performClick()
            waitFor { exists("login.email.emailField") }
            // A malformed address is refused before any request.
            node("login.email.emailField").performTextInput("not-an-email")
            node("login.email.submitButton").performClick()
            waitFor { shows(LoginEmailMessages.translate("login.email.invalid")) }
            assertEquals(emptyList<String>(), server.requestLog.filter { "/auth/" in it })
            node("login.email.closeButton").performClick()
            requestCode("New@Example.com")
            // The check answers after the root's crossfade to its verifying route: the sheet, which runs it, stays over it.
            server.answerLate("/api/v1/auth/email/login", 1_000)
            // A wrong code shows its message and leaves the code step open.
            val code = server.lastCode("new@example.com")!!
            node("login.email.codeField").performTextInput(if (code == "000000") "111111" else "000000")
            waitFor { shows(LoginEmailMessages.translate("login.email.error.codeInvalid")) }
            node("login.email.codeField").performTextReplacement(code)
            waitFor { exists("root.acquisitionIntake") }
        }
    }

    @Test fun theCodeIsSentAgainOnceTheResendCooldownHasRunOut(): Unit = with(steps) {
        launchMain(baseUrl, emptyList()).use {
            // A Traditional Chinese interface asks for the mail in Simplified Chinese.
            LanguageManager.saveLanguage("zh-Hant")
            requestCode("again@example.com")
            assertEquals("zh-Hans", server.codes["again@example.com"]!!.locale)
            val first = server.lastCode("again@example.com")
            // The resend link waits out the cooldown the server answered.
            node("login.email.resendButton").assertIsNotEnabled()
            server.advanceClock(BackendStub.CODE_COOLDOWN_SECONDS.toLong())
            rule.mainClock.advanceTimeBy(BackendStub.CODE_COOLDOWN_SECONDS * 1_000L + 1_000)
            waitFor { shows(LoginEmailMessages.translate("login.email.code.resend")) }
            node("login.email.resendButton").performClick()
            waitFor { server.lastCode("again@example.com") != first }
        }
    }

    @Test fun codeRequestsAndChecksMapTheServersAnswers() {
        launchMain(baseUrl, emptyList()).use {
            val email = "rules@example.com"
            val send = { callOffMain { SessionManager.requestEmailCode(email, "en") } }
            // A fresh code; another within its cooldown; a rate limit (the client tries a 429 thrice); any other failure.
            assertEquals(Sent(BackendStub.CODE_MINUTES, BackendStub.CODE_COOLDOWN_SECONDS), send())
            assertTrue(send() is Cooldown)
            server.failNext("/api/v1/auth/email/send-code", 429, times = 3)
            assertEquals(RateLimited(1), send())
            server.failNext("/api/v1/auth/email/send-code", 400)
            assertTrue(send() is Failed)
            // A missing code counts as invalid; a code past its minutes as expired.
            assertEquals(EmailLoginResult.CodeInvalid, callOffMain { SessionManager.signInWithEmail(email, "") })
            server.advanceClock(BackendStub.CODE_MINUTES * 60L + 1)
            assertEquals(EmailLoginResult.CodeExpired, callOffMain { SessionManager.signInWithEmail(email, server.lastCode(email)!!) })
        }
    }

    @Test fun aReturningUserSignsInToTheMainTabs(): Unit = with(steps) {
        returningUser("back@example.com")
        launchMain(baseUrl, emptyList()).use { signIn("back@example.com", "tab.learn") }
    }

    @Test fun aStoredSessionIsRestoredAtLaunchAndRefreshed(): Unit = with(steps) {
        returningUser("back@example.com")
        launchMain(baseUrl, emptyList()).use {
            signIn("back@example.com", "tab.learn")
            // The sign-in's sync ends first: one still running makes the next launch's sync return at once.
            waitFor { UserPrefs.readDouble(0.0, "wordbook_last_sync_time") > 0.0 }
        }
        // The next launch opens the main tabs with the stored session and reloads the account's word books with it.
        val before = server.requestLog.size
        launchMain(baseUrl, emptyList()).use {
            waitFor { exists("tab.learn") }
            waitFor { "GET /api/v1/wordbooks" in server.requestLog.drop(before) }
            assertFalse(exists("login.emailButton"))
            assertFalse("/auth/" in server.requestLog.drop(before).joinToString())
        }
    }

    @Test fun signingOutFromTheProfileReturnsToTheWelcomeScreen(): Unit = with(steps) {
        returningUser("out@example.com")
        var hookRuns = 0
        val hook = { hookRuns++; Unit }
        SessionManager.signOutHooks.add(hook)
        launchMain(baseUrl, emptyList()).use {
            signIn("out@example.com", "tab.learn")
            node("tab.profile").performClick()
            waitFor { shows("Sign Out") }
            runCatching { rule.onNodeWithText("Sign Out", useUnmergedTree = true).performScrollTo() }
            rule.onNodeWithText("Sign Out", useUnmergedTree = true).performClick()
            // The question in a dialog, whose button says the same.
            waitFor { rule.onAllNodesWithText("Sign Out", useUnmergedTree = true).fetchSemanticsNodes().size > 1 }
            rule.onAllNodesWithText("Sign Out", useUnmergedTree = true).onLast().performClick()
            waitFor { exists("login.emailButton") }
            assertFalse(ApiClient.hasAccessToken())
            assertEquals(1, hookRuns)
        }
        SessionManager.signOutHooks.remove(hook)
    }

    @Test fun googleSignInWithoutGoogleEndsInTheAppsMessage(): Unit = with(steps) {
        ApiClient2.cachedFlag = true // Play services answered present: the welcome screen offers Google
        launchMain(baseUrl, emptyList()).use {
            waitFor { exists("login.googleButton") }
            node("login.googleButton").performClick()
            waitFor { shows(LocalizedStrings.getString("google.error.unavailable")) }
            node("login.emailButton").performClick()
            waitFor { exists("login.email.emailField") }
        }
    }

    @Test fun aReturningUserSeesTheirNameAndEmailFromTheServer(): Unit = with(steps) {
        returningUser("named@example.com").name = "Robin Lee"
        launchMain(baseUrl, emptyList()).use {
            signIn("named@example.com", "tab.learn")
            node("tab.profile").performClick()
            waitFor { shows("Robin Lee") }
            rule.onNodeWithText("Robin Lee", useUnmergedTree = true).performClick()
            waitFor { exists("profile.edit") && shows("named@example.com") }
            assertFalse(shows(LocalizedStrings.getString("emailBind.entryValue.unbound")))
        }
    }

    /** Signs [email] in until the root shows [route]; then another device opens a QR session on the server, whose link the user opens. */
    private fun signInAndOpenQrLink(email: String, route: String): ActivityScenario<MainActivity> {
        launchMain(baseUrl, emptyList()).use { steps.signIn(email, route) }
        val connection = URL("$baseUrl/api/v1/auth/qr/sessions").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"client_display":"Web on a laptop"}""".toByteArray()) }
        qrId = Json.parseToJsonElement(connection.inputStream.bufferedReader().readText()).jsonObject.s("session_id")!!
        return openQrLink(qrId)
    }

    private fun openQrLink(id: String): ActivityScenario<MainActivity> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("evvetec://qr-login/$id"), context, MainActivity::class.java)
            .putExtra("launchArguments", arrayOf("--api-base-url", baseUrl))
        return ActivityScenario.launch(link)
    }

    private var qrId = ""

    private fun qrStatus() = server.shared("qr")[qrId]!!["status"]!!.jsonPrimitive.content

    private fun subscriber(email: String) = User("u-paid", email).apply { paid = true }.also {
        server.usersByEmail[email] = it
        server.usersById[it.id] = it
    }

    @Test fun aQrLoginLinkWithoutASubscriptionShowsTheUpgradeView(): Unit = with(steps) {
        signInAndOpenQrLink("qr@example.com", "root.acquisitionIntake").use {
            waitFor { exists("qrLogin.confirm") && shows(LocalizedStrings.getString("qrLogin.upgradeRequired.title")) }
            rule.onNodeWithText(LocalizedStrings.getString("qrLogin.cancel"), useUnmergedTree = true).performClick()
            waitFor { !exists("qrLogin.confirm") }
            assertEquals("pending", qrStatus())
        }
    }

    @Test fun aSubscriberApprovesAQrLogin(): Unit = with(steps) {
        subscriber("paid@example.com")
        signInAndOpenQrLink("paid@example.com", "onboarding.languagePicker").use {
            waitFor { shows("Web on a laptop") }
            rule.onNodeWithText(LocalizedStrings.getString("qrLogin.confirm"), useUnmergedTree = true).performClick()
            waitFor { shows(LocalizedStrings.getString("qrLogin.success")) }
            assertEquals("confirmed", qrStatus())
        }
    }

    /** A session handled elsewhere while it was shown, an unknown one and one past its minutes show their own messages. */
    @Test fun qrLoginMistakesShowTheirOwnMessages(): Unit = with(steps) {
        subscriber("paid@example.com")
        signInAndOpenQrLink("paid@example.com", "onboarding.languagePicker").use {
            waitFor { shows("Web on a laptop") }
            server.shared("qr")[qrId] = server.shared("qr")[qrId]!!.let { JsonObject(it + ("status" to JsonPrimitive("cancelled"))) }
            rule.onNodeWithText(LocalizedStrings.getString("qrLogin.confirm"), useUnmergedTree = true).performClick()
            waitFor { shows(LocalizedStrings.getString("qrLogin.error.alreadyConfirmed")) }
        }
        openQrLink("0123456789abcdef").use { waitFor { shows(LocalizedStrings.getString("qrLogin.error.notFound")) } }
        server.advanceClock(BackendStub.QR_MINUTES * 60L + 1)
        openQrLink(qrId).use { waitFor { shows(LocalizedStrings.getString("qrLogin.error.expired")) } }
    }
}
