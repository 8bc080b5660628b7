package app.service

import kotlinx.serialization.Serializable

@Serializable
data class SystemDictionaryWord(
    val id: String,
    val text: String = "",
    val phonetic: String? = null,
    val definitions: List<String> = emptyList(),
    val partOfSpeech: String = "",
    val cefrLevel: String = ""
)
