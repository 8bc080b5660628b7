package app.service

import kotlinx.serialization.Serializable

/**
 * id is required. A missing name or description decodes as "".
 */
@Serializable
data class ScenarioCreateResponse(
    val id: String,
    val name: String = "",
    val description: String = "",
)
