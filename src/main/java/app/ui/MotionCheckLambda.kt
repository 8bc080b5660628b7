/*
 * Watches one pointer from its first press to its release and runs okBitmap when the gesture is a
 * rightward swipe that starts near the left edge. Listening in the Initial pass with
 * requireUnconsumed false lets the swipe be seen even when children handle or consume it.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.math.abs

class MotionCheckLambda(
    private val localRadius: Float,
    private val centerX: Float,
    private val centerY: Float,
    private val okBitmap: () -> Unit
) {
    suspend fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val startX = down.position.x
        val startY = down.position.y
        val pointerId = down.id
        var dx = 0.0f
        var dy = 0.0f
        // Follow the same pointer until it is released or disappears
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // The loop ends when the tracked pointer is lifted or is missing from an event. dx and
            // dy keep the offset of the last position seen.
            val change = event.changes.firstOrNull { it.id == pointerId } ?: break
            dx = change.position.x - startX
            dy = change.position.y - startY
            if (!change.pressed) {
                break
            }
        }

        // For example, with localRadius 24, centerX 100 and centerY 40, a press at x 10 that ends
        // 120 right and 5 down triggers the callback.
        if (startX < localRadius && dx > centerX && abs(dy) < centerY) {
            okBitmap.invoke()
        }
    }
}
