/*
 * Runs one fixed set of state writes chosen by stepIndex, over three shared Compose states whose
 * meaning changes from step to step. Step 0 logs an event and resets the states, step 1 swaps in a
 * different random string from a list, steps 2 to 5 reset to the welcome onboarding step or a
 * cleared, not-loading state, and any other index starts loading with a short haptic tick. Each
 * branch casts the current values, so the caller must store the types that branch expects, and
 * every branch returns Unit.
 */
package app.nav

import android.os.Build
import android.os.VibrationEffect
import androidx.compose.runtime.MutableState
import app.compat.VibratorHolder
import app.vibration.VibrationFactory
import app.onboarding.OnboardingStep
import app.service.AnalyticsTracker
import kotlin.random.Random

/**
 * The same three states hold booleans, lists, strings or an onboarding step depending on
 * stepIndex, so one instance must always be paired with states of matching types.
 */
class FeedbackAndShuffleTask(
    @JvmField val flagState: MutableState<Any?>,
    @JvmField val wordState: MutableState<Any?>,
    @JvmField val loadingState: MutableState<Any?>,
    @JvmField val stepIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (stepIndex) {
            0 -> {
                AnalyticsTracker.track("launch_review_check_skipped", emptyMap<String, Any?>())
                flagState.value = false
                wordState.value = false
                loadingState.value = emptyList<Any?>()
                return Unit
            }
            1 -> {
                // Fewer than two entries leaves every state untouched, since there is nothing
                // different to pick; with ["a", "b"] and current "a", the loop can only settle on
                // "b".
                if ((flagState.value as List<*>).size >= 2) {
                    var candidate: String
                    // Pick a random entry that differs from the current one.
                    do {
                        candidate = (flagState.value as List<*>).random(Random.Default) as String
                    } while (candidate == wordState.value as String?)
                    // Loading is cleared before the new word is published, so observers never see
                    // the new word together with a stale loading value.
                    loadingState.value = null
                    wordState.value = candidate
                    AnalyticsTracker.track("wordbook_cover_shuffled", mapOf("source" to "create"))
                }
                return Unit
            }
            // Steps 2 and 3 write the same values, as do steps 4 and 5.
            2 -> {
                flagState.value = false
                wordState.value = OnboardingStep.welcome
                loadingState.value = null
                return Unit
            }
            3 -> {
                flagState.value = false
                wordState.value = OnboardingStep.welcome
                loadingState.value = null
                return Unit
            }
            4 -> {
                flagState.value = false
                wordState.value = null
                loadingState.value = false
                return Unit
            }
            5 -> {
                flagState.value = false
                wordState.value = null
                loadingState.value = false
                return Unit
            }
            else -> {
                // Runs only while the flag is false; once it is true, repeated calls change
                // nothing and give no haptic feedback.
                if (!(flagState.value as Boolean)) {
                    wordState.value = null
                    loadingState.value = true
                    val effect = if (Build.VERSION.SDK_INT >= 29) {
                        VibrationEffect.EFFECT_TICK
                    } else {
                        0
                    }
                    // With no vibrator available, the states are still updated and only the tick
                    // is skipped; API 29+ uses the predefined tick, API 26 to 28 uses the
                    // VibrationFactory effect, and older devices fall back to a 10 ms raw
                    // vibration.
                    VibratorHolder.vibrator?.let { vibrator ->
                        try {
                            if (Build.VERSION.SDK_INT >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effect))
                            } else if (Build.VERSION.SDK_INT >= 26) {
                                vibrator.vibrate(VibrationFactory.createCompat(80, 10L))
                            } else {
                                vibrator.vibrate(10L)
                            }
                        } catch (_: Exception) {
                            // Haptic feedback is best-effort.
                        }
                    }
                    return Unit
                }
                return Unit
            }
        }
    }
}
