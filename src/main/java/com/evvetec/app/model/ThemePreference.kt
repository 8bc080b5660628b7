package com.evvetec.app.model

import app.compat.LocalizedStrings
import kotlinx.serialization.Serializable

/** Light, dark or the system's theme; value is the stored setting. */
@Serializable
enum class ThemePreference(@JvmField val value: String) {
    system("system"), light("light"), dark("dark");

    /** The theme's name in the settings. */
    fun label(): String = LocalizedStrings.getString("profile.theme.$value")

    /** The symbol name of the theme's icon (AppIcons.named). */
    fun iconName(): String = when (this) {
        system -> "circle.lefthalf.filled"
        light -> "sun.max"
        dark -> "moon"
    }

    companion object {
        /** The choices in their order (the settings page lists them). */
        @JvmField val ALL: List<ThemePreference> = entries
    }
}
