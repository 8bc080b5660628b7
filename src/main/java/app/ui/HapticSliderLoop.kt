package app.ui

import android.view.View
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/**
 * Follows one press on the slider track, reports its position as a value in 0..30
 * and ticks the view whenever the rounded step changes.
 */
class HapticSliderLoop(
    val onTick: (Boolean) -> Unit,
    val progressSource: Density,
    val startValue: Float,
    val endValue: Float,
    val targetView: View,
    val onProgress: (Double) -> Unit,
    val tickState: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {

    /** Runs the loop as awaitEachGesture's block (a suspend lambda on the restricted pointer scope). */
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
        loop.startCoroutineUninterceptedOrReturn(scope, completion)

    private val loop: suspend AwaitPointerEventScope.() -> Unit = loop@{
        // requireUnconsumed = false lets a press start even when another handler consumed the
        // down.
        val down = awaitFirstDown(requireUnconsumed = false)
        onTick(true)
        val startPx = with(progressSource) { startValue.dp.toPx() }
        // The press point is reported at once, before any movement.
        update(endValue, startPx, targetView, onProgress, tickState, down.position.x)
        val pointerId = down.id
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Only the pointer that pressed is followed, and other fingers are ignored.
            val change = event.changes.firstOrNull { it.id == pointerId }
            if (change == null || !change.pressed) {
                // Pointer released or gone: end the drag and reset the last tick.
                onTick(false)
                // -1 matches no step in 0..30, so the next press ticks on its first update.
                tickState.value = -1
                return@loop
            }
            update(endValue, startPx, targetView, onProgress, tickState, change.position.x)
        }
    }

    companion object {
        /** Maps x across the track to 0..30; does nothing for a track without width. */
        @JvmStatic
        fun update(
            trackWidth: Float,
            startPx: Float,
            view: View,
            onProgress: (Double) -> Unit,
            tickState: MutableState<Int>,
            x: Float
        ) {
            if (trackWidth <= 0f) {
                return
            }
            // For example, trackWidth 600, startPx 32 and x 332 give 15.0, and an x left of
            // startPx clamps to 0.
            val value = ((x - startPx) / trackWidth * 30.0).coerceIn(0.0, 30.0)
            val step = value.roundToInt()
            if (step != tickState.value) {
                // 4 = clock tick feedback
                view.performHapticFeedback(4)
                tickState.value = step
            }
            onProgress(value)
        }
    }
}
