package app.feedback

import app.service.FavoritePracticeQuestion
import app.service.VibrationHelper

/** The favourites practice's haptics (ModeSwitchAction modes 2 to 4): a short pulse when a drill is answered. */
object PracticeFeedback {
    @JvmStatic
    fun vibrateFeedback(question: FavoritePracticeQuestion) = VibrationHelper.vibrateShort()
}
