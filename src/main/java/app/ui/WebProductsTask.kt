package app.ui

import androidx.compose.runtime.MutableState
import app.billing.CheckoutRepository
import app.service.AppHelper
import app.service.ProductId
import app.service.SubscriptionPlan
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The paywall's web plan load (PaywallUiKt, keyed on isWeb): on the web platform the wallet channels sell the
 * one-time plans (monthly, yearly, lifetime), read from the web checkout's catalogue; elsewhere the list is empty.
 * The caller hands R8's completion slot as null.
 */
class WebProductsTask(
    completion: Continuation<Unit>?,
    private val webProducts: MutableState<List<SubscriptionPlan>>,
    private val isWeb: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        webProducts.value = if (isWeb) {
            val ids = listOf(ProductId.monthlyOnce, ProductId.yearlyOnce, ProductId.lifetime).map { it.value }
            CheckoutRepository.filter(ids).map { AppHelper.toSettingsModel(it) }
        } else {
            emptyList()
        }
    }
}
