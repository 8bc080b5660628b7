/*
 * Serializable reply whose optional clientId comes from the client_id JSON key.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteCreateAck(
    @SerialName("client_id")
    val clientId: String? = null,
)
