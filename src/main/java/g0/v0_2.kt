package g0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * R8's merged flow collectors, chosen by kind: 4 follows the text-selection magnifier's target (AppSuspendLambda kind 23):
 * a jump to another line animates, a move along the line snaps; 6 keeps whether an interaction source is hovered
 * (SuspendTaskLambda kind 17). Kinds 5 and 8 (SuspendTaskLambda kinds 14 and 26, which no caller constructs) left no
 * trace of their bodies, so they collect nothing.
 */
@Suppress("UNCHECKED_CAST")
class v0_2(private val kind: Int, private val first: Any?, private val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                val animatable = first as Animatable<Offset, AnimationVector2D>
                val target = value as Offset
                val current = animatable.value
                if (current.isSpecified && target.isSpecified && current.y != target.y) {
                    (second as CoroutineScope).launch { animatable.animateTo(target, SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f))) }
                } else {
                    animatable.snapTo(target)
                }
            }
            6 -> {
                val interactions = first as MutableList<Interaction>
                when (value) {
                    is HoverInteraction.Enter -> interactions.add(value)
                    is HoverInteraction.Exit -> interactions.remove(value.enter)
                }
                (second as MutableState<Boolean>).value = interactions.isNotEmpty()
            }
        }
    }
}
