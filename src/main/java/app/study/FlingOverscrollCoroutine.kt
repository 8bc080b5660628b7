/*
 * Tracks one drag gesture: it waits for a press, then for the pointer to pass touch slop, then
 * follows the drag while writing the shared offset holders. On release it launches PageSnapper on
 * coroutineScope with the measured velocity, the accumulated offset and the overscroll.
 * applyDragOffsets is where the raw offset becomes offsetX and offsetY. It locks an axis, records
 * backward pull and clamps by page position. flingFinished, offsetX, offsetY and the page holders
 * are written here and then passed to PageSnapper, so both work on the same state.
 */
package app.study

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

/**
 * Bundles the state one drag gesture reads and writes; the fling launched on release gets the same
 * holders. SentenceDragHandler hands it to awaitEachGesture as the gesture block (its last
 * constructor argument, a continuation, is always null).
 */
class FlingOverscrollCoroutine(
    val flingFinished: ValueHolder,
    val dragStartedState: ValueHolder,
    val coroutineScope: CoroutineScope,
    val onDragStart: MutableState<(() -> Unit)?>,
    val touchSlop: Float,
    val orientationState: ValueHolder,
    val boundX: Float,
    val boundY: Float,
    val lockedOrientation: MutableState<Orientation?>,
    val onOrientationChanged: MutableState<((Orientation) -> Unit)?>,
    val currentPage: MutableIntState,
    val pageCount: MutableState<Int>,
    val reverseLayout: MutableState<Boolean>,
    val offsetX: MutableFloatState,
    val offsetY: MutableFloatState,
    val maxFlingX: Float,
    val maxFlingY: Float,
    val dampingX: Float,
    val dampingY: Float,
    val snapTargetX: MutableState<(() -> Unit)?>,
    val snapTargetY: MutableState<((Int) -> Int)?>,
    val contentPadding: MutableState<((Int) -> Unit)?>,
    val pageSpacing: MutableState<((Int, Int) -> Unit)?>,
    val flingTarget: MutableState<(Int) -> Unit>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    /**
     * Kept as a suspend lambda with an AwaitPointerEventScope receiver so invoke can start it
     * directly on the scope and completion it is given.
     */
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = { invokeSuspend() }

    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
        gesture.startCoroutineUninterceptedOrReturn(scope, completion)

    suspend fun AwaitPointerEventScope.invokeSuspend() {
        // requireUnconsumed = false lets a press that a child already consumed still start a
        // gesture.
        val down = awaitFirstDown(requireUnconsumed = false)
        val velocityTracker = VelocityTracker()
        // Seeding the tracker with the down event makes the release velocity include movement from
        // the very first sample.
        velocityTracker.addPosition(down.uptimeMillis, down.position)
        // Starts from the over-slop amount rather than the distance from the press, then
        // accumulates every later move.
        var offset = Offset.Zero
        var orientation: Orientation? = null
        var overscroll = 0f

        // Locks the drag axis once the slop is passed, remembers the largest backward pull
        // and clamps the offsets so the first and last page cannot be dragged past their edge.
        fun applyDragOffsets() {
            // Signs are flipped relative to pointer movement: a pointer moving left by 40 gives
            // offset.x = -40 and dx = 40.
            var dx = -offset.x
            var dy = -offset.y
            // Runs at most once per gesture, because orientation stays set afterwards. A preset
            // lockedOrientation wins. Otherwise, with touchSlop 8, dx = 12 and dy = -5 locks
            // horizontal, and equal magnitudes lock vertical.
            if (orientation == null && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                val locked = lockedOrientation.value
                    ?: if (abs(dx) > abs(dy)) Orientation.horizontal else Orientation.vertical
                orientation = locked
                // The callback fires only when the locked axis differs from the stored one, so
                // repeated drags along the same axis do not call it again.
                if (orientationState.value != locked) {
                    orientationState.value = locked
                    onOrientationChanged.value?.invoke(locked)
                }
            }
            // overscroll keeps the largest negative offset on the relevant axis and never shrinks.
            // Before locking, the larger component picks the axis, with ties going to y: offset
            // (-10, -30) gives 30.
            when (orientation) {
                null -> {
                    if (abs(offset.y) >= abs(offset.x)) {
                        if (offset.y < 0f) {
                            overscroll = max(overscroll, -offset.y)
                        }
                    } else if (offset.x < 0f) {
                        overscroll = max(overscroll, -offset.x)
                    }
                }
                Orientation.vertical -> {
                    if (offset.y < 0f) {
                        overscroll = max(overscroll, -offset.y)
                    }
                }
                Orientation.horizontal -> {
                    if (offset.x < 0f) {
                        overscroll = max(overscroll, -offset.x)
                    }
                }
            }
            // Zeroing the cross axis keeps a locked drag moving along one axis only.
            if (orientation == Orientation.horizontal) {
                dy = 0f
            }
            if (orientation == Orientation.vertical) {
                dx = 0f
            }
            // With pageCount 1, page 0 is both first and last, so dy always ends at 0, and so does
            // dx unless reverseLayout is set.
            val isAtFirstPage = currentPage.intValue == 0
            val isAtLastPage = currentPage.intValue == pageCount.value - 1
            if (isAtFirstPage) {
                if (dy < 0f) {
                    dy = 0f
                }
                // Horizontal edge clamps are skipped when reverseLayout is true; vertical ones
                // always apply.
                if (!reverseLayout.value && dx < 0f) {
                    dx = 0f
                }
            }
            if (isAtLastPage) {
                if (dy > 0f) {
                    dy = 0f
                }
                if (!reverseLayout.value && dx > 0f) {
                    dx = 0f
                }
            }
            // coerceIn throws when its lower bound exceeds its upper bound, so boundX and boundY
            // must not be negative. For example, dx = 250 with boundX 200 stores 200.
            offsetX.floatValue = dx.coerceIn(-boundX, boundX)
            offsetY.floatValue = dy.coerceIn(-boundY, boundY)
        }

        // A release or cancellation before slop makes this return null, and the gesture ends
        // without writing any holder.
        val slopChange = awaitTouchSlopOrCancellation(down.id) { change, overSlop ->
            change.consume()
            offset = overSlop
        } ?: return
        flingFinished.value = true
        // onDragStart runs only when dragStartedState is not already true; nothing here sets it
        // back to false.
        if (dragStartedState.value != true) {
            dragStartedState.value = true
            onDragStart.value?.invoke()
        }
        applyDragOffsets()
        // drag returns once the pointer is lifted or cancelled. Each move adds its change to
        // offset and re-applies the clamps.
        drag(slopChange.id) { change ->
            velocityTracker.addPosition(change.uptimeMillis, change.position)
            offset += change.positionChange()
            change.consume()
            applyDragOffsets()
        }
        // Float.MAX_VALUE as the limit leaves the velocity effectively unbounded. The components
        // are negated to match the sign convention of dx and dy.
        val velocity = velocityTracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
        val horizontalVelocity = -velocity.x
        val verticalVelocity = -velocity.y
        // The fling runs as its own coroutine on coroutineScope, and this gesture body returns
        // right after launching it. PageSnapper receives the unclamped offset, not the clamped
        // offsetX and offsetY values.
        coroutineScope.launch(
            // Positional: PageSnapper's own names for these are in its constructor.
            block = PageSnapper(
                orientation,
                horizontalVelocity,
                boundX,
                maxFlingX,
                maxFlingY,
                verticalVelocity,
                boundY,
                offset.packedValue,
                overscroll,
                dampingX,
                dampingY,
                flingFinished,
                offsetX,
                offsetY,
                currentPage,
                pageCount,
                reverseLayout,
                snapTargetX,
                snapTargetY,
                contentPadding,
                pageSpacing,
                flingTarget,
                null
            )
        )
    }
}
