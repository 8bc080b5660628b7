package app.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8 merged coroutine lambda; kind 0: WaveBackground's pulse, keyed on the grant count. Each new
 * grant (a key above 0) swells the face layer once and lets it settle back.
 */
class WavePulseJob(
    private val pulseKey: Int,
    private val pulse: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pulseKey <= 0) return
        pulse.snapTo(0f)
        pulse.animateTo(1f, tween(180))
        pulse.animateTo(0f, tween(420))
    }
}
