package app.service

import kotlinx.serialization.Serializable

/**
 * id and text are required; a missing cefrLevel becomes "B1" and isActivated becomes true.
 */
@Serializable
data class WordToAddPayload(
    val id: String,
    val text: String,
    val definitions: List<String> = emptyList(),
    val partOfSpeech: String? = null,
    val cefrLevel: String = "B1",
    val isActivated: Boolean = true,
)
