package app.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

/**
 * Mode 0 waits, then grows from the current value to 1.1 over 12 s. Any other mode snaps to 1.
 * targetStep must be a valid index.
 */
suspend fun delayedPlay(mode: Int, visibilityFlags: List<Animatable<Float, AnimationVector1D>>, targetStep: Int) {
    when (mode) {
        0 -> {
            // Short pause, then grow the card slowly to focus scale.
            delay(40)
            visibilityFlags[targetStep].animateTo(1.1f, tween(durationMillis = 12_000, easing = focusEasing))
        }
        else -> {
            // Jump straight to full size.
            visibilityFlags[targetStep].snapTo(1f)
        }
    }
}
