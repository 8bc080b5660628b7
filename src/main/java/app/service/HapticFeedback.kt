package app.service

import android.os.Build
import android.os.VibrationEffect
import app.compat.VibratorHolder
import app.vibration.VibrationFactory

/**
 * The app's haptic feedback through the device vibrator (VibratorHolder), as the screens' own vibration code plays
 * it: API 29 and up the predefined effect, 26 to 28 a one-shot of the given amplitude and length, older a plain buzz.
 * No vibrator, or a failing one, only skips the haptic.
 */
object HapticFeedback {
    /** A click: a tapped option or button. */
    fun tap() = play(VibrationEffect.EFFECT_CLICK, 160, 20L)

    /** A tick: a small toggle or a created item. */
    fun vibrateShort() = play(VibrationEffect.EFFECT_TICK, 80, 10L)

    /** A click for a changed selection. */
    fun perform() = play(VibrationEffect.EFFECT_CLICK, 160, 20L)

    /** A one-shot buzz of the given amplitude (1..255) and length. */
    fun vibrate(amplitude: Int, durationMillis: Long) = play(null, amplitude, durationMillis)

    private fun play(effectId: Int?, amplitude: Int, durationMillis: Long) {
        val vibrator = VibratorHolder.vibrator ?: return
        try {
            val sdk = Build.VERSION.SDK_INT
            if (effectId != null && sdk >= 29) {
                vibrator.vibrate(VibrationEffect.createPredefined(effectId))
            } else if (sdk >= 26) {
                vibrator.vibrate(VibrationFactory.oneShot(amplitude, durationMillis))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(durationMillis)
            }
        } catch (_: Exception) {
        }
    }
}
