/*
 * Bind verification result: status is required, while bound_email, inventory and merge_ticket may
 * be absent and default to null.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BindVerifyResponse(
    val status: String,
    @SerialName("bound_email") val boundEmail: String? = null,
    val inventory: BindInventory? = null,
    @SerialName("merge_ticket") val mergeTicket: String? = null,
)
