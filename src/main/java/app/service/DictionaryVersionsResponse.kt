/*
 * Serializable wrapper for dictionary version entries; a missing list decodes as empty, and
 * VersionsResponse aliases it.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.DictionaryVersionsResponse")
data class DictionaryVersionsResponse(val versions: List<DictionaryVersionInfo> = emptyList())
typealias VersionsResponse = DictionaryVersionsResponse
