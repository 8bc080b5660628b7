package app.compat

import android.os.Vibrator
import app.service.VibrationHelper

/** The device's default vibrator, found at start-up (null when there is none). */
object VibratorHolder {
    @JvmField
    var vibrator: Vibrator? = null

    /** The short confirmation haptic (a redeemed code, a battle's start): VibrationHelper's. */
    @JvmStatic
    fun vibrate() = VibrationHelper.vibrateShort()

    /** The same haptic where the follow-up questions finish (QuestionAnswerAction). */
    @JvmStatic
    fun refresh() = VibrationHelper.vibrateShort()
}
