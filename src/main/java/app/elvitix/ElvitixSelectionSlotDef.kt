package app.elvitix

/**
 * A selection slot.
 *
 * @property id slot identifier
 * @property label human-readable label
 * @property defaultPart default part id
 * @property allowsEmpty whether empty is allowed
 * @property exclusive whether the slot is exclusive (default true)
 */
@qc.f_2
data class ElvitixSelectionSlotDef(
    val id: String,
    val label: String = "",
    val defaultPart: String = "",
    val allowsEmpty: Boolean = false,
    val exclusive: Boolean = true,
)
