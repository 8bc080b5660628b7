package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Dictionary lookup result for a single word. */
@Serializable
@SerialName("com.evvetec.app.service.LookupResult")
data class LookupResult(
    val word: String = "",
    val phonetic: String? = null,
    @SerialName("part_of_speech") val partOfSpeech: String? = null,
    val definitions: List<String> = emptyList(),
)
