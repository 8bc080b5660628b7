/*
 * Detects an edge swipe. The gesture must go down left of startThreshold and then drag right by
 * more than minDistance. When it does, onThresholdReached is called once per gesture. invoke runs
 * track as a coroutine on the gesture's pointer scope. track never consumes events, so other
 * handlers still get the same drag.
 */
package app.study

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class SwipeTracker(
    private val startThreshold: Float,
    private val minDistance: Float,
    private val onThresholdReached: () -> Unit,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    /** The gesture block that awaitEachGesture runs: the tracking below, on the gesture's scope. */
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { track() }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    private suspend fun AwaitPointerEventScope.track() {
        // This uses the default awaitFirstDown, so an already-consumed down is not taken as a
        // start.
        val down = awaitFirstDown()
        val startX = down.position.x
        var pointerId = down.id
        var triggered = false
        while (true) {
            val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == pointerId }
            // Lifting or losing the pointer ends this gesture, and the triggered flag goes with
            // it.
            if (change == null || !change.pressed) return
            val dragX = change.position.x - startX
            // Fires once for a drag that starts inside the threshold and moves far enough
            if (!triggered && startX < startThreshold && dragX > minDistance) {
                onThresholdReached()
                triggered = true
            }
            pointerId = change.id
        }
    }
}
