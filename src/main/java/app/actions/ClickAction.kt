package app.actions

import androidx.compose.runtime.MutableState
import app.onboarding.OnboardingScreens
import app.onboarding.OnboardingStep
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker
import app.service.PaywallManager

/**
 * R8's click actions (kind); kind 1 is the account card's "Upgrade now": the paywall opens. Kind 10 is the
 * tutorial's close button (OnboardingScreen): the tutorial reports where it was left, unfinished, and closes.
 */
class ClickAction(private val kind: Int) : () -> Unit {
    private var onDismiss: (() -> Unit)? = null
    private var step: MutableState<*>? = null

    constructor(onDismiss: () -> Unit, step: MutableState<*>, kind: Int) : this(kind) {
        this.onDismiss = onDismiss
        this.step = step
    }

    override fun invoke() {
        when (kind) {
            1 -> PaywallManager.showPaywall(AnalyticsEvent.generic, false)
            10 -> {
                AnalyticsTracker.track("tutorial_finished", mapOf("last_step" to OnboardingScreens.stepName(step!!.value as OnboardingStep), "completed" to false))
                onDismiss!!()
            }
            else -> throw IllegalStateException("ClickAction kind $kind")
        }
    }
}
