package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 字典查询结果
 */
@Serializable
@SerialName("com.evvetec.app.service.DictionaryLookupResult")
data class DictionaryLookupResult(
    val word: String = "",
    val phonetic: String? = null,
    @SerialName("part_of_speech") val partOfSpeech: String? = null,
    @SerialName("cefr_level") val cefrLevel: String? = null,
    val definitions: List<String> = emptyList()
)
