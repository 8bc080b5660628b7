/*
 * Drives an integer Compose state on timers: one routine moves it through 1, 2 and 3 every 400 ms
 * until its coroutine is cancelled, the other sets it once to the count of LEVELS after 500 ms,
 * and a callable class picks one of them by kind.
 */
package app.study

import androidx.compose.runtime.MutableIntState
import app.plan.VocabResultScreen.LEVELS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend fun CycleAnimationCoroutine(currentPlayIndex: MutableIntState) {
                    kotlinx.coroutines.delay(400)
                    while (true) {
                        // Maps 0→1, 1→2, 2→3 and 3→1, so a start value of 0 becomes 1 after the
                        // first 400 ms.
                        currentPlayIndex.intValue = 1 + (currentPlayIndex.intValue % 3)
                        kotlinx.coroutines.delay(400)
                    }
                }

internal suspend fun CycleAnimationCoroutineOnce(currentPlayIndex: MutableIntState) {
    delay(500)
    currentPlayIndex.intValue = LEVELS.size
}

/**
 * R8's suspend-lambda form of these effects, as VocabResultScreen launches it: kind 2 is
 * CycleAnimationCoroutineOnce (its levels' count), any other kind the cycle.
 */
internal class CycleAnimationCoroutine(
    private val currentPlayIndex: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind == 2) CycleAnimationCoroutineOnce(currentPlayIndex) else CycleAnimationCoroutine(currentPlayIndex)
}
