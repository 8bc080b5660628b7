package app.study

import androidx.compose.runtime.MutableState
import app.analytics.trackPaywallEvent
import app.analytics.trackPaywallEventWithExtras
import app.data.GraphUtils
import app.data.calculateOpacity
import app.model.Word
import app.paywall.PaywallEntry
import app.service.AnalyticsEvent
import app.service.PendingKeyRegistry
import app.service.SentenceRepository
import app.service.SubscriptionManager
import app.service.SubscriptionPlan
import app.sorting.KeyedComparator
import app.text.truncate
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Mode 0 fetches sentences for a word, mode 1 runs the paywall flow.
internal class PaywallFlowCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * Set by the constructor: 1 is the paywall flow, 0 the sentence fetch. The lateinit fields of
     * the other mode are never set and must not be read.
     */
    private val mode: Int
    private var retryCount = 0
    private lateinit var hasAppeared: MutableState<Boolean>
    private lateinit var startTime: MutableState<Long>
    private lateinit var analyticsLogger: AnalyticsEvent
    private lateinit var paywallSource: PaywallEntry
    private lateinit var productsState: MutableState<SubscriptionPlan?>
    private lateinit var purchasedState: MutableState<Boolean>
    private lateinit var loadingState: MutableState<Boolean>
    private lateinit var word: Word
    private lateinit var dataSource: DataSource
    private lateinit var requestLanguage: String
    private lateinit var requestLevel: String
    private lateinit var sourceLabel: String
    private var sourceId: String? = null
    private var sourceName: String? = null

    constructor(
        retryCount: Int,
        hasAppeared: MutableState<Boolean>,
        startTime: MutableState<Long>,
        analyticsLogger: AnalyticsEvent,
        paywallSource: PaywallEntry,
        productsState: MutableState<SubscriptionPlan?>,
        purchasedState: MutableState<Boolean>,
        loadingState: MutableState<Boolean>
    ) {
        mode = 1
        this.retryCount = retryCount
        this.hasAppeared = hasAppeared
        this.startTime = startTime
        this.analyticsLogger = analyticsLogger
        this.paywallSource = paywallSource
        this.productsState = productsState
        this.purchasedState = purchasedState
        this.loadingState = loadingState
    }

    constructor(
        word: Word,
        dataSource: DataSource,
        requestLanguage: String,
        requestLevel: String,
        sourceLabel: String,
        sourceId: String?,
        sourceName: String?
    ) {
        mode = 0
        this.word = word
        this.dataSource = dataSource
        this.requestLanguage = requestLanguage
        this.requestLevel = requestLevel
        this.sourceLabel = sourceLabel
        this.sourceId = sourceId
        this.sourceName = sourceName
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            fetchRemote(word, dataSource, requestLanguage, requestLevel, sourceLabel, sourceId, sourceName)
            return
        }
        // hasAppeared makes the start time, seen count and "paywall_shown" event happen once per
        // state holder, even if this coroutine runs again.
        if (!hasAppeared.value) {
            hasAppeared.value = true
            startTime.value = System.currentTimeMillis()
            // Passes the count including this showing, e.g. 3 when retryCount is 2.
            calculateOpacity(retryCount + 1, "paywall_seen_count")
            trackPaywallEvent(analyticsLogger, paywallSource, retryCount, "paywall_shown")
        }
        // Loads products only when none are available. The failure event checks ownedProductsFlow
        // after loading and sends the error text cut to 120, or "empty" when there is none.
        if (SubscriptionManager.availableProductsFlow.value.isEmpty()) {
            SubscriptionManager.loadProducts()
            if (SubscriptionManager.ownedProductsFlow.value.isEmpty()) {
                trackPaywallEventWithExtras(
                    analyticsLogger = analyticsLogger,
                    source = paywallSource,
                    retryCount = retryCount,
                    event = "paywall_products_load_failed",
                    extras = Collections.singletonMap("reason", truncate(120, SubscriptionManager.productErrorFlow.value ?: "empty"))
                )
            }
        }
        // A plan already chosen is kept. Otherwise the yearly product wins, then the first plan
        // after sorting. The result is null when the list is empty.
        if (productsState.value == null) {
            val list = SubscriptionManager.ownedProductsFlow.value.sortedWith(KeyedComparator(11))
            var yearly: SubscriptionPlan? = null
            for (plan in list) {
                if (plan.productId == "com.evvetec.premium.yearly") {
                    yearly = plan
                    break
                }
            }
            productsState.value = yearly ?: list.firstOrNull()
        }
        // A null or inactive plan ends here with loading set and purchasedState unchanged.
        if (!(productsState.value?.isActive ?: false)) {
            loadingState.value = true
            return
        }
        // An active plan waits 1.5 s before it is marked purchased.
        delay(1500L)
        purchasedState.value = true
        loadingState.value = true
    }

    private suspend fun fetchRemote(
        word: Word,
        dataSource: DataSource,
        requestLanguage: String,
        requestLevel: String,
        sourceLabel: String,
        sourceId: String?,
        sourceName: String?
    ) {
        // Waits up to 20 s while the word is still pending
        var elapsed = 0
        // Checks every 500 ms while the word id is pending, at most 40 times (20 s), then
        // continues anyway.
        while (PendingKeyRegistry.isRegistered(word.id) && elapsed < 20000) {
            delay(500L)
            elapsed += 500
        }
        val scenario = SentenceRepository.findScenario(word.id)
        val entry = GraphUtils.findWord(word.id)
        // With both a cached scenario and a graph entry, they are reused and no request is made.
        if (scenario != null && entry != null) {
            dataSource.addCard(scenario, entry)
            return
        }
        val list = SentenceRepository.requestWithDelay(word.text, 3, requestLanguage, requestLevel, 15L, 2)
        // Looked up again after the request. Nothing is saved when the list is empty or the entry
        // is missing.
        val refreshedEntry = GraphUtils.findWord(word.id)
        if (list.isNotEmpty() && refreshedEntry != null) {
            dataSource.saveDownloaded(list, refreshedEntry, sourceLabel, sourceId, sourceName)
        }
    }
}
