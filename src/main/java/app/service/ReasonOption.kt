package app.service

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
        val children: List<ReasonOption>? = null,
        @SerialName("allow_text") val allowText: Boolean? = null,
)
