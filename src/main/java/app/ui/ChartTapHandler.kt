package app.ui

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * The forecast chart's taps: a tap's x right of the left axis (leftAxisWidth dp) maps onto days 0
 * to 30 of the chart's width, with a haptic tick; selection takes the day's label and onTap the day.
 */
class ChartTapHandler(
    private val labelFormatter: (Double) -> Any?,
    private val density: Density,
    private val leftAxisWidth: Float,
    private val chartWidthPx: Float,
    private val view: View,
    private val onTap: (Double) -> Any?,
    private val selection: MutableState<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { offset ->
            if (chartWidthPx <= 0f) return@detectTapGestures
            val x = offset.x - with(density) { leftAxisWidth.dp.toPx() }
            val day = (x / chartWidthPx * 30.0).coerceIn(0.0, 30.0)
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            selection.value = labelFormatter(day)
            onTap(day)
        }
    }
}
