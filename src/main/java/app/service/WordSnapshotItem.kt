package app.service

import kotlinx.serialization.Serializable

/**
 * Same fields and defaults that ExtractedWordSerializer omits when encoding, with cefrLevel "B1"
 * included.
 */
@Serializable
data class WordSnapshotItem(
    val text: String,
    val phonetic: String? = null,
    val definitions: List<String> = emptyList(),
    val partOfSpeech: String? = null,
    val cefrLevel: String = "B1"
)
