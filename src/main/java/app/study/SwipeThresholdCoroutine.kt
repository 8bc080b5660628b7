/*
 * Watches one pointer gesture and calls onThresholdReached after it ends if it moved mostly
 * sideways by more than threshold. It follows the first pressed pointer, or another one when that
 * pointer is gone, until release, reading events in the Initial pass without consuming them.
 */
package app.study

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

/**
 * One gesture of DragGestureHandler: the gesture block it hands to awaitEachGesture (its last constructor
 * argument, a continuation, is always null).
 */
class SwipeThresholdCoroutine(
    val threshold: Float,
    val onThresholdReached: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    suspend fun AwaitPointerEventScope.run() {
        // Accepts a down even if it is already consumed, and reads in the Initial pass, so events
        // are seen before child handlers see them.
        val first = awaitFirstDown(false, PointerEventPass.Initial)
        var totalDx = Offset.Zero
        var latest = awaitPointerEvent(PointerEventPass.Initial)
        while (true) {
            val pointers = latest.changes
            val active = pointers.firstOrNull { it.id == first.id } ?: pointers.firstOrNull()
            if (active == null) {
                break
            }
            // Only the displacement from the first down counts, so a drag that goes out and comes
            // back ends near zero.
            totalDx = active.position - first.position
            if (!active.pressed) {
                break
            }
            latest = awaitPointerEvent(PointerEventPass.Initial)
        }
        val dx = totalDx.x
        val dy = totalDx.y
        // With threshold 100, dx -120 and dy 40 fires; dx 80, or dx 120 with dy 150, does not.
        if (abs(dx) > abs(dy) && abs(dx) > threshold) {
            onThresholdReached.invoke()
        }
    }

    private val gesture: suspend AwaitPointerEventScope.() -> Unit = { run() }

    /**
     * Starts the gesture body on the given scope with the caller's continuation and returns the
     * suspended marker if the body suspends.
     */
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
        gesture.startCoroutineUninterceptedOrReturn(scope, completion)
}
