package com.evvetec.app.model

import kotlinx.serialization.Serializable

/** Which swipe directions study cards accept; value is the stored setting. */
@Serializable
enum class SwipePreference(@JvmField val value: String) {
    vertical("vertical"), horizontal("horizontal"), both("both");

    companion object {
        /** The choices in their order (the settings page lists them). */
        @JvmField val ALL: List<SwipePreference> = entries
    }
}
