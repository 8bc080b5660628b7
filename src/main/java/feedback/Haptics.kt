package feedback

import android.os.Build
import android.os.VibrationEffect
import app.compat.VibratorHolder
import app.service.VibrationHelper

/** The first-study guide's haptics. */
object Haptics {
    /** The selection tick: the predefined tick from API 29, a 10 ms vibration before; failures are ignored. */
    fun selection() {
        val vibrator = VibratorHolder.vibrator ?: return
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
            } else {
                vibrator.vibrate(10L)
            }
        } catch (e: Exception) {
        }
    }

    /** A light tap: the predefined tick. */
    fun lightTap() = VibrationHelper.vibrateTick()

    /** One vibration of [durationMillis] at [amplitude] (1-255). */
    fun vibrate(amplitude: Int, durationMillis: Long) = VibrationHelper.vibrateAmplitude(amplitude, durationMillis)

    /** The success pattern: two short pulses. */
    fun success() = VibrationHelper.vibrateDouble()
}
