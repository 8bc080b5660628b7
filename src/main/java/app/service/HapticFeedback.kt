package app.service

/**
 * The app's haptic object under the name its Kotlin callers use (tap, vibrateShort, perform, vibrate); the
 * vibration itself is VibrationHelper's.
 */
object HapticFeedback {
    /** A tapped option or button. */
    fun tap() = VibrationHelper.vibrateTick()

    fun vibrateShort() = VibrationHelper.vibrateShort()

    /** A changed selection. */
    fun perform() = VibrationHelper.vibrateTick()

    fun vibrate(amplitude: Int, durationMillis: Long) = VibrationHelper.vibrateAmplitude(amplitude, durationMillis)
}
