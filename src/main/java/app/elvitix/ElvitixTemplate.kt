package app.elvitix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata block describing template identity.
 *
 * @property id template identifier
 * @property shortId short identifier
 * @property name human-readable label
 * @property version version string
 * @property license license
 */
@Serializable
@SerialName("com.evvetec.app.elvitix.ElvitixTemplate")
data class ElvitixTemplate(
    val id: String,
    val shortId: String = "",
    val name: String = "",
    val version: String = "",
    val license: String = "",
)
