/*
 * Scrolls a ScrollState toward the current week's entry after a 100 ms wait, and settles a dragged
 * offset on -f, 0 or f, each through a MotionTokens animation spec.
 */
package app.ui

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.animateScrollBy
import app.theme.MotionTokens
import java.util.Calendar

// 잠시 기다린 뒤 이번 주 항목이 보이도록 스크롤 위치를 맞춘다
suspend fun WeekChartCoroutine(weeks: List<*>, density: j3.c_2, coroutineScope: androidx.compose.foundation.ScrollState, f: Float) {
    kotlinx.coroutines.delay(100L)
    // Field 3 is Calendar.WEEK_OF_YEAR.
    val weekOfYear = Calendar.getInstance().get(3)
    val weekIndex = Math.min(weekOfYear, weeks.size - 1)
    // An empty list makes weekIndex -1, which is treated as 0; week 10 gives 14 + 140 + 6 = 160
    // before the call.
    val targetPx = density.s(14f + ((if (weekIndex < 0) 0 else weekIndex) * 14) + 6)
    val overflowPx = density.s(f) - coroutineScope.maxValue
    val centeredTarget = wb.a_2.b(targetPx - (if (overflowPx < 0f) 0f else overflowPx) / 2f)
    val maxScroll = coroutineScope.maxValue
    val clampedTarget = m8.y5_2.d(centeredTarget, 0, if (maxScroll < 0) 0 else maxScroll)
    val animationSpec = MotionTokens.scrollSpec
    // The target is absolute but animateScrollBy takes a delta, so the current value is
    // subtracted.
    coroutineScope.animateScrollBy((clampedTarget - coroutineScope.value).toFloat(), animationSpec)
}

// 절반 넘게 끌렸고 그쪽 항목이 있으면 그 방향 끝으로, 아니면 0으로 되돌린다
suspend fun WeekChartCoroutine2(offsetHousePx: p.c_2<Float, AnimationVector1D>, f: Float, previousPreviewPosition: Any?, nextPreviewPosition: Any?) {
    var target = 0f
    // With f = 300, an offset above 150 moves to 300 only if a previous preview exists; otherwise
    // it returns to 0.
    if (offsetHousePx.d() as Float > f / 2f && previousPreviewPosition != null) {
        target = f
    } else if ((offsetHousePx.d() as Float) < (-f) / 2f && nextPreviewPosition != null) {
        target = -f
    }
    val animationSpec = MotionTokens.snapSpec
    offsetHousePx.animateTo(target, animationSpec)
}
