package app.data

import app.demo.UserPrefs

/** Stores count under key in the user's preferences (R8's name, as PaywallFlowCoroutine stores the paywall's seen count). */
fun calculateOpacity(count: Int, key: String) = UserPrefs.writeInt(count, key)
