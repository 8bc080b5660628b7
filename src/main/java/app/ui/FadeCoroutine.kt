/*
 * Suspends until a float Animatable settles at 1, replaying a 0-to-1 eased rise only when both
 * visibility flags are true.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun FadeCoroutine(isVisibleOld: Boolean, isVisible: Boolean, browserAutomationStudioSessionWrapper: Animatable<Float, AnimationVector1D>) {
    // 둘 중 하나라도 거짓이면 바로 1로 맞춘다
    if (!isVisibleOld || !isVisible) {
        browserAutomationStudioSessionWrapper.snapTo(1f)
        return
    }

    // 0에서 시작해 1로 서서히 올린다
    browserAutomationStudioSessionWrapper.snapTo(0f)

    val s = 1300
    // Duration is in milliseconds with zero delay, so the rise lasts 1.3 seconds.
    val animationSpec = tween<Float>(s, 0, FastOutSlowInEasing)
    browserAutomationStudioSessionWrapper.animateTo(1f, animationSpec)
}
