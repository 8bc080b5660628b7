/*
 * Dictionary word entry in which only id is required; the other fields default to empty values or
 * null. DictionaryWord is an alias for the same type.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.SystemDictionaryWord")
data class SystemDictionaryWord(
    @JvmField val id: String,
    val text: String = "",
    val phonetic: String? = null,
    val definitions: List<String> = emptyList(),
    @SerialName("part_of_speech")
    val partOfSpeech: String = "",
    @SerialName("cefr_level")
    val cefrLevel: String = ""
)
typealias DictionaryWord = SystemDictionaryWord
