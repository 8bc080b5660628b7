package app.ui

import app.service.AccountDeletionRepo
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker
import app.service.AuthRepository
import app.service.EndpointManager
import app.service.PaywallManager
import app.service.ScenarioRepository
import app.service.SessionManager
import app.service.SubscriptionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * R8's merged background jobs, picked by [kind]; the decompiled callers build them as
 * CoroutineJob(2, null, kind) and launch them on a scope.
 */
internal class CoroutineJob(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The scenario picker's start: the system scenarios it lists (cached for 30 minutes),
            // with its loading state.
            1 -> ScenarioRepository.refreshSystemScenarios()
            // A restored session's start (AppStartupCoroutine case 4, with a token): the server's
            // subscription, invitation, settings and language state, and the signed-in user's profile.
            10 -> SessionManager.syncSubscriptionStatus()
            13 -> AuthRepository.refreshCurrentUser()
            // AnalyticsTracker's periodic job, started with the first tracked event: every 30 s the
            // queue goes out, however few events it holds (20 queued send at once).
            11 -> while (true) {
                delay(30_000L)
                AnalyticsTracker.flush()
            }
            // EvveTecApplication at launch: the servers race on /health for the primary, then the
            // server list is refreshed from the primary.
            16 -> {
                EndpointManager.raceForPrimary()
                EndpointManager.refreshManifest()
            }
            // The profile's edit page opened: the account deletion flow and its reasons, loaded
            // once ahead of the close-account link.
            20 -> AccountDeletionRepo.refresh()
            // The subscription manager's start (EvveTecApplication at launch): the products of its
            // store, then the account's subscription status.
            21 -> {
                SubscriptionManager.loadProducts()
                SessionManager.refreshSubscriptionState()
            }
            // QrLoginKt's upgrade button (TaskRunner 17): the QR screen closes, then the paywall
            // shows past the cooldown.
            24 -> PaywallManager.showPaywall(AnalyticsEvent.generic, true)
            // The Learn tab after the first study (the pending first-study paywall): the onboarding
            // paywall with its first-month offer, past the cooldown.
            27 -> PaywallManager.showPaywall(AnalyticsEvent.firstMonthDiscount, true)
            // The profile's edit page opened: its subscription row shows the server's status.
            29 -> SessionManager.refreshSubscriptionState()
        }
    }
}
