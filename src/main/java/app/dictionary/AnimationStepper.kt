package app.dictionary

import androidx.compose.animation.core.Animatable
import app.graphics.Vector2
import app.input.AwaitingHandler
import app.input.Failure
import app.motion.SpringSpecs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend block shared by several launch sites; [`$arity`] selects the body:
 *   - 0 and 2 snap the animatable forward by half of the packed y delta
 *   - 1 animates the animatable to the packed vector
 *   - 3 waits for the given time and then resumes the handler's awaiter
 */
class AnimationStepper private constructor(
    val `$arity`: Int,
    val `$scope`: Any,
    val `$rootScope`: Long,
) : suspend (CoroutineScope) -> Unit {

    constructor(value: Long, handler: AwaitingHandler) : this(3, handler, value)

    constructor(animatable: Animatable<*, *>, value: Long, kind: Int) : this(kind, animatable, value)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (`$arity`) {
            0, 2 -> {
                val m = `$scope` as Animatable<Float, *>
                val value = m.value
                // The low 32 bits of the packed value hold the y component.
                val delta = java.lang.Float.intBitsToFloat((`$rootScope` and 0xffffffffL).toInt())
                // Moving by half the delta makes the pull resist: a delta of 40 from value 10
                // lands at 30.
                m.snapTo(delta * 0.5f + value)
            }
            1 -> {
                val m = `$scope` as Animatable<Vector2, *>
                val target = Vector2(`$rootScope`)
                m.animateTo(target, SpringSpecs.vectorSpring)
            }
            else -> {
                // Total wait equals the timeout. Below 8 ms the first delay is non-positive and
                // returns at once, so only the 8 ms one waits.
                val timeout = `$rootScope`
                // Two delays so that the timeout resumes after already queued work.
                delay(timeout - 8L)
                delay(8L)
                val awaiter = (`$scope` as AwaitingHandler).awaiter
                // With no awaiter registered, nothing is resumed and the Failure is dropped.
                awaiter?.resumeWith(Result.success(Failure(timeout)))
            }
        }
    }
}
