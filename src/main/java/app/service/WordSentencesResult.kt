package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Example sentences for a word, with whether they came from the cache. */
@Serializable
@SerialName("com.evvetec.app.service.WordSentencesResult")
data class WordSentencesResult(
    val word: String = "",
    val sentences: List<String> = emptyList(),
    val cached: Boolean = false,
)
