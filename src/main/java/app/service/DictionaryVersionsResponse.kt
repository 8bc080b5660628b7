package app.service

import kotlinx.serialization.Serializable

/**
 * A missing versions field decodes as an empty list, never null.
 */
@Serializable
data class DictionaryVersionsResponse(val versions: List<String> = emptyList())
