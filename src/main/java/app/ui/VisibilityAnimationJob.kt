/*
 * Sets a float animatable that reveals content, using a shared visible flag so that only the first
 * showing can animate. When disabled, it resets the value to 0 and clears the flag; when already
 * visible, it snaps the value to 1.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Snaps or animates the value depending on whether it is enabled and was already shown.
suspend fun visibilityAnimationJob(
    enabled: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    reverse: Boolean,
    visibleState: MutableState<Boolean>,
): Unit {
    if (!enabled) {
        animatable.snapTo(0f)
        visibleState.value = false
        return
    }

    if (visibleState.value) {
        animatable.snapTo(1f)
        return
    }

    // The flag is set before any suspension, so a restarted call snaps to 1 instead of replaying
    // the animation.
    visibleState.value = true
    if (!reverse) {
        animatable.snapTo(1f)
        return
    }

    // Starts at 0, waits 250 ms, then eases up to 1 over 900 ms.
    animatable.snapTo(0f)
    delay(250L)
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 900,
            easing = FastOutSlowInEasing,
        ),
    )
}
