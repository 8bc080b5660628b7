/*
 * Turns a horizontal drag into a one-step day change, with drag deltas summed during the gesture
 * and judged once when the finger lifts. If the total reaches the threshold, the index moves
 * forward for a leftward drag or back otherwise, kept between 0 and an upper bound. Only a real
 * change is written to the pager state, followed by a haptic tick and a debug log line.
 */
package app.error

import android.os.Build
import android.os.VibrationEffect
import android.util.Log
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.compat.VibratorHolder
import app.vibration.VibrationFactory
import kotlin.math.abs

/**
 * Horizontal swipe to change day
 */
internal class DaySwipeHandler(
    private val threshold: Float,
    private val daysState: MutableState<List<DayProgressData>>,
    private val dayIndexState: MutableState<Int>,
    private val pagerState: MutableIntState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Reset on start, end and cancel, so a cancelled drag never carries into the next gesture.
        var dragOffset = 0f
        detectHorizontalDragGestures(
            onDragStart = { dragOffset = 0f },
            onDragEnd = {
                if (abs(dragOffset) >= threshold) {
                    // If no day is flagged as today, a list of one or zero days gives a negative
                    // bound, so a forward step can never happen.
                    val days = daysState.value
                    // Upper bound: the first day flagged as today, else the second-to-last day.
                    val lastIndex = days.indexOfFirst { it.isToday }.takeIf { it >= 0 } ?: (days.size - 2)
                    val current = dayIndexState.value
                    // With threshold 50, offset -80, current 2 and bound 4, the new index is 3; an
                    // offset of +80 at index 0 leaves it at 0.
                    val newIndex = if (dragOffset < 0f && current < lastIndex) {
                        current + 1
                    } else if (dragOffset >= 0f && current > 0) {
                        current - 1
                    } else {
                        current
                    }
                    // An unchanged index skips the pager write, the vibration and the log.
                    if (newIndex != current) {
                        pagerState.intValue = newIndex
                        val sdk = Build.VERSION.SDK_INT
                        val vibrator = VibratorHolder.vibrator
                        if (vibrator != null) {
                            try {
                                // API 29 and up use the predefined tick, 26–28 a one-shot from the
                                // factory, and older versions a raw 10 ms vibration; any exception
                                // is ignored.
                                if (sdk >= 29) {
                                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
                                } else if (sdk >= 26) {
                                    vibrator.vibrate(VibrationFactory.oneShot(80, 10L))
                                } else {
                                    vibrator.vibrate(10L)
                                }
                            } catch (e: Exception) {
                            }
                        }
                        val params = mapOf("via" to "swipe")
                        try {
                            Log.d(
                                "Analytics",
                                if (params.isNotEmpty()) "progress_day_switched $params" else "progress_day_switched"
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
                dragOffset = 0f
            },
            onDragCancel = { dragOffset = 0f },
            onHorizontalDrag = { change, dragAmount ->
                change.consume()
                dragOffset += dragAmount
            },
        )
    }
}
