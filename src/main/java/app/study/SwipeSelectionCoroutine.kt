/*
 * Tracks one pointer from its first down to its release and turns the drag into changes of a
 * shared current index. Once movement passes the touch slop, the gesture becomes a drag, locks to
 * one axis and records whether it started between topPx and bottomPx. A drag that starts outside
 * that band either steps the index by swipeStepPx after a one-second hold with a vibration, or
 * moves it by one on release when the offset passes swipeCommitPx. Every result is written into
 * the caller's Compose states, which are reset when the drag ends.
 */
package app.study

import android.os.Build
import android.os.Vibrator
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.lifecycle.k0_2
import app.model.SwipeDirection
import app.service.VibrationHelper

internal suspend fun AwaitPointerEventScope.SwipeSelectionCoroutine(
        touchSlop: Float,
        topPx: Float,
        bottomPx: Float,
        swipeStepPx: Float,
        swipeCommitPx: Float,
        isDragging: MutableState<Boolean>,
        currentIndex: MutableIntState,
        dragStartIndex: MutableIntState,
        dragHoldStartTime: MutableState<Long?>,
        hasVibratedInBounds: MutableState<Boolean>,
        swipeAxis: MutableState<SwipeDirection>,
        dragInBounds: MutableState<Boolean>,
        capturedLeft: MutableState<Any?>,
        capturedRight: MutableState<Any?>,
        itemCount: MutableIntState,
        lastSwipeTime: MutableState<Long?>
    ) {
        // With requireUnconsumed = false and the Initial pass, this sees downs that another
        // handler already consumed, and sees them before descendant handlers do.
        val firstResult = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // Only the change with this id is followed, and other fingers are ignored.
        val downId = firstResult.id
        val startPos = firstResult.position
        var dragStartX = startPos.x
        var dragStartY = startPos.y
        var inDrag = false
        var accDx = 0f
        var accDy = 0f

        // The first event after the down is read before the loop, which then handles each event
        // and waits for the next one at its end.
        var moveResult = awaitPointerEvent(PointerEventPass.Initial)
        while (true) {
            val currentChange = moveResult.changes.find { it.id == downId }

            if (currentChange != null) {
                val curPos = currentChange.position
                // Offsets are totals from the down position, not per-event deltas, so a later step
                // or commit uses the whole travel.
                accDx = curPos.x - dragStartX
                accDy = curPos.y - dragStartY
                if (currentChange.pressed) {
                    // Pointer is still down — update drag state
                    if (!inDrag) {
                        // Check if drag started (moved beyond touch slop)
                        val absDx = Math.abs(accDx)
                        val absDy = Math.abs(accDy)
                        // Either axis passing the slop on its own starts the drag; below the slop,
                        // a release counts as a tap and changes nothing.
                        if (absDx >= touchSlop || absDy >= touchSlop) {
                            inDrag = true
                            isDragging.value = true
                            dragStartIndex.intValue = currentIndex.intValue
                            dragHoldStartTime.value = System.currentTimeMillis()
                            // The flag is cleared for each drag so that the hold vibration can
                            // fire again; in the axis choice below, equal offsets pick VERTICAL
                            // because the test is strict.
                            hasVibratedInBounds.value = false
                            // Lock axis on first drag — horizontal or vertical, not both
                            swipeAxis.value =
                                if (Math.abs(accDx) > Math.abs(accDy))
                                    SwipeDirection.HORIZONTAL
                                else SwipeDirection.VERTICAL
                            // Bounds are judged by where the gesture started
                            val gestureY = dragStartY
                            // The range is inclusive, and a drag that starts inside it never steps
                            // or commits the index.
                            dragInBounds.value = gestureY in topPx..bottomPx
                            // Both flags are read as Boolean, so a null or non-Boolean value
                            // throws here.
                            if (capturedLeft.value as Boolean || capturedRight.value as Boolean) {
                                capturedLeft.value = false
                                capturedRight.value = false
                            }
                        }
                    }
                    // In-drag updates
                    if (inDrag) {
                        val axis = swipeAxis.value
                        // Negating makes a leftward or upward move positive, so such a move raises
                        // the index.
                        val dragAxis = if (axis == SwipeDirection.HORIZONTAL) {
                            -accDx
                        } else {
                            -accDy
                        }
                        if (!dragInBounds.value) {
                            val holdStart = dragHoldStartTime.value
                            val elapsed = holdStart?.let { System.currentTimeMillis() - it }
                            // The hold is checked only when a pointer event arrives, so the
                            // vibration fires on the first event at least 1000 ms after the drag
                            // began, and only once per drag; elapsed is non-null whenever
                            // holdStart is.
                            if (holdStart != null && elapsed!! >= 1000 && !hasVibratedInBounds.value) {
                                hasVibratedInBounds.value = true
                                // Steps below are counted from the index that is current at this
                                // moment.
                                dragStartIndex.intValue = currentIndex.intValue
                                val vibrator: Vibrator? = VibrationHelper.vibrator
                                if (vibrator != null) {
                                    try {
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            vibrator.vibrate(k0_2.A())
                                        } else {
                                            VibrationHelper.vibrateAmplitude(160, 20L)
                                        }
                                    } catch (e: Exception) {
                                        // Vibration failures are ignored
                                    }
                                }
                            }
                            if (hasVibratedInBounds.value) {
                                val totalStepChange =
                                    (dragAxis / swipeStepPx).toInt()
                                // With itemCount 0 the inner bound is -1, and the outer max
                                // returns 0.
                                val result = Math.max(
                                    0,
                                    Math.min(
                                        itemCount.intValue - 1,
                                        dragStartIndex.intValue + totalStepChange
                                    )
                                )
                                // A short vibration marks each change of index, not each event.
                                if (result != currentIndex.intValue) {
                                    currentIndex.intValue = result
                                    VibrationHelper.vibrateShort()
                                }
                            }
                        }
                    }
                    // Wait for the next pointer event
                    moveResult = awaitPointerEvent(PointerEventPass.Initial)
                } else {
                    if (inDrag) {
                        // Only drags that started outside the band and never entered hold stepping
                        // commit here.
                        if (!dragInBounds.value && !hasVibratedInBounds.value) {
                            val fullAxis = swipeAxis.value
                            if (fullAxis == SwipeDirection.HORIZONTAL) {
                                when {
                                    // With swipeCommitPx 100, an accDx of -150 moves to the next
                                    // index unless it is already the last, and +150 moves back
                                    // unless it is at 0; an offset of exactly 100 does nothing.
                                    accDx < -swipeCommitPx -> if (currentIndex.intValue < itemCount.intValue - 1) {
                                        currentIndex.intValue += 1
                                        VibrationHelper.vibrateShort()
                                    }
                                    accDx > swipeCommitPx && currentIndex.intValue > 0 -> {
                                        currentIndex.intValue -= 1
                                        VibrationHelper.vibrateShort()
                                    }
                                }
                            } else {
                                // Commit on axis distance pixels
                                when {
                                    // An upward release advances the index in the same way as a
                                    // leftward one.
                                    accDy < -swipeCommitPx -> if (currentIndex.intValue < itemCount.intValue - 1) {
                                        currentIndex.intValue += 1
                                        VibrationHelper.vibrateShort()
                                    }
                                    accDy > swipeCommitPx && currentIndex.intValue > 0 -> {
                                        currentIndex.intValue -= 1
                                        VibrationHelper.vibrateShort()
                                    }
                                }
                            }
                        }
                        // The drag states are reset and lastSwipeTime is stamped only when a drag
                        // took place.
                        isDragging.value = false
                        dragHoldStartTime.value = null
                        hasVibratedInBounds.value = false
                        dragInBounds.value = false
                        lastSwipeTime.value = System.currentTimeMillis()
                    }
                    // Returning ends this gesture, so tracking the next down needs a new call.
                    return
                }
            } else {
                // When the tracked pointer is absent from an event, the gesture ends as a release
                // would, with the same commit and reset.
                if (inDrag) {
                    if (!dragInBounds.value && !hasVibratedInBounds.value) {
                        val fullAxis = swipeAxis.value
                        if (fullAxis == SwipeDirection.HORIZONTAL) {
                            when {
                                accDx < -swipeCommitPx -> if (currentIndex.intValue < itemCount.intValue - 1) {
                                    currentIndex.intValue += 1
                                    VibrationHelper.vibrateShort()
                                }
                                accDx > swipeCommitPx && currentIndex.intValue > 0 -> {
                                    currentIndex.intValue -= 1
                                    VibrationHelper.vibrateShort()
                                }
                            }
                        } else {
                            // Commit on axis distance pixels
                            when {
                                accDy < -swipeCommitPx -> if (currentIndex.intValue < itemCount.intValue - 1) {
                                    currentIndex.intValue += 1
                                    VibrationHelper.vibrateShort()
                                }
                                accDy > swipeCommitPx && currentIndex.intValue > 0 -> {
                                    currentIndex.intValue -= 1
                                    VibrationHelper.vibrateShort()
                                }
                            }
                        }
                    }
                    isDragging.value = false
                    dragHoldStartTime.value = null
                    hasVibratedInBounds.value = false
                    dragInBounds.value = false
                    lastSwipeTime.value = System.currentTimeMillis()
                }
                return
            }
        }
    }
