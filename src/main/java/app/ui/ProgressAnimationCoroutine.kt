/*
 * Animates a progress bar to its target once it is visible and nonzero, after waiting the caller's
 * delay plus 350 ms. It animates over 600 ms when completed and snaps otherwise.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun animateProgress(
    isVisible: Boolean,
    progress: Double,
    animationDelayMs: Long,
    animatedProgress: Animatable<Float, AnimationVector1D>,
    isCompleted: Boolean,
    animationStarted: MutableState<Boolean>,
) {
    if (!isVisible) return
    if (progress == 0.0) return
    delay(animationDelayMs + 350)
    // Continue only if the bar is still at about zero after the wait, so a value set meanwhile is
    // not restarted.
    if (!(animatedProgress.value < 0.0001f)) return

    animationStarted.value = true
    val target = progress.toFloat()
    if (isCompleted) {
        animatedProgress.animateTo(target, tween(durationMillis = 600, easing = p.x_2.a))
    } else {
        animatedProgress.snapTo(target)
    }
}
