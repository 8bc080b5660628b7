package app.elvitix

/**
 * A render layer slot.
 *
 * @property id slot identifier
 * @property label human-readable label
 * @property order render order
 * @property offset default offset placement
 * @property size default size scaling
 * @property hidden whether this slot is hidden
 */
@qc.f_2
data class ElvitixLayerSlot(
    val id: String,
    val label: String = "",
    val order: Int = 0,
    val offset: ElvitixOffset = ElvitixOffset(),
    val size: ElvitixSize = ElvitixSize(),
    val hidden: Boolean = false,
)
