package app.actions

import app.service.AnalyticsEvent
import app.service.PaywallManager

/** R8's constant click actions (kind); kind 1 is the account card's "Upgrade now": the paywall opens. */
class ClickAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> PaywallManager.showPaywall(AnalyticsEvent.generic, false)
            else -> throw IllegalStateException("ClickAction kind $kind")
        }
    }
}
