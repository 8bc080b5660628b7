package com.evvetec.app

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowServiceManager
import stubs.server.BackendStub
import app.service.ApiClient
import app.service.SessionManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * README's start command: launches MainActivity under Robolectric against the in-process stand-in server, prints the
 * texts on screen and saves target/run-app.png. Arguments are the app's launch arguments (--root-route mainTab,
 * --seed-demo-data ...); --api-base-url is added, pointing at the stand-in.
 */
object RunApp {
    /** Robolectric loads AppHost (and this object) again in its sandbox, so the arguments cross in a system property. */
    val launchArguments: List<String>
        get() = System.getProperty("runapp.args").orEmpty().split('\n').filter { it.isNotEmpty() }

    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("runapp.args", args.joinToString("\n"))
        val result = JUnitCore.runClasses(AppHost::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Starts MainActivity the way the launcher does, with launch arguments in its extras (debuggable builds read them). */
fun launchMain(baseUrl: String, arguments: List<String>): ActivityScenario<MainActivity> {
    // No Google account or Credential Manager here: the sign-in flow ends in the app's own error message.
    ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
    val context = ApplicationProvider.getApplicationContext<Context>()
    val intent = Intent(context, MainActivity::class.java)
        .putExtra("launchArguments", (arguments + listOf("--api-base-url", baseUrl)).toTypedArray())
    return ActivityScenario.launch(intent)
}

/**
 * The jobs tests' wait: idles Compose (or, with the clock paused, advances it) and runs the main looper, where the
 * screens' coroutines run, until [condition] holds. With [stepMillis] the looper's clock also moves, so delay()s resume.
 */
fun ComposeTestRule.waitFor(timeoutMillis: Long = 15_000, stepMillis: Long = 0, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        if (mainClock.autoAdvance) waitForIdle() else mainClock.advanceTimeBy(100)
        val looper = shadowOf(Looper.getMainLooper())
        if (stepMillis > 0) looper.idleFor(Duration.ofMillis(stepMillis)) else looper.idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
        Thread.sleep(50)
    }
}

/**
 * Signs a returning user in as the app does while it runs: the account is made on the stand-in with its language setup
 * (English from Chinese), then the app's own sign-in (SessionManager) runs off the main thread while the main looper runs
 * the steps it posts there.
 */
fun BackendStub.signInReturningUser(email: String) = callOffMain {
    ApiClient.sendEmailCode(email, null)
    ApiClient.loginWithEmail(email, lastCode(email)!!)
    user(email)!!.apply { learningLanguage = "en"; nativeLanguage = "zh" }
    advanceClock(120)
    ApiClient.sendEmailCode(email, null)
    SessionManager.signInWithEmail(email, lastCode(email)!!)
}

/** The analytics events still queued or already sent to the stand-in: the periodic job may flush the queue at any time. */
fun BackendStub.reportedEvents(): List<Any> =
    synchronized(app.service.AnalyticsTracker.queueLock) { app.service.AnalyticsTracker.queue.toList() } + shared("events").values

/** Runs [block] off the main thread while the main looper runs what the app's calls post there, and returns its result. */
@OptIn(DelicateCoroutinesApi::class)
fun <T> callOffMain(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    return runBlocking { result.await() }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost { // not matched by surefire's *Test pattern
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun run() {
        val server = BackendStub()
        launchMain(server.start(0), RunApp.launchArguments).use {
            rule.waitForIdle()
            Thread.sleep(1500)
            rule.waitForIdle()
            println(rule.onRoot(useUnmergedTree = true).printToString())
            val texts = rule.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            println("texts on screen: $texts")
            val bmp = rule.onRoot().captureToImage().asAndroidBitmap()
            File("target/run-app.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("wrote target/run-app.png ${bmp.width}x${bmp.height}")
        }
        server.stop()
    }
}
