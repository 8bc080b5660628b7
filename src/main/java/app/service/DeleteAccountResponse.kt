/*
 * Serializable result pair: absent success decodes false, absent message null.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountResponse(
    val success: Boolean = false,
    val message: String? = null,
)
