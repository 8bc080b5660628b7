/*
 * Holds a word's text, phonetic, definitions, part of speech and CEFR level, with the same keys
 * and defaults that ExtractedWordSerializer handles.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.WordSnapshotItem")
data class WordSnapshotItem(
    val text: String,
    val phonetic: String? = null,
    val definitions: List<String> = emptyList(),
    @SerialName("part_of_speech")
    val partOfSpeech: String? = null,
    @SerialName("cefr_level")
    val cefrLevel: String = "B1"
)
