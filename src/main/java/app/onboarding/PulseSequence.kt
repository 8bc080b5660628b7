/*
 * Drives a Float Animatable through one of three suspend animations chosen by color: a swing of
 * shrinking amplitude that settles at 0, a 450 ms rise from 0 to 1, or a 1000 ms move to the
 * trigger value. The two-argument constructor always selects the third.
 */
package app.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class PulseSequence(
    private val trigger: Int,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val color: Int,
) : suspend CoroutineScope.() -> Unit {

    constructor(trigger: Int, animatable: Animatable<Float, AnimationVector1D>) : this(trigger, animatable, 2)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (color) {
            0 -> {
                // A trigger of zero or below does nothing; otherwise the value snaps to 0 before
                // the swing starts.
                if (trigger <= 0) return
                animatable.snapTo(0f)
                // Holds at 0 for 50 ms, then swings to 9, -7, 4.5, -2 and back to 0, about 1200 ms
                // in all.
                animatable.animateTo(0f, tween(50, 0, standardEasing))
                animatable.animateTo(9f, tween(184, 0, standardEasing))
                animatable.animateTo(-7f, tween(253, 0, standardEasing))
                animatable.animateTo(4.5f, tween(253, 0, standardEasing))
                animatable.animateTo(-2f, tween(230, 0, standardEasing))
                animatable.animateTo(0f, tween(230, 0, standardEasing))
            }
            1 -> {
                if (trigger <= 0) return
                animatable.snapTo(0f)
                animatable.animateTo(1f, tween(450, 0, p.y_2.c))
            }
            else -> animatable.animateTo(trigger.toFloat(), tween(1000, 0, valueEasing))
        }
    }
}
