/*
 * Reveals a score by moving a fraction to 1, animating for passed results and snapping immediately
 * for failed ones.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal suspend fun animateScore(isPassed: Boolean, animatedFraction: Animatable<Float, AnimationVector1D>, fraction: Double) {
    if (!isPassed) {
        animatedFraction.snapTo(1.0f)
        return
    }
    // The delay grows with the fraction: 0.5 gives 500 + 140 = 640 ms before the 700 ms animation.
    val delayMs = ((fraction * 1_000 + 140) / 1).toLong()
    delay(delayMs)
    animatedFraction.animateTo(1.0f, tween(durationMillis = 700, easing = p.x_2.a))
}
