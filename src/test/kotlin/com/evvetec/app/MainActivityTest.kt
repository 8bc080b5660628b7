package com.evvetec.app

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.nav.DeepLinkHandler
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import app.nav.StartupTaskInvoker
import app.demo.UserPrefs
import app.lessons.SignInSteps
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker
import app.service.AppHelper
import app.service.PaywallManager
import app.service.SessionManager
import com.evvetec.app.service.EvveTecMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub

/** The app's start from MainActivity against the stand-in server: first screen, deep links, notification opens, push. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val server = BackendStub()
    private val baseUrl = server.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val steps = SignInSteps(rule, server)

    @After fun stop() {
        AppHelper.previewPaywall = false
        server.stop()
        SessionManager.signOut() // the session is process-wide: the next test starts signed out
        // The deep links' codes are process-wide: a sheet left open would cover the next test's screen.
        StartupTaskInvoker(5)(); StartupTaskInvoker(6)()
    }

    /** Analytics stays queued under --skip-external-requests, so the queue shows what was reported. */
    private fun events(name: String) =
        synchronized(AnalyticsTracker.queueLock) { AnalyticsTracker.queue.toList() }.filter { "$it".contains(name) }

    private fun launch(intent: Intent.() -> Unit = {}) =
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).apply {
            putExtra("launchArguments", arrayOf("--skip-external-requests", "--api-base-url", baseUrl))
            intent()
        }).setup()

    private fun value(flow: Any) = (flow as StateFlow<*>).value

    /** Lets the main looper's clock run on, so the deep-link task's delay passes. */
    private fun settle(millis: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))

    @Test fun freshInstallShowsTheWelcomeScreen() {
        launchMain(baseUrl, emptyList()).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("root.onboarding").assertExists() }.isSuccess }
            rule.onNodeWithText("Continue with Email").assertExists()
        }
    }

    @Test fun queuedEventsReachTheServerWithinThePeriodicJobsInterval() {
        launchMain(baseUrl, emptyList()).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("root.onboarding").assertExists() }.isSuccess }
            // The start's few events (app_open among them) are below a batch of 20: the periodic job sends them.
            rule.waitUntil(40_000) { server.shared("events").values.any { "${it["name"]}".contains("app_open") } }
        }
    }

    @Test fun previewPaywallShowsThePaywallAndOpensNoGate() {
        // Signed out, over the welcome screen.
        launchMain(baseUrl, listOf("--preview-paywall")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("paywall.screen", useUnmergedTree = true).assertExists() }.isSuccess }
            rule.onNodeWithTag("root.onboarding").assertExists()
            assertFalse(PaywallManager.isAllowed(AnalyticsEvent.createWordbook))
            PaywallManager.dismiss()
        }
    }

    @Test fun thePlayStoresInstallReferrerReachesTheServer() {
        // A Play Store that knows where the app was installed from: the real client binds to its referrer service.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; @Suppress("DEPRECATION") versionCode = 80837300 })
        shadowOf(context.packageManager).addServiceIfNotPresent(store)
        shadowOf(context.packageManager).addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(context).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply {
                putString("install_referrer", "utm_source=friends"); putLong("referrer_click_timestamp_seconds", 7); putLong("install_begin_timestamp_seconds", 9)
            }
        })
        launchMain(baseUrl, emptyList()).use {
            // The app starts again with the store there: its start reports the referrer (once a process).
            AnalyticsTracker.initialized = false
            (context as EvveTecApplication).onCreate()
            rule.waitFor { server.shared("attribution").isNotEmpty() }
            assertTrue(server.shared("attribution").values.single().toString().contains("utm_source=friends"))
        }
    }

    @Test fun signedInUserReachesTheMainTabs() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "mainTab", "--seed-demo-data")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("tab.learn").assertExists() }.isSuccess }
            rule.onNodeWithText("IELTS Core Vocabulary").assertExists()
            // Each tab's page is composed when it is first selected, and stays.
            for ((tab, text) in listOf("plan" to "Learning plan", "statistics" to "Favorites", "profile" to "Alex")) {
                rule.onNodeWithTag("tab.$tab").performClick()
                rule.waitUntil(10_000) { runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess }
            }
        }
    }

    /** [email] signs in from the welcome screen to the main tabs, then the app is closed with the session stored. */
    private fun signInAndClose(email: String) = with(steps) {
        returningUser(email)
        launchMain(baseUrl, emptyList()).use {
            signIn(email, "tab.learn")
            // The sign-in's sync ends first: one still running makes the next launch's sync return at once.
            rule.waitFor { UserPrefs.readDouble(0.0, "wordbook_last_sync_time") > 0.0 }
        }
    }

    @Test fun aRelaunchChecksTheStoredSessionAndSyncsTheSubscriptionAndProfile(): Unit = with(steps) {
        signInAndClose("back@example.com")
        val before = synchronized(server) { server.requestLog.size }
        launchMain(baseUrl, emptyList()).use {
            rule.waitFor { exists("tab.learn") }
            rule.waitFor { synchronized(server) { server.requestLog.drop(before) }.containsAll(listOf("GET /api/v1/subscriptions/status", "GET /api/v1/users/me")) }
        }
    }

    @Test fun aRelaunchWhoseSessionTheServerRefusesSignsOutToTheWelcomeScreen(): Unit = with(steps) {
        signInAndClose("gone@example.com")
        // While the app was closed the server ended the session: the stored token and its refresh are refused.
        server.revokeTokens(server.user("gone@example.com")!!)
        launchMain(baseUrl, emptyList()).use {
            rule.waitFor { exists("root.onboarding") }
            assertFalse(SessionManager.authenticated.value)
        }
    }

    @Test fun newUserAnswersTheAcquisitionIntake() {
        launchMain(baseUrl, listOf("--ui-testing", "--root-route", "acquisitionIntake", "--skip-external-requests")).use {
            rule.waitUntil(10_000) { runCatching { rule.onNodeWithTag("intake.screen").assertExists() }.isSuccess }
            rule.onNodeWithTag("intake.option.ai").performClick()
            rule.onNodeWithTag("intake.continue").performClick()
            rule.waitForIdle()
            assertTrue(app.demo.UserPrefs.readBoolean("acquisition_intake_done"))
            assertFalse(app.service.SessionManager.acquisitionIntakePending.value)
            // The answer is reported off the screen (PreferenceCoroutine kind 18 on the app's scope).
            rule.waitUntil(10_000) { events("onboarding_intake").any { "$it".contains("ai") } }
        }
    }

    @Test fun deepLinksReachTheirStatesColdAndWarm() {
        val activity = launch { action = Intent.ACTION_VIEW; data = Uri.parse("evvetec://share/Ab12") }
        settle(800)
        assertEquals("Ab12", value(DeepLinkHandler.mutableCheckoutReturn))
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/qr/Q9")))
        settle(600)
        assertEquals("Q9", value(DeepLinkHandler.mutableDeepLinkState))
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("evvetec://checkout/return?status=Success&session_id=s1")))
        assertTrue(events("checkout_return_opened").any { "$it".contains("success") })
        // Malformed: a share code past 8 characters and an unknown host change nothing.
        val opened = events("deeplink_opened").size
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("evvetec://share/TOOLONGCODE")))
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/s/Zz")))
        settle(600)
        assertEquals("Ab12", value(DeepLinkHandler.mutableCheckoutReturn))
        assertEquals(opened, events("deeplink_opened").size)
    }

    @Test fun notificationOpenIsReportedOnceRoutedAndRemoved() {
        val extras = { i: Intent -> i.putExtra("notification_id", "n-1").putExtra("deep_link", "evvetec://qr-login/N7") }
        val activity = launch { extras(this) }
        settle(700)
        assertEquals(1, events("notification_opened").size)
        assertEquals("N7", value(DeepLinkHandler.mutableDeepLinkState))
        assertFalse(activity.get().intent.hasExtra("notification_id"))
        // The same message id opened again is not handled twice.
        activity.newIntent(extras(Intent(context, MainActivity::class.java)))
        assertEquals(1, events("notification_opened").size)
    }

    @Test fun pushShowsOnTheReminderChannel() {
        shadowOf(context).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        launch()
        val service = Robolectric.setupService(EvveTecMessagingService::class.java)
        val bundle = Bundle().apply { putString("title", "Words due"); putString("body", "12 words"); putString("notification_id", "p1") }
        service.onMessageReceived(RemoteMessage(bundle))
        val manager = context.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("rhythm_words_reminder", shown.channelId)
        assertEquals("Words due", shown.extras.getString("android.title"))
    }
}
