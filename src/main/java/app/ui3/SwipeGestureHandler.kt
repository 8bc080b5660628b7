/*
 * Lets a row's content follow a horizontal drag and settle open or closed. Each drag step snaps
 * the shared offset animatable to its current value plus the drag, clamped to a range that depends
 * on which actions exist. A release animates the offset to one edge or back to zero, and a
 * cancelled drag animates it closed. Every change runs as a coroutine launched on scope.
 */
package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SwipeActionRow's drag: the content follows a horizontal drag, as far as one action box
 * (actionWidthPx) to the side where an action exists, and settles open or closed at the release.
 */
class SwipeGestureHandler(
    private val actionWidthPx: Float,
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val startAction: Any?,
    private val endAction: Any?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val max = if (startAction != null) actionWidthPx else 0f
        val min = if (endAction != null) -actionWidthPx else 0f
        detectHorizontalDragGestures(
            onDragEnd = {
                val value = offset.value
                val target = when {
                    // A release past half of an open width settles open. With actionWidthPx 100
                    // and a start action, max is 100, so a release at 60 goes to 100 and a release
                    // at 40 goes back to 0.
                    value > max / 2f && max > 0f -> max
                    value < min / 2f && min < 0f -> min
                    else -> 0f
                }
                scope.launch { offset.animateTo(target) }
            },
            onDragCancel = { scope.launch { offset.animateTo(0f) } },
            onHorizontalDrag = { change, dragAmount ->
                change.consume()
                scope.launch { offset.snapTo((offset.value + dragAmount).coerceIn(min, max)) }
            },
        )
    }
}
