/*
 * Applies a font scale once: if the stored value differs, it writes the scale and, when animate is
 * set, snaps or tweens the animatable to it over 500 ms.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FontScaleUpdate(
    val scale: Double,
    val animate: Boolean,
    val instant: Boolean,
    val animatable: Animatable<Float, *>,
    val fontScaleState: MutableState<Double>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fontScaleState.value != scale) {
            // The state is written before animating, so a repeat call with the same scale returns
            // early.
            fontScaleState.value = scale
            if (animate) {
                if (instant) {
                    animatable.snapTo(scale.toFloat())
                } else {
                    animatable.animateTo(scale.toFloat(), tween(500, easing = FastOutSlowInEasing))
                }
            }
        }
    }
}
