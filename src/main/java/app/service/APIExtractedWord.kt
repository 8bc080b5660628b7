/*
 * Holds one word as exchanged with the API: its text, optional phonetic and part of speech,
 * definitions, and a CEFR level that defaults to B1.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.APIExtractedWord")
data class APIExtractedWord(
    val text: String,
    val phonetic: String? = null,
    val definitions: List<String> = emptyList(),
    @SerialName("part_of_speech")
    val partOfSpeech: String? = null,
    @SerialName("cefr_level")
    val cefrLevel: String = "B1"
)
