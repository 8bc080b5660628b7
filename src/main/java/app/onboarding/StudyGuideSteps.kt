@file:JvmName("StudyGuideComposables")
@file:JvmMultifileClass

package app.onboarding

import androidx.compose.runtime.MutableIntState
import feedback.Haptics

/**
 * Bumps the given counter and gives a selection haptic on each state change.
 */
fun advanceStep(step: MutableIntState) {
    step.intValue += 1
    Haptics.selection()
}
