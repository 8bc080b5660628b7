/*
 * Waits 80 ms per delay unit, then springs the Animatable to the target; for example, 3 units wait
 * 240 ms.
 */
package app.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.delay

suspend fun delayedSpringAnimation(targetValue: Float, delayUnits: Int, animatable: Animatable<Float, AnimationVector1D>) {
    if (delayUnits > 0) {
        delay(80L * delayUnits)
    }
    // A damping ratio below 1 lets the spring overshoot before it settles.
    val spec = spring<Float>(0.306f, 600.0f)
    animatable.animateTo(
        targetValue,
        spec
    )
}
