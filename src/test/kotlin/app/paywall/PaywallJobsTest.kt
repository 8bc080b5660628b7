/*
 * Drives MainActivity under Robolectric and Compose against an in-process BackendStub whose
 * accounts start unpaid, to test the paywall, web checkout, invitation codes and subscription
 * status. Most tests use SignInSteps through with(steps) to create a returning user, sign in and
 * query the screen, and some then reach the paywall through a QR login link. Others call
 * PaywallManager, SessionManager, CheckoutRepository or ApiClient directly. Those managers and
 * DeepLinkHandler are process-wide objects that outlive a single test, so stop() resets them after
 * each one.
 */
package app.paywall

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.compat.LocalizedStrings
import app.demo.UserPrefs
import app.lessons.SignInSteps
import app.nav.DeepLinkHandler
import app.billing.CheckoutRepository
import app.billing.PaymentChannel
import app.service.AnalyticsEvent
import app.service.ApiClient
import app.service.FailedResult2
import app.service.LanguageRepository
import app.service.PaywallManager
import app.service.PaywallPresentation
import app.service.SessionManager
import app.service.SubscriptionManager
import com.evvetec.app.EvveTecApplication
import com.evvetec.app.MainActivity
import com.evvetec.app.callOffMain
import com.evvetec.app.launchMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendStub
import stubs.server.BackendStub.Companion.obj
import stubs.server.i
import stubs.server.invitationCodes
import stubs.server.s

/** The paywall, web checkout and subscription status, from MainActivity against the stand-in server (which answers unpaid). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * One BackendStub per test instance; it records each request in requestLog, which the tests
     * search for method-and-path strings.
     */
    private val server = BackendStub()
    /**
     * Every launch passes this URL as the --api-base-url argument, so the app talks only to this
     * server.
     */
    private val baseUrl = server.start(0)
    /**
     * Shares the compose rule and server with the helpers, so returningUser, signIn, waitFor,
     * shows, exists and node all act on this test's app and accounts.
     */
    private val steps = SignInSteps(rule, server)

    /**
     * Clears the paywall, the session and any pending deep link held in shared singletons, so none
     * of them carries into the next test, and only then stops the server.
     */
    @After fun stop() {
        PaywallManager.dismiss()
        SessionManager.signOut()
        DeepLinkHandler.mutableDeepLinkState.value = null
        server.stop()
    }

    /** A returning user (languages and a plan) signs in; a QR login link then meets the subscription gate. */
    private fun openThePaywallFromTheQrLoginGate(): ActivityScenario<MainActivity> = with(steps) {
        returningUser("pay@example.com")
        // The first scenario is closed by use once sign-in reaches the learn tab; the stored
        // session is what the QR launch below starts with.
        launchMain(baseUrl, emptyList()).use { signIn("pay@example.com", "tab.learn") }
        // Seeds a pending QR session under the id Q1, the last path segment of the link built
        // next.
        server.shared("qr")["Q1"] = obj("session_id" to "Q1", "status" to "pending", "client_display" to "Web", "created_at" to "")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // An explicit VIEW intent aimed at MainActivity, with the same --api-base-url pair that
        // launchMain passes, in the launchArguments extra.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("evvetec://qr-login/Q1"), context, MainActivity::class.java)
            .putExtra("launchArguments", arrayOf("--api-base-url", baseUrl))
        val scenario = ActivityScenario.launch<MainActivity>(link)
        // The account is unpaid, so the QR page offers the upgrade button rather than letting the
        // login go ahead.
        waitFor { shows(LocalizedStrings.getString("qrLogin.upgradeNow")) }
        rule.onNodeWithText(LocalizedStrings.getString("qrLogin.upgradeNow"), useUnmergedTree = true).performClick()
        waitFor { exists("paywall.screen") }
        // The scenario is returned open; each caller closes it with use.
        return scenario
    }

    @Test fun theEditProfilePageAsksTheSubscriptionStatusAndLoadsTheDeletionFlow(): Unit = with(steps) {
        returningUser("pay@example.com")
        launchMain(baseUrl, emptyList()).use {
            signIn("pay@example.com", "tab.learn")
            // Paid on the server after the sign-in's own status check: only the edit page's asks again.
            server.markPaid("pay@example.com")
            node("tab.profile").performClick()
            waitFor { shows("Upgrade") }
            // The header card (a user with no name shows its version line).
            rule.onNodeWithText("Version ", useUnmergedTree = true).performClick()
            // Both conditions must hold: the edit page exists and some node contains Member, so
            // the status answer has been applied.
            waitFor { exists("profile.edit") && rule.onAllNodesWithText("Member", substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            // The close-account link's flow and reasons are loaded ahead of it.
            assertTrue(server.requestLog.contains("GET /api/v1/config/account_deletion_flow"))
        }
    }

    @Test fun aStartOfTheAppAsksASignedInUsersSubscriptionStatus(): Unit = with(steps) {
        returningUser("pay@example.com")
        launchMain(baseUrl, emptyList()).use { signIn("pay@example.com", "tab.learn") }
        server.markPaid("pay@example.com")
        // The app starts again with the stored session (EvveTecApplication.onCreate starts the subscription manager).
        SubscriptionManager.ready = false
        ApplicationProvider.getApplicationContext<EvveTecApplication>().onCreate()
        // The account was marked paid only on the server, so this turns true only if the restart
        // fetched the status again.
        waitFor { SessionManager.hasActiveSubscription() }
    }

    @Test fun theLearnTabShowsTheFirstStudyPaywallOnce(): Unit = with(steps) {
        returningUser("pay@example.com")
        // The first study finished (CompletionScreens.finishSession) and left the paywall pending.
        UserPrefs.writeBoolean("firstStudyOnboarding.paywallPending", true)
        launchMain(baseUrl, emptyList()).use {
            signIn("pay@example.com", "tab.learn")
            waitFor { exists("paywall.screen") }
            assertTrue(shows(LocalizedStrings.getString("paywall.scene.onboarding.h1")))
            assertTrue(UserPrefs.readBoolean("firstStudyOnboarding.paywallShown"))
        }
    }

    @Test fun theQrLoginGateOpensThePaywallWithPlansChannelsPerksAndLinks(): Unit = with(steps) {
        openThePaywallFromTheQrLoginGate().use {
            assertFalse(exists("qrLogin.confirm"))
            // Each of the three payment channels needs its own tagged node.
            for (channel in listOf("alipay", "wechat", "card")) node("paywall.channel.$channel").assertExists()
            for (text in listOf("Yearly", "¥198", "Monthly", "¥30", "Unlimited challenges", "Redeem code", "Terms", "Privacy"))
                assertTrue(text, shows(text))
            rule.onNodeWithText("Terms").performScrollTo().performClick()
            // nextStartedActivity takes the browser intent that the Terms link started, and its
            // URL must end in /terms.
            assertTrue(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity.dataString!!.endsWith("/terms"))
            node("paywall.close").performScrollTo().performClick()
            waitFor { !exists("paywall.screen") }
        }
    }

    @Test fun theSubscriptionRowShowsTheRefreshedStatusAndOpensThePortal(): Unit = with(steps) {
        returningUser("pay@example.com")
        launchMain(baseUrl, emptyList()).use { scenario ->
            signIn("pay@example.com", "tab.learn")
            node("tab.profile").performClick()
            waitFor { shows("Upgrade") }
            // The test's own call marks the account paid; the checkout-return link refreshes the status.
            server.markPaid("pay@example.com")
            scenario.onActivity { DeepLinkHandler.handleDeepLink(false, Uri.parse("evvetec://checkout/return?status=success")) }
            waitFor { shows("Active") }
            rule.onNodeWithText("Active", useUnmergedTree = true).performClick()
            val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
            // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
            // line still returns it.
            waitFor { app.peekNextStartedActivity() != null } // after POST /api/v1/payments/portal-session answered
            val portal = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, portal.action)
            assertTrue(portal.dataString!!.startsWith("$baseUrl/pay/"))
        }
    }

    @Test fun theRedeemLinkRefusesAnUnknownCodeAndAcceptsAFriendsInvitationCode(): Unit = with(steps) {
        // A friend with an invitation quota of 1, so invitationCodes yields a code whose use is
        // counted below.
        val friend = returningUser("friend@example.com").apply { invitationQuota = 1 }
        val code = invitationCodes(friend).first().s("code")!!
        openThePaywallFromTheQrLoginGate().use {
            rule.onNodeWithText("Redeem code").performScrollTo().performClick()
            waitFor { exists("invitation.codeInput") }
            node("invitation.codeInput").performTextInput("ZZZZZZ")
            waitFor { shows("This code isn't valid.") }
            // Replacing the text, rather than typing more, swaps the refused ZZZZZZ for the
            // friend's code.
            node("invitation.codeInput").performTextReplacement(code)
            waitFor { shows("Code accepted. It can be used 2 more times.") }
            // Redeeming raised the code's used_count on the server to 1.
            assertEquals(1, invitationCodes(friend).first().i("used_count"))
        }
    }

    @Test fun webCheckoutOpensTheBrowserAndTheUnpaidReturnStaysUnsubscribed(): Unit = with(steps) {
        openThePaywallFromTheQrLoginGate().use { scenario ->
            node("paywall.cta").performScrollTo().performClick()
            waitFor { exists("paywall.checkoutWaiting") }
            assertTrue(server.requestLog.contains("POST /api/v1/payments/checkout-session"))
            val browser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertTrue(browser.dataString!!.startsWith("$baseUrl/pay/"))
            // The browser comes back through the checkout-return link, which refreshes the status; the stand-in took no payment.
            val statusCalls = { server.requestLog.count { it == "GET /api/v1/subscriptions/status" } }
            // The baseline is taken before the return link, so only a status request caused by
            // that link can pass the wait below.
            val before = statusCalls()
            scenario.onActivity { DeepLinkHandler.handleDeepLink(false, Uri.parse("evvetec://checkout/return?status=success&session_id=s1")) }
            waitFor { statusCalls() > before }
            // The refresh ran, but the account was never marked paid, so it stays unsubscribed and
            // the waiting text stays.
            assertFalse(SessionManager.hasActiveSubscription())
            assertTrue(shows(LocalizedStrings.getString("paywall.checkout.waiting")))
        }
    }

    @Test fun theGateLetsAFreeActionPassAndAPaywallWaitsForLanguageSetupAndTheCooldownUnlessForced(): Unit = with(steps) {
        // Zero puts the last paywall far in the past, so the first paywall here is not held back
        // by the cooldown.
        PaywallManager.lastShownTime = 0
        LanguageRepository.setHasCompletedLanguageSetup(false)
        // Unsubscribed: creating a word book passes the gate (its own quota rules), the pattern library does not.
        assertTrue(PaywallManager.requirePaywall(AnalyticsEvent.createWordbook))
        assertFalse(PaywallManager.requirePaywall(AnalyticsEvent.patternLibrary))
        assertNull(PaywallManager.paywallState.value) // not before the languages are set
        LanguageRepository.setHasCompletedLanguageSetup(true)
        assertFalse(PaywallManager.requirePaywall(AnalyticsEvent.patternLibrary))
        // Kept to check by identity that the unforced call below leaves this same presentation in
        // place.
        val shown = PaywallManager.paywallState.value
        assertEquals(AnalyticsEvent.patternLibrary, (shown as PaywallPresentation).trigger)
        // Within 5 s an unforced paywall is held back; a forced one replaces the one shown.
        PaywallManager.showPaywall(AnalyticsEvent.createMorePlans, false)
        assertSame(shown, PaywallManager.paywallState.value)
        PaywallManager.showPaywall(AnalyticsEvent.battleQuota, true)
        // The state is polled until the forced paywall's trigger shows up, rather than read once.
        waitFor { (PaywallManager.paywallState.value as? PaywallPresentation)?.trigger == AnalyticsEvent.battleQuota }
    }

    @Test fun aWalletPaysOnlyForAOneTimePlanAndTheServersRefusalIsTheCheckoutsReason(): Unit = with(steps) {
        // No activity is launched here, so the base-URL argument pair is handed to the application
        // through pendingItems.
        EvveTecApplication.pendingItems = listOf("--api-base-url", baseUrl)
        // Signs in by reading the emailed code from the server; callOffMain wraps both calls.
        callOffMain { ApiClient.sendEmailCode("wallet@example.com", null); ApiClient.loginWithEmail("wallet@example.com", server.lastCode("wallet@example.com")!!) }
        // Destructured in list order: the plain yearly plan first, then its one-time variant.
        val (yearly, yearlyOnce) = CheckoutRepository.filter(listOf("com.evvetec.premium.yearly", "com.evvetec.premium.yearly.once"))
        // The recurring yearly plan with Alipay is refused with this reason, and the next line
        // shows that no checkout-session request was sent for it.
        assertEquals(FailedResult2("wallet_requires_one_time_plan"), callOffMain { CheckoutRepository.fetch(yearly, PaymentChannel.alipay) })
        assertFalse(server.requestLog.any { it.endsWith("/checkout-session") })
        // The next checkout-session request answers 400, so the one-time plan gets through the
        // client checks and the failure reason comes from the server.
        server.failNext("/api/v1/payments/checkout-session", 400)
        assertEquals(FailedResult2("injected failure 400"), callOffMain { CheckoutRepository.fetch(yearlyOnce, PaymentChannel.alipay) })
    }
}
