/*
 * Turns a long press followed by dragging into callbacks. onTap gets the press position when the
 * long press starts, and null when the gesture ends or is cancelled. onLongPressEnd gets the last
 * tracked position, but only if it lies inside the element.
 */
package app.onboarding

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress

class PointerGestureHandler(
    private val onTap: (Offset?) -> Unit,
    private val onLongPressEnd: (Offset) -> Unit,
    private val enabled: Boolean
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When disabled, no detector is installed, so neither callback can fire.
        if (!enabled) return
        // Local to one invocation and overwritten on every drag event, so the end check sees the
        // final pointer position.
        var activeTarget: Offset? = null
        detectDragGesturesAfterLongPress(
            { offset: Offset ->
                activeTarget = offset
                onTap(offset)
            },
            {
                val target = activeTarget
                // Only report a release that ends inside the element.
                if (target != null && target.x in 0f..size.width.toFloat() && target.y in 0f..size.height.toFloat()) {
                    onLongPressEnd(target)
                }
                onTap(null)
            },
            { onTap(null) },
            { change: PointerInputChange, _: Offset -> activeTarget = change.position }
        )
    }
}
