/*
 * Runs an endless timed loop that forwards the carousel state to advanceCarousel with direction 1
 * after each pause.
 */
package app.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

suspend fun promptRepeatCoroutine(
    isCurrentPhase: Boolean,
    cycleUserActed: MutableState<Boolean>,
    currentStep: Int,
    scope: CoroutineScope,
    learnedFlags: SnapshotStateList<Boolean>,
    completionPushed: MutableState<Boolean>,
    retryCounter: MutableIntState,
    visibilityFlags: List<Animatable<Float, AnimationVector1D>>,
    activeIndex: MutableIntState,
    loopEmphasis: Animatable<Float, AnimationVector1D>,
    secondaryEmphasis: Animatable<Float, AnimationVector1D>,
    isAdvancing: Boolean,
    cycleIntervalTrigger: MutableIntState
) {
    // Both conditions are read only once, at start; later changes do not stop the loop, so the
    // caller must cancel this coroutine to end it.
    if (!cycleUserActed.value || !isCurrentPhase) return
    // Advance the carousel by one scene every 6.5 s while this coroutine runs.
    kotlinx.coroutines.delay(6_500L)
    // advanceCarousel is a plain call, so the two delays are the only points where cancellation
    // can end this loop.
    while (true) {
        // The returned flag is ignored, so timed advances are neither logged nor counted the way
        // handled callback changes are.
        advanceCarousel(
            currentStep,
            scope,
            learnedFlags,
            completionPushed,
            retryCounter,
            visibilityFlags,
            activeIndex,
            loopEmphasis,
            secondaryEmphasis,
            isAdvancing,
            cycleIntervalTrigger,
            1
        )
        kotlinx.coroutines.delay(6_500L)
    }
}
