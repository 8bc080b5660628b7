package app.study

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * app.plan.StateUpdateLambda's launch after a plan is picked (kind 7) or created (kind 8): the plan
 * tab's white overlay (composed only while its alpha is above zero) shows at once and fades out.
 */
class PlanSyncSuspend(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val overlay: Animatable<*, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val alpha = overlay as Animatable<Float, AnimationVector1D>
        alpha.snapTo(1.0f)
        alpha.animateTo(0.0f)
    }
}
