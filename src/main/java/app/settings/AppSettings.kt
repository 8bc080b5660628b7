package app.settings

import app.demo.userSettings
import app.model.UserSettings

/** The user's settings as they stand now (the store's current value). */
object AppSettings {
    @JvmStatic
    fun snapshot(): UserSettings = userSettings.value
}
