package app.service

import kotlinx.serialization.Serializable

/**
 * When paging fields are missing, decoding gives page 1 with page size 100.
 */
@Serializable
data class SystemDictionariesResponse(
    val dictionaries: List<ProviderFactory> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val pageSize: Int = 100
)
