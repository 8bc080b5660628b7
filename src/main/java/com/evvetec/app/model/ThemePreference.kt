package com.evvetec.app.model

import kotlinx.serialization.Serializable

/** Light, dark or the system's theme; value is the stored setting. */
@Serializable
enum class ThemePreference(@JvmField val value: String) {
    system("system"), light("light"), dark("dark")
}
