package app.debug

import app.demo.UserPrefs

/** Debug overrides (the battle stream's server address and token), kept in the app's prefs; unset unless a tester stores them. */
object DebugPrefs {
    fun getString(key: String): String? = UserPrefs.readString(key)
}
