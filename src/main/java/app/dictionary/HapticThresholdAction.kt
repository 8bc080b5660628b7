/*
 * Callback that checks a total drag offset against a pixel threshold. Kind 0 needs a rightward
 * total above the threshold and then sets hapticState to false. Any other kind needs a leftward
 * total below minus the threshold and then sets it to true. After the state change it plays a
 * short vibration through VibratorHolder, choosing the vibration API by SDK level.
 */
package app.dictionary

import android.os.Build
import android.os.VibrationEffect
import androidx.compose.runtime.MutableState
import app.compat.VibratorHolder
import kotlin.jvm.internal.Ref

/**
 * Runs when a drag ends: past the threshold it flips the state and plays a short haptic.
 */
internal class HapticThresholdAction(
    private val offsetRef: Ref.FloatRef,
    private val threshold: Float,
    private val hapticState: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke() {
        when (kind) {
            // The comparison is strict: with threshold 125, an offset of exactly 125 changes
            // nothing.
            0 -> if (offsetRef.element > threshold) {
                hapticState.value = false
                val sdk = Build.VERSION.SDK_INT
                val effectId = if (sdk >= 29) VibrationEffect.EFFECT_TICK else 0
                val vibrator = VibratorHolder.vibrator
                // Without a vibrator the state has already changed and only the haptic is skipped;
                // any exception from vibrate is swallowed the same way.
                if (vibrator != null) {
                    try {
                        // Predefined tick on API 29+, one-shot on 26+, legacy duration below
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId))
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationEffect.createOneShot(10L, 80))
                        } else {
                            vibrator.vibrate(10L)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            else -> if (offsetRef.element < -threshold) {
                hapticState.value = true
                val sdk = Build.VERSION.SDK_INT
                val effectId = if (sdk >= 29) VibrationEffect.EFFECT_TICK else 0
                val vibrator = VibratorHolder.vibrator
                if (vibrator != null) {
                    try {
                        if (sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId))
                        } else if (sdk >= 26) {
                            vibrator.vibrate(VibrationEffect.createOneShot(10L, 80))
                        } else {
                            vibrator.vibrate(10L)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
