package app.ui

import app.lambda.ComposeLambda
import app.motion.MotionTokens
import java.util.Calendar

// 잠시 기다린 뒤 이번 주 항목이 보이도록 스크롤 위치를 맞춘다
suspend fun WeekChartCoroutine(weeks: List<*>, density: j3.c_2, coroutineScope: r.u1_2, f: Float) {
    fc.a0_2.i(100L)
    val weekOfYear = Calendar.getInstance().get(3)
    // An empty list gives -1 here; the next line treats a negative index as 0.
    val weekIndex = Math.min(weekOfYear, weeks.size - 1)
    // Example: index 5 gives 14 + 5 * 14 + 6 = 90 before density conversion.
    val targetPx = density.s(14f + ((if (weekIndex < 0) 0 else weekIndex) * 14) + 6)
    val overflowPx = density.s(f) - coroutineScope.e.g()
    // Only a positive overflow shifts the target back, by half of it.
    val centeredTarget = wb.a_2.b(targetPx - (if (overflowPx < 0f) 0f else overflowPx) / 2f)
    val maxScroll = coroutineScope.e.g()
    // A negative limit counts as 0, keeping the target inside 0..maxScroll.
    val clampedTarget = m8.y5_2.d(centeredTarget, 0, if (maxScroll < 0) 0 else maxScroll)
    val animationSpec = MotionTokens.scrollSpec
    t.z2_2.d(coroutineScope, (clampedTarget - coroutineScope.a.g()).toFloat(), animationSpec)
}

// 초기 속도 f로 감쇠 애니메이션을 돌리며 스크롤한다
suspend fun WeekChartCoroutine1(scrollState: t.u1_2, decayAnimationSpec: p.j_2, source: kotlin.jvm.internal.r_2, f: Float) {
    val velocityInRuble = ComposeLambda(28, source, scrollState)
    p.d_2.d(0f, f, decayAnimationSpec, velocityInRuble)
}

// 절반 넘게 끌렸고 그쪽 항목이 있으면 그 방향 끝으로, 아니면 0으로 되돌린다
suspend fun WeekChartCoroutine2(offsetHousePx: p.c_2, f: Float, previousPreviewPosition: Any?, nextPreviewPosition: Any?) {
    var target = 0f
    if (offsetHousePx.d() as Float > f / 2f && previousPreviewPosition != null) {
        target = f
    } else if ((offsetHousePx.d() as Float) < (-f) / 2f && nextPreviewPosition != null) {
        target = -f
    }
    val animationSpec = MotionTokens.snapSpec
    offsetHousePx.c(target, animationSpec)
}
