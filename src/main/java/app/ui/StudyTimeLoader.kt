/*
 * Fills two shared states with weekly study time in mode 0; in any other mode it sets a Boolean
 * target true after a staggered delay. In mode 0, a cached week is shown first when the total is
 * zero, and then fresh figures are polled. targetState receives the minutes and sourceState the
 * total.
 */
package app.ui

import android.util.Log
import app.demo.UserPrefs
import app.lessons.JsonSerializerFactory

internal class StudyTimeLoader(
    private val mode: Int,
    private val state: Int,
    private val sourceState: y0.u0_2<Any?>,
    private val targetState: y0.u0_2<Any?>,
) : suspend (fc.y_2) -> Unit {
    /**
     * Defaults to mode 0, the study-time path, where state is not read.
     */
    constructor(sourceState: y0.u0_2<Any?>, targetState: y0.u0_2<Any?>) : this(
        0,
        0,
        sourceState,
        targetState
    )

    override suspend fun invoke(scope: fc.y_2) {
        if (mode == 0) {
            // The cached week is only read while the total is still 0
            if ((sourceState.value as Number).toInt() == 0) {
                val key = StatsCache.buildCacheKey("week_study_time")
                var cached = null as CacheEnvelope<WeeklyStudyTime>?
                val json = UserPrefs.readString(key)
                if (json != null) {
                    try {
                        val codec = UserPrefs.codec
                        @Suppress("UNCHECKED_CAST")
                        val serializer = JsonSerializerFactory.b(CacheEnvelope.Companion.serializer(WeeklyStudyTime.Companion.serializer())) as qc.a_2<Any?>
                        cached = codec.b(json, serializer) as CacheEnvelope<WeeklyStudyTime>?
                    } catch (e: Throwable) {
                        Log.w("UserDefaults", "getObject($key) decode failed", e)
                    }
                }
                val envelope = cached
                var snapshot: WeeklyStudyTime? = null
                // A cache anchored to another week is ignored, so stale minutes are not shown; a
                // decode failure above leaves cached null, with the same effect.
                if (envelope != null && envelope.anchor == StatsCache.weekStartDate(0)) {
                    snapshot = envelope.value
                }
                if (snapshot != null) {
                    targetState.value = snapshot.minutes
                    sourceState.value = snapshot.totalMinutes
                }
            }
            var attempts = 0
            // Makes up to six fetches with 700 ms between them, five waits or about 3.5 seconds in
            // all; the first non-null result wins and ends the call.
            while (attempts < 6) {
                val fresh = StatsCache.loadWeekStudyTime()
                if (fresh != null) {
                    targetState.value = fresh.minutes
                    sourceState.value = fresh.totalMinutes
                    return
                }
                if (attempts < 5) {
                    kotlinx.coroutines.delay(700L)
                }
                attempts++
            }
        } else {
            // A false source clears the target at once, with no delay.
            if (!(sourceState.value as Boolean)) {
                targetState.value = false
                return
            }
            // Staggers by 20 ms per step, capped at step 20: state 7 waits 140 ms, and state 30
            // waits 400 ms.
            kotlinx.coroutines.delay(minOf(state, 20) * 20L)
            targetState.value = true
        }
    }

}
