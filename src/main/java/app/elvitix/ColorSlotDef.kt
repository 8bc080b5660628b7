/*
 * A serializable colour slot: a required id, plus a label, a default hex colour, a CSS variable
 * and a transparency flag, each with a default.
 */
package app.elvitix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.elvitix.ElvitixColorSlotDef")
data class ElvitixColorSlotDef(
    val id: String,
    val label: String = "",
    val defaultHex: String = "000000",
    val cssVariable: String = "",
    val allowTransparent: Boolean = false,
)
