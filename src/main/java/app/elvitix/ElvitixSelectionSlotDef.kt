package app.elvitix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A selection slot.
 *
 * @property id slot identifier
 * @property label human-readable label
 * @property defaultPart default part id
 * @property allowsEmpty whether empty is allowed
 * @property exclusive whether the slot is exclusive (default true)
 */
@Serializable
@SerialName("com.evvetec.app.elvitix.ElvitixSelectionSlotDef")
data class ElvitixSelectionSlotDef(
    val id: String,
    val label: String = "",
    val defaultPart: String = "",
    val allowsEmpty: Boolean = false,
    val exclusive: Boolean = true,
)
