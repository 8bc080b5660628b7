/*
 * Turns a horizontal drag between two pages into live progress callbacks and a final settled page
 * index, and ignores drags that go vertical. invoke runs track as a coroutine on the gesture's
 * pointer scope. track follows only the first pointer that went down and waits until that pointer
 * leaves a square of side sizeThreshold. It then picks a direction once and keeps it for the rest
 * of the gesture. Only a horizontal lock calls onOverscroll, consumes the moves, reports clamped
 * progress through maxVelocity and, on release, reports a page through onSettled.
 */
package app.study

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class FlingAnimator(
    private val sizeThreshold: Float,
    private val onOverscroll: () -> Unit,
    private val velocity: Int,
    private val maxVelocity: (Float) -> Unit,
    private val collector: Float,
    private val onSettled: (Int) -> Unit,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    /** The gesture block that awaitEachGesture runs: the tracking below, on the gesture's scope. */
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { track(this) }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    private suspend fun AwaitPointerEventScope.track(scope: AwaitPointerEventScope) {
        // Listening on the Initial pass with requireUnconsumed false means this parent sees the
        // down before its children do, even when the down is already consumed.
        val first = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val startPosition = first.position
        val tracker = VelocityTracker()
        tracker.addPosition(first.uptimeMillis, first.position)
        var delta = Offset.Zero
        var gestureStarted = false
        var primaryDirection = 0 // 0: none, 1: horizontal, 2: vertical
        while (true) {
            val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == first.id }
            if (change == null || !change.pressed) break
            tracker.addPosition(change.uptimeMillis, change.position)
            delta = change.position - startPosition
            val dx = abs(delta.x)
            val dy = abs(delta.y)

            if (!gestureStarted) {
                // The tracker has already recorded this sample, so movement inside the slop square
                // still counts toward the release velocity.
                if (dx < sizeThreshold && dy < sizeThreshold) continue
                gestureStarted = true
            }

            if (primaryDirection == 0) {
                // Horizontal is tested first and needs 22 dp and 1.6 times the vertical distance.
                // At density 2, dx 50 with dy 30 locks horizontal. If neither branch matches, the
                // direction stays 0 and is checked again on the next event.
                if (dx >= scope.density * 22f && dx >= 1.6f * dy) {
                    onOverscroll()
                    primaryDirection = 1
                } else if (dy >= scope.density * 10f && dy >= dx * 0.8f) {
                    primaryDirection = 2
                }
            }

            if (primaryDirection == 1) {
                change.consume()
                val movementX = delta.x
                // A drag toward a page that does not exist moves at 18 percent. That is rightward
                // when velocity is 0 or leftward when it is 1, so 100 px reports 18.
                val progress = when {
                    velocity == 0 && movementX > 0f -> movementX * 0.18f
                    velocity == 1 && movementX < 0f -> movementX * 0.18f
                    else -> movementX
                }
                maxVelocity(progress.coerceIn(-collector, collector))
            }
        }
        // A vertical or undecided gesture ends with no call to onSettled.
        if (primaryDirection != 1) return

        // Settles on a new page when the drag or its projected fling passes the threshold
        val threshold = min(scope.density * 120f, max(scope.density * 64f, collector * 0.22f))
        // A release at -1000 px/s after a -50 px drag projects to -300. That is below -253, so
        // page 0 settles on 1.
        val projected = tracker.calculateVelocity().x * 0.25f + delta.x
        val target = when {
            velocity == 0 && (delta.x < -threshold || projected < -threshold * 1.15f) -> 1
            velocity == 1 && (delta.x > threshold || projected > threshold * 1.15f) -> 0
            else -> velocity
        }
        // The coerce keeps the reported page in 0..1 even when velocity holds another value.
        onSettled(target.coerceIn(0, 1))
    }
}
