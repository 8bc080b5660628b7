/*
 * Pointer-move callback for a drag: it adds each position change to a shared packed-Offset
 * accumulator and feeds the velocity tracker. It then hands the updated accumulator, with the
 * captured layout values and states, to FlingOverscrollCoroutine.applyDragOffsets.
 */
package app.study

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.study.ValueHolder
import kotlin.jvm.internal.Ref

internal class ProgressUpdater(
    private val accumulator: Ref.LongRef,
    private val timer: ValueHolder,
    private val flag: kotlin.jvm.internal.u_2,
    private val width: Float,
    private val chatEntry: ChatEntry,
    private val ratio: kotlin.jvm.internal.r_2,
    private val startX: Float,
    private val startY: Float,
    private val offsetState: MutableState<Any?>,
    private val scaleState: MutableState<Any?>,
    private val alphaState: y0.b1_2,
    private val verticalOffsetState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
    private val xAnim: y0.a1_2,
    private val yAnim: y0.a1_2
) : (PointerInputChange) -> Unit {
    override fun invoke(fling: PointerInputChange) {
        // Accumulating first lets applyDragOffsets see this event's change; for example, a stored
        // (10,0) plus a change of (2,3) gives (12,3).
        accumulator.element = (Offset(accumulator.element) + fling.positionChange()).packedValue
        fling.consume()
        (timer.value as VelocityTracker).addPosition(fling.uptimeMillis, fling.position)
        FlingOverscrollCoroutine.applyDragOffsets(
            accumulator,
            flag,
            width,
            chatEntry,
            ratio,
            startX,
            startY,
            offsetState,
            scaleState,
            alphaState,
            verticalOffsetState,
            visibleState,
            xAnim,
            yAnim
        )
    }
}
