/*
 * Reads a success flag and message; absent keys fall back to false and empty.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
data class QRConfirmResponse(
    val success: Boolean = false,
    val message: String = "",
)
