/*
 * Drives one animated value toward 4 when not highlighted but active, and otherwise toward
 * startValue. flag records that the highlight entrance has already run.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ProgressAnimation(
    private val highlight: Boolean,
    private val isActive: Boolean,
    private val startValue: Float,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val count: Int,
    private val flag: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Example: highlight false with isActive true gives 4, while highlight true gives
        // startValue whatever isActive is.
        val target = if (!highlight && isActive) 4f else startValue
        when {
            !isActive -> animatable.snapTo(target)
            // flag is set before suspending, so while it stays true, later highlighted calls skip
            // the entrance and snap to target.
            highlight && !flag.value -> {
                flag.value = true
                animatable.snapTo(4f)
                // Staggered by position before springing to the target.
                delay(150L + (count * 50L))
                animatable.animateTo(
                    targetValue = target,
                    animationSpec = spring(
                        dampingRatio = 0.82f,
                        stiffness = 109.7f,
                    ),
                )
            }
            else -> {
                // Clearing flag only when highlight is off lets the entrance play again on the
                // next highlight.
                if (!highlight) flag.value = false
                animatable.snapTo(target)
            }
        }
    }
}
