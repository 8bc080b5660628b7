/*
 * Serializable signature payload holding a key id, a nonce, signature text and a Long timestamp,
 * each defaulting to empty or 0 when missing.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.PromoSignatureResponse")
data class PromoSignatureResponse(
    @SerialName("key_id") val keyId: String = "",
    @SerialName("nonce") val nonce: String = "",
    @SerialName("signature") val signature: String = "",
    @SerialName("timestamp") val timestamp: Long = 0L,
)
