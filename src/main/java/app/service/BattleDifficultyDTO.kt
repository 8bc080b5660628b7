package app.service

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes.
 */
@Serializable
data class BattleDifficultyDTO(
    val label: String = "",
    val reqs: List<SerializerSupplier> = emptyList(),
    val note: String = "",
    val patience: Int = 0
)
