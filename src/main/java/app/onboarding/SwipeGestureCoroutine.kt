/*
 * Follows one press to its release, then classifies the net movement in dp as a horizontal swipe,
 * a tap or nothing, and reports through the function held in onSwipe.
 */
package app.onboarding

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.reflect.KFunction2

suspend fun AwaitPointerEventScope.swipeGesture(
    density: Density,
    onSwipe: MutableState<KFunction2<Int, String, Unit>>
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    var totalDrag = down.position
    while (true) {
        // If the tracked pointer drops out of an event, tracking stops and the last seen position
        // is used.
        val until = awaitPointerEvent(PointerEventPass.Main).changes.find { it.id == down.id } ?: break
        totalDrag = until.position
        if (!until.pressed) break
    }
    // Dividing by density gives dp. For example, 90 px at density 3 is 30 dp, which is not above
    // 30, so that drag is no swipe.
    val dx = (totalDrag.x - down.position.x) / density.density
    val dy = (totalDrag.y - down.position.y) / density.density
    val absDx = abs(dx)
    when {
        absDx > 30f -> {
            val direction = if (dx < 0f) 1 else -1
            onSwipe.value(direction, if (dx < 0f) "swipe_next" else "swipe_prev")
        }
        // Horizontal moves between 8 and 30 dp, or any move with 8 dp or more of vertical travel,
        // report nothing.
        abs(dx) < 8f && abs(dy) < 8f -> {
            onSwipe.value(1, "tap")
        }
    }
}
