package app.paywall

import androidx.compose.runtime.MutableState
import app.elvitix.redeemPaywall
import app.service.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The redeem sheet's success (PaywallSectionContent hands it to the invitation screen as onSuccess): closes the
 * sheet, then checks the refreshed subscription (redeemPaywall), which marks the paywall purchased and leaves it
 * when a subscription is active.
 */
class PaywallSectionCoroutine(
    private val seenCount: Int,
    private val scope: CoroutineScope,
    private val scene: AnalyticsEvent,
    private val onBack: () -> Unit,
    private val entry: PaywallEntry,
    private val showSheet: MutableState<Boolean>,
    private val purchased: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSheet.value = false
        scope.launch { redeemPaywall(onBack, purchased, scene, entry, seenCount) }
    }
}
