package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.animation.x_2

/**
 * Drives [animatable] towards [targetValue]. The animated run only happens the first time
 * [reduceMotion] is set while [alpha] is still false; otherwise the value is snapped.
 */
suspend fun pulseAnimation(
    reduceMotion: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Double,
    initialReduceMotion: Boolean,
    delayMillis: Long,
    durationMillis: Int,
    alpha: MutableState<Boolean>
) {
    if (reduceMotion) {
        // alpha latches after the first pass so later calls snap instead of replaying. It is
        // cleared in the outer else branch when reduceMotion turns false, which permits the next
        // animated run.
        if (!alpha.value) {
            alpha.value = true
            if (initialReduceMotion) {
                // The animated run always starts from 0, after the optional delay.
                animatable.snapTo(0f)
                if (delayMillis > 0L) {
                    delay(delayMillis)
                }
                animatable.animateTo(
                    targetValue.toFloat(),
                    tween(durationMillis, easing = x_2.a)
                )
            } else {
                animatable.snapTo(targetValue.toFloat())
            }
        } else {
            animatable.snapTo(targetValue.toFloat())
        }
    } else {
        animatable.snapTo(0f)
        alpha.value = false
    }
}
