package app.compat

import android.os.Vibrator

/** The device's default vibrator, found at start-up (null when there is none). */
object VibratorHolder {
    @JvmField
    var vibrator: Vibrator? = null
}
