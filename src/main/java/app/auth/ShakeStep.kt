package app.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * One step of the invitation code row's shake (InvitationUi.onCodeRejected launches one per
 * offset): after [index] steps of 40 ms the row moves to [offset], so the steps play in turn.
 */
class ShakeStep(
    private val offset: Float,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val shake: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(index * 40L)
        shake.animateTo(offset, tween(40))
    }
}
