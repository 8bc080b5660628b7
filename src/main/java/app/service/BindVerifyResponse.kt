package app.service

import kotlinx.serialization.Serializable

@Serializable
data class BindVerifyResponse(
    val status: String,
    val boundEmail: String? = null,
    val inventory: BindInventory? = null,
    val mergeTicket: String? = null,
)
