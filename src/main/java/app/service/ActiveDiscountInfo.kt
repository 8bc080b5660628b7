/*
 * Serializable discount state: an optional percent, a string-keyed offers map and optional expiry
 * text, each defaulting when its key is absent.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ActiveDiscountInfo")
data class ActiveDiscountInfo(
    @SerialName("discount_percent") val discountPercent: Int? = null,
    @SerialName("offers") val offers: Map<String, String> = emptyMap(),
    @SerialName("expires_at") val expiresAt: String? = null,
)
