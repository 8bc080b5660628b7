package app.service

import app.compat.localized
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Options form a tree through children. Both children and allowText are null when absent.
 */
@Serializable
@SerialName("com.evvetec.app.service.ReasonOption")
data class ReasonOption(
        @JvmField val value: String,
        val label: String,
        @JvmField val children: List<ReasonOption>? = null,
        @SerialName("allow_text") val allowText: Boolean? = null,
) {
    companion object {
        /** A built-in option whose label is the localized text of [key]. */
        fun fromKey(value: String, key: String) = ReasonOption(value, localized(key))
    }
}
