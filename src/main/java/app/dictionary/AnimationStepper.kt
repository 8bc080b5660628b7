package app.dictionary

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block of the pull-to-refresh (OverscrollEffect); [`$arity`] 0 and 2 snap the animatable forward by half of
 * the packed y delta. R8 merged two library blocks into this class (an offset spring and a pointer-input timeout,
 * kinds 1 and 3); the libraries keep their own, so they are left out.
 */
class AnimationStepper private constructor(
    val `$arity`: Int,
    val `$scope`: Any,
    val `$rootScope`: Long,
) : suspend (CoroutineScope) -> Unit {

    constructor(animatable: Animatable<*, *>, value: Long, kind: Int) : this(kind, animatable, value)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val m = `$scope` as Animatable<Float, *>
        val value = m.value
        // The low 32 bits of the packed value hold the y component.
        val delta = java.lang.Float.intBitsToFloat((`$rootScope` and 0xffffffffL).toInt())
        // Moving by half the delta makes the pull resist: a delta of 40 from value 10
        // lands at 30.
        m.snapTo(delta * 0.5f + value)
    }
}
