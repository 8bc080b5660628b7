@file:JvmName("StudyGuideComposables")
@file:JvmMultifileClass

package app.onboarding

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import feedback.Haptics

/**
 * Bumps the given counter and gives a selection haptic on each state change.
 */
fun advanceStep(step: MutableIntState) {
    step.intValue += 1
    Haptics.selection()
}

/** The guide tip's pulse: each tap ([count] changes) dims it and fades it back in, to draw the eye to it. */
@Composable
fun guidePulseAlpha(count: Int): Float {
    val alpha = remember { Animatable(1f) }
    LaunchedEffect(count) {
        if (count > 0) {
            alpha.snapTo(0.4f)
            alpha.animateTo(1f, tween(400))
        }
    }
    return alpha.value
}
