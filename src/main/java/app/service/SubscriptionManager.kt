/*
 * Keeps the subscription store state in one object of state flows and runs catalogue loading,
 * buying, promo purchases and restores through the swappable `api` source. Each operation writes
 * its progress and failure text into a private MutableStateFlow, and callers read it through a
 * read-only StateFlow view. loadProducts fills availableProducts. purchase, entitlementFor and
 * requestPromoSignature look products up there by id before they fall back to a fresh query.
 */
package app.service

import android.util.Log
import app.billing.DefaultPlatform
import app.billing.PaymentChannel
import app.billing.Platform
import app.chart.Unreachable
import app.compat.LocalizedStrings
import com.evvetec.app.service.SubscriptionStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object SubscriptionManager {
    /**
     * Volatile, so a source assigned on one thread is seen by coroutines on other threads. Every
     * store call reads this field again when it runs.
     */
    @JvmField
    @Volatile
    var api: PracticeSource = ProductCatalog.instance

    private val ownedProducts = MutableStateFlow<List<SubscriptionPlan>>(emptyList())
    private val ownedProductsFlow = ownedProducts.asStateFlow()
    fun getOwnedProductsState(): StateFlow<List<SubscriptionPlan>> = ownedProductsFlow

    fun getPlatform(): Platform = DefaultPlatform

    private val availableProducts =
        MutableStateFlow<List<StoreProduct>>(emptyList())
    val availableProductsFlow: StateFlow<List<StoreProduct>> = availableProducts.asStateFlow()

    private val loading = MutableStateFlow(false)
    private val loadingFlow = loading.asStateFlow()
    fun getLoadingState(): StateFlow<Boolean> = loadingFlow

    private val productError = MutableStateFlow<String?>(null)
    private val productErrorFlow = productError.asStateFlow()
    fun getProductErrorState(): StateFlow<String?> = productErrorFlow

    private val promoStatus = MutableStateFlow<String?>(null)
    private val promoStatusFlow = promoStatus.asStateFlow()
    fun getPromoStatusState(): StateFlow<String?> = promoStatusFlow

    private val purchasing = MutableStateFlow(false)
    private val purchasingFlow = purchasing.asStateFlow()
    fun getPurchasingState(): StateFlow<Boolean> = purchasingFlow

    private val lastError = MutableStateFlow<String?>(null)
    val lastErrorFlow: StateFlow<String?> = lastError.asStateFlow()

    private val pendingPurchase = MutableStateFlow<Any?>(null)

    private val pendingRestore = MutableStateFlow<Any?>(null)

    @JvmField
    @Volatile
    var ready: Boolean = false



    /**
     * Returns an offer only when every check passes. The plan must not be the lifetime id, and the
     * active discount must have an expiry that parses to a future time; an expiry that can't be
     * parsed counts as still active. The discount must map an offer to this plan id, the loaded
     * product must list that offer id, and the product must have an intro offer. Example:
     * expiresAt one hour ahead, offers {plan.id -> "x"}, and a product whose offerIds hold "x"
     * with introOffer set give DiscountOfferInfo("x"). Any failed check gives null.
     */
    @JvmStatic
    fun entitlementFor(plan: SubscriptionPlan): DiscountOfferInfo? {
        if (plan.id == "com.evvetec.premium.lifetime") return null
        val active = SessionManager.activeDiscount.value?.takeIf { AppHelper.parseDate(it.expiresAt)?.let { t -> t > System.currentTimeMillis() } ?: true } ?: return null
        val offerId = active.offers[plan.id] ?: return null
        val product = availableProducts.value.firstOrNull { it.id == plan.id } ?: return null
        if (offerId !in product.offerIds) return null
        if (product.introOffer == null) return null
        return DiscountOfferInfo(offerId)
    }

    /**
     * Refreshes the session every pollMs and ignores refresh errors. Returns true as soon as an
     * active subscription shows, after clearing the pending markers. With timeoutMs 10000 and
     * pollMs 2000 it checks about five times before it returns false. A zero timeout returns false
     * at once, without any check.
     */
    internal suspend fun awaitDelay(timeoutMs: Long, pollMs: Long): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            try { SessionManager.refreshSubscriptionState() } catch (_: Throwable) {}
            if (SessionManager.hasActiveSubscription()) {
                resetPendingState()
                return true
            }
            delay(pollMs)
        }
        return false
    }

    /**
     * The pending purchase and restore markers are cleared only when findPendingPurchase returns
     * null.
     */
    suspend fun resetPendingState() {
        if (findPendingPurchase() != null) {
            Unreachable.fail()
            return
        }
        pendingPurchase.value = null
        pendingRestore.value = null
    }

    /**
     * A reset that throws is treated as an empty list. The answer then comes from the session
     * status alone: any status other than neverSubscribed gives true.
     */
    internal suspend fun hasSubscription(backendUserId: String): Boolean? {
        val txs = try { api.reset() } catch (_: Throwable) { emptyList<Any?>() }
        if (txs.isNotEmpty()) {
            Unreachable.fail()
            return null
        }
        return SessionManager.subscriptionStatusFlow.value != SubscriptionStatus.neverSubscribed
    }

    /**
     * loading is set here and cleared in finally, so it never stays true after a throw. The
     * products are sorted once, so availableProducts and ownedProducts share the same order. An
     * empty catalogue is reported as productNotFound in productError rather than thrown.
     */
    suspend fun loadProducts() {
        loading.value = true
        productError.value = null
        try {
            val products = api.filter(ProductId.allIds)
            val sorted = products.sortedWith(PlanSorting.comparator)
            availableProducts.value = sorted
            ownedProducts.value = sorted.map { AppHelper.toSettingsModel(it) }
            promoStatus.value = api.count()
            if (sorted.isEmpty()) {
                productError.value = LocalizedStrings.getString("subscription.error.productNotFound")
                Log.d("APIService", "[Subscription] product query returned an empty catalogue")
            }
        } catch (error: Throwable) {
            productError.value = AppHelper.getErrorMessage(error)
            Log.d("APIService", "[Subscription] loadProducts failed: $error")
        } finally {
            loading.value = false
        }
    }

    /**
     * purchasing is cleared in finally, so it ends false on every path. A SubscriptionException is
     * rethrown unchanged and sets lastError only when it is not a BaseServiceError. Any other
     * throwable is wrapped in a MessageFailure built from its message text, stored in lastError
     * and rethrown.
     */
    suspend fun executePurchase(product: StoreProduct, promoOfferId: String?, channel: PaymentChannel?) {
        purchasing.value = true
        lastError.value = null

        try {
            SessionManager.ensureBackendUserId()
            val backendUserId = SessionManager.backendUserIdFlow.value
            when (val result = api.fetch(product, channel)) {
                is SealedMarkerObject -> throw CancelledAction.instance
                is FailedResult2 -> throw MessageFailure(result.reason)
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (error: SubscriptionException) {
            if (error !is BaseServiceError) {
                lastError.value = error.userMessage()
            }
            throw error
        } catch (error: Throwable) {
            val failure = MessageFailure(AppHelper.getErrorMessage(error))
            lastError.value = failure.userMessage()
            throw failure
        } finally {
            purchasing.value = false
        }
    }

    /**
     * Uses the loaded product if there is one. Otherwise it queries only this id, adds the result
     * to the loaded list (distinctBy keeps the first entry per id) and throws CancelledEvent when
     * the query fails or returns no match. No promo offer id is passed on.
     */
    suspend fun purchase(plan: SubscriptionPlan, channel: PaymentChannel?) {
        val matched = availableProducts.value.firstOrNull { it.id == plan.id }
        val product = matched ?: run {
            val fetched = try { api.filter(listOf(plan.id)) } catch (_: Throwable) { emptyList() }
            val result = fetched.firstOrNull { it.id == plan.id }
                ?: throw CancelledEvent.instance
            availableProducts.value = (availableProducts.value + result).distinctBy { it.id }
            result
        }
        executePurchase(product, null, channel)
    }

    /**
     * Returns false when the product can't be found or when executePurchase throws. Returns true
     * only after the purchase call returns.
     */
    suspend fun requestPromoSignature(productId: String, offerId: String): Boolean {
        return try {
            val matched = availableProducts.value.firstOrNull { it.id == productId }
            val product = matched ?: run {
                val fetched = api.filter(listOf(productId))
                fetched.firstOrNull { it.id == productId } ?: return false
            }
            // A failed signature request or response parse does not stop the purchase.
            try {
                val body = ApiClient.instance.sendWithRetry(
                    "/api/v1".plus("/subscriptions/promo-signature"),
                    HttpMethod.POST,
                    mapOf(
                        "product_id" to productId,
                        "offer_id" to offerId
                    ),
                    null,
                    true
                )
                // An empty body is decoded as an empty JSON object rather than as empty input.
                val raw = if (body.isBlank()) "{}" else body
                try {
                    ApiClient.json.b(raw, PromoSignatureResponse.serializer())
                } catch (error: Throwable) {
                    throw DecodingException(error)
                }
            } catch (_: Throwable) {
            }
            // Runs before the purchase, so a backend user id is ensured even when the signature
            // request failed.
            SessionManager.ensureBackendUserId()
            executePurchase(product, offerId, null)
            true
        } catch (_: Throwable) {
            false
        }
    }

    /**
     * Restores through the store, then clears the pending markers, then refreshes the session. Any
     * failure sets lastError to the localized restoreFailed text, then ": " and the error message,
     * and returns false.
     */
    suspend fun restorePurchases(): Boolean {
        return try {
            api.load()
            resetPendingState()
            SessionManager.refreshSubscriptionState()
            true
        } catch (error: Throwable) {
            lastError.value = LocalizedStrings.getString("subscription.error.restoreFailed") + ": " + AppHelper.getErrorMessage(error)
            false
        }
    }

    suspend fun restoreSubscription() {
        if (findPendingPurchase() != null) {
            Unreachable.fail()
        }
    }

    /**
     * Returns null when the reset throws or yields no transactions. A non-empty result goes to
     * Unreachable.fail.
     */
    internal suspend fun findPendingPurchase(): Any? {
        val transactions = try {
            api.reset()
        } catch (_: Throwable) {
            return null
        }
        if (transactions.iterator().hasNext()) {
            Unreachable.fail()
            return null
        }
        System.currentTimeMillis()
        val recent = ArrayList<Any>()
        if (transactions.iterator().hasNext()) {
            Unreachable.fail()
            return null
        }

        return recent.singleOrNull()
    }
}
