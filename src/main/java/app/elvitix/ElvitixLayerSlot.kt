@file:UseSerializers(ElvitixOffsetTyped::class, ElvitixSizeTyped::class)

package app.elvitix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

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
@Serializable
@SerialName("com.evvetec.app.elvitix.ElvitixLayerSlot")
data class ElvitixLayerSlot(
    @JvmField val id: String,
    val label: String = "",
    val order: Int = 0,
    val offset: ElvitixOffset = ElvitixOffset(),
    val size: ElvitixSize = ElvitixSize(),
    val hidden: Boolean = false,
)
