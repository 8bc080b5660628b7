/*
 * Serializable page of SystemDictionary entries with a total and paging fields; missing keys
 * default to page 1 and a "page_size" of 100.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.SystemDictionariesResponse")
data class SystemDictionariesResponse(
    val dictionaries: List<SystemDictionary> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    @SerialName("page_size")
    val pageSize: Int = 100
)
