package design

import app.demo.UserPrefs

/** The reading text scale that the font size setting stores ("study_font_scale", 1 when unset). */
object ReadingPreferences {
    fun fontScale(): Double = UserPrefs.readDouble(1.0, "study_font_scale")
}
