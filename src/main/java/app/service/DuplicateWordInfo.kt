/*
 * Describes a word that already exists, pairing its existing definitions with new ones and an
 * action string that defaults to skip.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.DuplicateWordInfo")
data class DuplicateWordInfo(
    val text: String,
    @SerialName("existing_definitions")
    val existingDefinitions: List<String> = emptyList(),
    @SerialName("new_definitions")
    val newDefinitions: List<String> = emptyList(),
    val action: String = "skip"
)
