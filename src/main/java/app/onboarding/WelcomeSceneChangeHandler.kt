/*
 * Adapts carousel stepping to a two-argument callback. Each call forwards the shared carousel
 * state to advanceCarousel, passing pageIndex as the direction. Only when that call reports a
 * change does it log an analytics event and increment sceneChangeCount.
 */
package app.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.service.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own; every field except sceneChangeCount is passed straight through to
 * advanceCarousel.
 */
class WelcomeSceneChangeHandler(
    private val stepCount: Int,
    private val scope: CoroutineScope,
    private val learnedFlags: SnapshotStateList<Boolean>,
    private val completionPushed: MutableState<Boolean>,
    private val retryCounter: MutableIntState,
    private val visibilityFlags: List<Animatable<Float, AnimationVector1D>>,
    private val activeIndex: MutableIntState,
    private val loopEmphasis: Animatable<Float, AnimationVector1D>,
    private val secondaryEmphasis: Animatable<Float, AnimationVector1D>,
    private val isAdvancing: Boolean,
    private val cycleIntervalTrigger: MutableIntState,
    private val sceneChangeCount: MutableIntState
) : (Int, String) -> Unit {
    override fun invoke(pageIndex: Int, source: String) {
        val handled = advanceCarousel(
            stepCount = stepCount,
            scope = scope,
            learnedFlags = learnedFlags,
            completionPushed = completionPushed,
            retryCounter = retryCounter,
            visibilityFlags = visibilityFlags,
            activeIndex = activeIndex,
            loopEmphasis = loopEmphasis,
            secondaryEmphasis = secondaryEmphasis,
            isAdvancing = isAdvancing,
            cycleIntervalTrigger = cycleIntervalTrigger,
            direction = pageIndex
        )
        if (handled) {
            // index reports retryCounter as advanceCarousel left it, and trigger carries the
            // caller's source string unchanged.
            AnalyticsTracker.track(
                "welcome_scene_changed",
                mapOf(
                    "index" to retryCounter.intValue,
                    "trigger" to source
                )
            )
            // Counted only for handled changes, so rejected moves leave the count unchanged.
            sceneChangeCount.intValue++
        }
    }
}
