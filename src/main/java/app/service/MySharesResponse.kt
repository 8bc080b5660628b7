package app.service

import kotlinx.serialization.Serializable

/**
 * Missing "shares" or "total" keys decode as an empty list and zero.
 */
@Serializable
internal data class MySharesResponse(val shares: List<MyShareEntry> = emptyList(), val total: Int = 0)
