/*
 * Drives a counter's displayed Animatable through suspend functions that use caller-held
 * MutableState flags so each effect runs once. animateCounterOnShow counts up from zero only on
 * first appearance. animateCounterUpdate animates only when the value differs from the last one
 * seen. animateCounterPulse fills in a display still at zero after 550 ms. When isActive is false,
 * each path snaps instead of animating.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun animateCounterOnShow(displayed: Animatable<Float, AnimationVector1D>, value: Int, isActive: Boolean, hasAppeared: MutableState<Boolean>) {
    if (hasAppeared.value) {
        displayed.snapTo(value.toFloat())
        return
    }
    hasAppeared.value = true
    if (!isActive) {
        displayed.snapTo(value.toFloat())
        return
    }
    // Reset to zero before the 150 ms pause so the count visibly rises; for example, 42 runs from
    // 0 to 42 over 700 ms.
    displayed.snapTo(0f)
    delay(150)
    displayed.animateTo(value.toFloat(), tween(durationMillis = 700, easing = p.x_2.a))
}

internal suspend fun animateCounterUpdate(value: Int, isActive: Boolean, displayed: Animatable<Float, AnimationVector1D>, lastSeen: MutableState<Int>) {
    if (value == lastSeen.value) return
    lastSeen.value = value
    if (isActive) {
        displayed.animateTo(value.toFloat(), tween(durationMillis = 500, easing = p.x_2.a))
    } else {
        displayed.snapTo(value.toFloat())
    }
}

internal suspend fun animateCounterPulse(value: Int, displayed: Animatable<Float, AnimationVector1D>, isActive: Boolean, isPulsing: MutableState<Boolean>) {
    if (value == 0) return
    delay(550)
    // Stop if the display has already left zero, for example because the show animation already
    // moved it.
    if (displayed.value >= 0.0001f) return
    isPulsing.value = true
    if (isActive) {
        displayed.animateTo(value.toFloat(), tween(durationMillis = 600, easing = p.x_2.a))
    } else {
        displayed.snapTo(value.toFloat())
    }
}
