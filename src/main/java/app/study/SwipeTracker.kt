package app.study

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class SwipeTracker(
    private val startThreshold: Float,
    private val minDistance: Float,
    private val onThresholdReached: () -> Unit,
) {
    /**
     * Tracks a single pointer from its first press and returns when that pointer lifts or is
     * missing from an event.
     */
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstPress()
        val startX = down.position.x
        var pointerId = down.id
        var triggered = false
        while (true) {
            // The Initial pass lets this see each move before descendant handlers do.
            val change = scope.awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == pointerId }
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
