/*
 * Implements one suspend action on a CoroutineScope whose behaviour is picked by kind, which each
 * secondary constructor sets while packing its arguments into the shared fields. Kind 0 logs a
 * share-sheet view and looks up the matching active share. Kind 1 moves a pager index. Kind 2
 * brings a bitmap cache in line with a set of scenario ids. Any other kind restores purchases and
 * reports a redemption. invoke casts the shared fields back to the types its kind's constructor
 * stored.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.onboarding.ScenarioArt
import app.paywall.PaywallEntry
import app.service.AnalyticsEvent
import app.service.AnalyticsTracker
import app.service.ApiClient2
import app.service.SessionManager
import app.service.MyShareItem as ShareItem
import app.service.SubscriptionManager
import app.study.SuspendTask
import app.study.ValueHolder
import app.compat.RangeUtils as MathUtils
import app.compat.trackPaywallEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The meaning of input, label, count and data1 to data3 depends on kind, and invoke casts them
 * without checks, so a field filled for another kind fails with ClassCastException.
 */
class WordbookSuspendLambda private constructor(
    val kind: Int,
    var input: Any?,
    var label: Int,
    var count: Int,
    val data1: Any?,
    val data2: Any?,
    val data3: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0 keeps wordbookId in input, wordCount in count, and itemId, selectedItem and isLoading
     * in data1 to data3.
     */
    constructor(
        wordbookId: String,
        wordCount: Int,
        itemId: String,
        selectedItem: MutableState<ShareItem?>,
        isLoading: MutableState<Boolean>
    ) : this(0, wordbookId, 0, wordCount, itemId, selectedItem, isLoading)

    /**
     * Kind 1 keeps holder in input, targetIndex in label and itemCount in count.
     */
    constructor(
        holder: ValueHolder,
        targetIndex: Int,
        itemCount: Int,
        currentIndex: MutableIntState,
        firstOffset: MutableFloatState,
        secondOffset: MutableFloatState
    ) : this(1, holder, targetIndex, itemCount, currentIndex, firstOffset, secondOffset)

    /**
     * Kind 2 leaves input, label and count unused.
     */
    constructor(
        bitmapCache: SnapshotStateMap<Int, ImageBitmap>,
        scenarioIds: Set<Int>,
        context: Context
    ) : this(2, null, 0, 0, bitmapCache, scenarioIds, context)

    /**
     * The storage order differs from the parameter order: analyticsEvent goes to data1, redeemed
     * to data2, paywallEntry to data3, and position to count.
     */
    constructor(
        onRedeemed: () -> Unit,
        redeemed: MutableState<Boolean>,
        analyticsEvent: AnalyticsEvent,
        paywallEntry: PaywallEntry,
        position: Int
    ) : this(3, onRedeemed, 0, position, analyticsEvent, redeemed, paywallEntry)

    /** Kind 3 as OfferCodeResumeObserver builds it: R8's constructor with the coroutine's completion last. */
    constructor(
        onRedeemed: () -> Unit,
        redeemed: MutableState<Boolean>,
        analyticsEvent: AnalyticsEvent,
        paywallEntry: PaywallEntry,
        position: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(onRedeemed, redeemed, analyticsEvent, paywallEntry, position)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                AnalyticsTracker.track(
                    "wordbook_share_sheet_viewed",
                    mapOf("wordbook_id" to (input as String), "word_count" to count)
                )
                // isLoading is set to false after this try whether the fetch returned or threw.
                // When the fetch succeeds but no share is both active and named itemId,
                // firstOrNull yields null and the selection is cleared.
                try {
                    val response = ApiClient2.fetchShares()
                    val itemId = data1 as String
                    (data2 as MutableState<ShareItem?>).value =
                        response.shares.firstOrNull { it.wordbookName == itemId && it.isActive }
                } catch (e: Throwable) {
                    // A failed lookup leaves the current selection unchanged.
                }
                (data3 as MutableState<Boolean>).value = false
            }
            1 -> {
                val mutableIntState = data1 as MutableIntState
                val holder = input as ValueHolder
                // The holder must contain a Boolean, and while it is true the index is not
                // touched.
                if (!(holder.value as Boolean)) {
                    // Move to the requested index, clamped to the valid range, and reset both offsets.
                    val intValue = label
                    val minValue = 0
                    // Example: count 5 gives a maximum of 4, so a label of 7 becomes 4. Count 0
                    // gives a maximum of 0, so every target collapses to index 0.
                    val maxValue = java.lang.Math.max(minValue, count - 1)
                    val coerced = MathUtils.clamp(intValue, minValue, maxValue)
                    // Both offsets are reset only when the index really changes, so asking for the
                    // current index keeps any offset in progress.
                    if (coerced != mutableIntState.intValue) {
                        mutableIntState.intValue = coerced
                        val floatState = data2 as MutableFloatState
                        floatState.floatValue = 0.0f
                        val floatState2 = data3 as MutableFloatState
                        floatState2.floatValue = 0.0f
                    }
                }
            }
            2 -> {
                val cacheKeys = data2 as Set<Int>
                val bitmapCache = data1 as SnapshotStateMap<Int, ImageBitmap>
                // Drop bitmaps that are no longer requested.
                val list = java.util.ArrayList<Int>()
                val iterator = bitmapCache.keys.iterator()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    if (!cacheKeys.contains(key)) {
                        list.add(key)
                    }
                }
                val iterator2 = list.iterator()
                while (iterator2.hasNext()) {
                    val key = iterator2.next()
                    bitmapCache.remove(key)
                }
                // Load the missing ones on the IO dispatcher.
                val iterator3 = cacheKeys.iterator()
                while (iterator3.hasNext()) {
                    val scenarioId = iterator3.next()
                    // Missing bitmaps are loaded one at a time, each awaited before the next. A
                    // null result leaves the id absent, so a later run tries to load it again.
                    if (bitmapCache.get(scenarioId) == null) {
                        val scenario = ScenarioArt.scenarios.get(scenarioId) as ScenarioArt
                        val loader = SuspendTask(data3 as Context, scenario.assetName, null, 12)
                        // The loader runs on the IO dispatcher, and its result is cast to a
                        // nullable Bitmap before conversion.
                        val bitmap = withContext(Dispatchers.IO, loader as suspend CoroutineScope.() -> Any?) as Bitmap?
                        if (bitmap != null) {
                            bitmapCache.put(scenarioId, bitmap.asImageBitmap())
                        }
                    }
                }
            }
            else -> {
                // The subscription state is refreshed after the restore so that isPremium reads
                // the restored result. When the user is not premium, nothing else changes.
                SubscriptionManager.restorePurchases()
                SessionManager.refreshSubscriptionState()
                if (SessionManager.isPremium()) {
                    (data2 as MutableState<Boolean>).value = true
                    val analyticsEvent = data1 as AnalyticsEvent
                    val paywallEntry = data3 as PaywallEntry
                    // count holds the position given to the kind 3 constructor. The redeemed flag
                    // is set and the event tracked before the onRedeemed callback runs.
                    trackPaywallEvent(analyticsEvent, paywallEntry, count, "paywall_redeem_succeeded")
                    (input as () -> Unit).invoke()
                }
            }
        }
    }
}
