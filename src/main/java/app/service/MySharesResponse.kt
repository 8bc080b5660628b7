/*
 * Wraps a list of shares with a total; missing keys give an empty list and zero.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.MySharesResponse")
internal data class MySharesResponse(val shares: List<MyShareItem> = emptyList(), val total: Int = 0)
