/*
 * Suspend block run with a coroutine scope that, when the feature is disabled and the animatable
 * sits above zero, springs its value back to 0f. When it is enabled, or the value is at or below
 * zero, it returns without animating. Every kind value takes the identical path.
 */
package app.dictionary

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

internal class AnimateOffsetCoroutine(
    private val enabled: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                if (!enabled && animatable.value > 0f) {
                    animatable.animateTo(0f, spring())
                }
            }
            else -> {
                if (!enabled && animatable.value > 0f) {
                    animatable.animateTo(0f, spring())
                }
            }
        }
    }
}
