/*
 * Carries one word to add. id and text are required, and since the class has no @SerialName, its
 * serial name is app.service.WordToAddPayload.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WordToAddPayload(
    val id: String,
    val text: String,
    val definitions: List<String> = emptyList(),
    @SerialName("part_of_speech")
    val partOfSpeech: String? = null,
    @SerialName("cefr_level")
    val cefrLevel: String = "B1",
    @SerialName("is_activated")
    val isActivated: Boolean = true,
)
