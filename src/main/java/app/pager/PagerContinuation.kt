/*
 * Suspending helpers: loadWeekHours seeds a state with cached weekly hours and then polls for
 * fresh ones, and loadScenarios fetches a page of scenarios and turns any failure other than
 * cancellation into null.
 */
package app.pager

import android.util.Log
import app.compose.state.MutableState2
import app.demo.UserPrefs
import app.demo.decode
import app.model.Word
import app.service.SentenceRepository
import app.ui.StatsCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.serializer

suspend fun MutableState2<Int>.loadWeekHours() {
    // The state is seeded only while it is still 0; the polling below runs either way.
    if (value == 0) {
        // Use the cached hours only when they belong to the current user.
        var cached: Number? = StatsCache.cachedHours
        if (cached == null || StatsCache.cachedHoursUser != StatsCache.currentUserKey()) {
            val key = StatsCache.buildCacheKey("cumulative_hours")
            val raw = UserPrefs.readString(key)
            var decoded: Any? = null
            if (raw != null) {
                try {
                    decoded = UserPrefs.codec.decode(raw, Int.serializer())
                } catch (e: Throwable) {
                    Log.w("UserDefaults", "getObject($key) decode failed", e)
                }
            }
            // A missing or undecodable string leaves cached null, so the value stays unchanged.
            cached = decoded as Int?
        }
        if (cached != null) value = cached.toInt()
    }
    // Up to six attempts, 700 ms apart.
    repeat(6) {
        val h = StatsCache.loadCumulativeHours()
        if (h != null) { value = h; return }
        // There is no delay after the last attempt, so there are at most five waits of 700 ms; if
        // all six attempts return null, the seeded value remains.
        if (it < 5) delay(700)
    }
}

suspend fun Word.loadScenarios(pageIndex: Int): List<*>? =
    try { SentenceRepository.requestScenario(this, pageIndex) as List<*> }
    catch (e: CancellationException) { throw e }
    catch (_: Throwable) { null }
