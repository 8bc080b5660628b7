/*
 * Describes one dialogue message: side and text are required, tr defaults to empty, spans stay raw
 * JSON.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("com.evvetec.app.service.DialogueMsgPayload")
data class DialogueMsgPayload(
    val side: String,
    val text: String,
    val tr: String = "",
    val spans: List<JsonElement> = emptyList(),
)
