/*
 * Sets up horizontal drag detection on a pointer input scope for kinds 0 and 1. Each run gives
 * ResetOffsetAction, OffsetAccumulator and HapticThresholdAction one shared float reference. The
 * start callback zeroes it, each drag delta adds to it, and the end callback compares the total
 * with the threshold to decide whether hapticState changes. The kind is forwarded to all three
 * helpers, and any other kind installs nothing and returns at once.
 */
package app.dictionary

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

internal class DragGestureHandler(
    private val hapticState: MutableState<Boolean>,
    private val kind: Int
) : PointerInputEventHandler {
    /**
     * Kinds 0 and 1 track a horizontal swipe.
     */
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                val floatRef = Ref.FloatRef()
                // Swipe threshold of 50dp in pixels
                val f = density * 50
                detectHorizontalDragGestures(
                    onDragStart = ResetOffsetAction(floatRef, 0),
                    onDragEnd = HapticThresholdAction(floatRef, f, hapticState, 0),
                    onHorizontalDrag = OffsetAccumulator(floatRef, 0)
                )
            }
            1 -> {
                val floatRef2 = Ref.FloatRef()
                val f3 = density * 50
                detectHorizontalDragGestures(
                    onDragStart = ResetOffsetAction(floatRef2, 1),
                    onDragEnd = HapticThresholdAction(floatRef2, f3, hapticState, 1),
                    onHorizontalDrag = OffsetAccumulator(floatRef2, 1)
                )
            }
        }
    }
}
