package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * One gesture of PointerHandler's edge swipe: a press within [edgeWidth] px of the left edge that
 * moves right by [swipeDistance] px, straying less than [offsetLimit] px up or down, calls
 * [onSwipe] once. PointerHandler hands it to awaitEachGesture as the gesture block (its last
 * constructor argument, a continuation, is always null).
 */
class SwipeGestureDetector(
    private val edgeWidth: Float,
    private val swipeDistance: Float,
    private val offsetLimit: Float,
    private val onSwipe: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown(requireUnconsumed = false)
        if (down.position.x <= edgeWidth) {
            var dx = 0f
            var dy = 0f
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
                if (change == null || !change.pressed) break
                val delta = change.positionChange()
                dx += delta.x
                dy += delta.y
                if (abs(dy) > offsetLimit) break
                if (dx >= swipeDistance) {
                    change.consume()
                    onSwipe()
                    break
                }
            }
        }
    }

    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
        gesture.startCoroutineUninterceptedOrReturn(scope, completion)
}
