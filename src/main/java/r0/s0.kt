package r0

import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.State

/**
 * R8's merged value readers of the selection magnifier: kind 0 reads the animated centre
 * (an AnimationState), kind 1 the target it follows (a State).
 */
class s0(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (source as AnimationState<*, *>).value
            else -> (source as State<*>).value
        }
}
