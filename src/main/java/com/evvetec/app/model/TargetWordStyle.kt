package com.evvetec.app.model

import app.compat.LocalizedStrings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the target word is marked in a sentence; value is the stored setting. */
@Serializable
enum class TargetWordStyle(@JvmField val value: String) {
    bold("bold"),
    @SerialName("underline_black") underlineBlack("underline_black"),
    @SerialName("underline_blue") underlineBlue("underline_blue"),
    @SerialName("underline_green") underlineGreen("underline_green"),
    @SerialName("underline_red") underlineRed("underline_red");

    /** The style's name in the settings. */
    fun label(): String = LocalizedStrings.getString("profile.wordStyle.$value")

    companion object {
        /** The choices in their order (the settings page lists them). */
        @JvmField val ALL: List<TargetWordStyle> = entries
    }
}
