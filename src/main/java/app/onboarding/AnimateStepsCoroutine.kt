/*
 * Drives the focus animation of the active step card. When playback is off it stops every step
 * animation. Otherwise, once the user has acted in the current phase, it resumes the active card
 * toward 1.1 scale.
 */
package app.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

suspend fun animateSteps(
    isPlaying: Boolean,
    stepFlows: List<Animatable<Float, AnimationVector1D>>,
    isCurrentPhase: Boolean,
    cycleUserActed: MutableState<Boolean>,
    activeIndex: MutableIntState
) {
    if (!isPlaying) {
        for (anim in stepFlows) {
            anim.stop()
        }
        return
    }
    if (!cycleUserActed.value || !isCurrentPhase) return
    val idx = activeIndex.intValue
    val currentScale = stepFlows[idx].value
    if (currentScale < 1.1f) {
        // For example, a card at 1.05 gives delta 0.05 and 0.05 / 0.1 × 12000 = 6000 ms; the floor
        // of 1 keeps the tween duration positive.
        val delta = 1.1f - currentScale
        // The remaining duration is proportional to the distance left to full focus.
        val remainingMs = (delta / 0.1f * 12000)
            .toInt()
            .coerceAtLeast(1)
        stepFlows[idx].animateTo(
            1.1f,
            tween(
                durationMillis = remainingMs,
                easing = focusEasing
            )
        )
    }
}
