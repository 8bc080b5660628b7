/*
 * Offer in a deletion flow: only id and action are required, cta_accept and cta_decline map to the
 * two CTA fields, and params values go through LenientStringSerializer.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.DeletionFlowConfig.Offer")
data class Offer(
    val id: String,
    val action: String,
    val icon: String? = null,
    val title: String? = null,
    val body: String? = null,
    @SerialName("cta_accept") @JvmField val acceptCta: String? = null,
    @SerialName("cta_decline") @JvmField val declineCta: String? = null,
    val params: Map<String, @Serializable(with = LenientStringSerializer::class) String>? = null,
)
