package app.service

import kotlinx.serialization.Serializable

/**
 * All three properties have defaults, so an empty object decodes to total 0, a null offset and no
 * items.
 */
@Serializable
internal data class PatternSentencesResponse(
    val total: Int = 0,
    val nextOffset: Int? = null,
    val items: List<WordSentenceDTO> = emptyList(),
)
