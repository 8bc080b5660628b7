package app.service

import kotlinx.serialization.Serializable

@Serializable
data class DictionaryBrief(
    val id: String,
    val name: String = ""
)
