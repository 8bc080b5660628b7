package app.elvitix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An SVG fragment for a layer slot.
 *
 * @property layerSlot slot this fragment belongs to
 * @property svgPath optional SVG path
 * @property svg optional SVG content
 * @property transform optional SVG transform
 */
@Serializable
@SerialName("com.evvetec.app.elvitix.ElvitixLayerFragment")
data class ElvitixLayerFragment(
    val layerSlot: String,
    val svgPath: String? = null,
    val svg: String? = null,
    val transform: String? = null,
)
